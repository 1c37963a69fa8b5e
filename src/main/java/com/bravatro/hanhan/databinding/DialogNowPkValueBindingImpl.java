/*
 * Binds a BaseListViewModel to a dialog whose RecyclerView (pkList) is filled through
 * RvAdapter.bindRvData and whose SmartRefreshLayout (refresh) is driven through
 * RvAdapter.smartRefresh. Setting the view model, or a change in any of its six observed fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock and re-registers observers on the view model's current fields. It reads
 * their values and pushes only the groups whose bits are set. Bits 0, 6 and 7 (mask 0xc1) feed the
 * refresh control, and bits 1 to 7 (mask 0xfe) feed the list.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogNowPkValueBindingImpl extends DialogNowPkValueBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to their slots in the bindings array that mapBindings fills; slots 3 to 9
     * appear here, while slots 0 to 2 (root, refresh, pkList) are located without an ID entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wings, 3);
        sViewsWithIds.put(R.id.bg_of_pic, 4);
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.our_room_value, 6);
        sViewsWithIds.put(R.id.other_room_value, 7);
        sViewsWithIds.put(R.id.white_bg, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNowPkValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here is the size of the bindings array, slots 0 to 9, and must cover every index
        // used in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogNowPkValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots; it must match the registration ids 0 to 5 used
        // in executeBindings and onFieldChange. The view arguments must stay in the order the
        // superclass constructor declares.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views that were located by tag (root, pkList, refresh) once
        // mapping has found them.
        this.mboundView0.setTag(null);
        this.pkList.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass reads and pushes
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 7 (0x80) lies inside both 0xc1 and 0xfe, so the
                // next pass runs both the refresh and list branches.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of the field, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. A value that is
        // not a BaseListViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) lies in both masks, so swapping the view model rebinds both the list
            // and the refresh control.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; ids
        // outside 0 to 5 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoadDataEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for a BR._all notification and returns true so a rebind follows; other
     * property ids return false and leave the flags alone.
     */
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 1, using bit 0x2.
     */
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 2, using bit 0x4.
     */
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 3, using bit 0x8.
     */
    public final boolean onChangeViewModelLoadDataEnd(androidx.databinding.ObservableBoolean ViewModelLoadDataEnd, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 4, using bit 0x10.
     */
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 5, using bit 0x20.
     */
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelLoadDataEnd = null;
        int pageSize = 0;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelIsLodeGet = false;
        boolean viewModelLoadDataEndGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0xff covers all eight bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means loading (bit 0), the view model (bit 6) or a full invalidate (bit
            // 7).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read ViewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Moves the slot 0 observer onto the current loading object; a null view model
                    // leaves it null, which drops the registration.
                    updateRegistration(0, viewModelLoading);


                    // With no view model, loading stays false and the listener stays null when
                    // they reach smartRefresh.
                    if (viewModelLoading != null) {
                        // read ViewModel.loading.get()
                        viewModelLoadingGet = ((androidx.databinding.ObservableBoolean) viewModelLoading).get();
                    }
            }
            // Mask 0xfe means any bit except loading; for example, a lone loading change (0x1)
            // skips this block, and a data change (0x20) skips the 0xc1 block.
            if ((dirtyFlags & 0xfeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read ViewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read ViewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read ViewModel.loadDataEnd
                        viewModelLoadDataEnd = viewModel.loadDataEnd;
                        // read ViewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read ViewModel.data
                        viewModelData = viewModel.data;
                        // read ViewModel.pageSize
                        pageSize = viewModel.pageSize;
                    }
                    // Slots 1 to 5 must line up with the cases in onFieldChange, or a change would
                    // set the wrong bit.
                    updateRegistration(1, viewModelLoadData);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelLoadDataEnd);
                    updateRegistration(4, viewModelThrowable);
                    updateRegistration(5, viewModelData);


                    // Each value keeps its default (false, null or 0 for pageSize) when the view
                    // model or field is null.
                    if (viewModelIsLode != null) {
                        // read ViewModel.isLode.get()
                        viewModelIsLodeGet = ((androidx.databinding.ObservableBoolean) viewModelIsLode).get();
                    }
                    if (viewModelLoadDataEnd != null) {
                        // read ViewModel.loadDataEnd.get()
                        viewModelLoadDataEndGet = ((androidx.databinding.ObservableBoolean) viewModelLoadDataEnd).get();
                    }
                    if (viewModelThrowable != null) {
                        // read ViewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
            }
        }
        // Uses the same mask as the reading block, so bindRvData always receives the values just
        // read. The last four arguments are fixed at false.
        if ((dirtyFlags & 0xfeL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.pkList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, pageSize, viewModelLoadMoreListener, viewModelLoadDataEndGet, false, false, false, false);
        }
        // Example: if only loading flips, dirtyFlags is 0x1, which passes 0xc1 but not 0xfe, so
        // only smartRefresh runs.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadData
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.loadDataEnd
        flag 4 (0x10L): viewModel.throwable
        flag 5 (0x20L): viewModel.data
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
