/*
 * Keeps the room theme screen's list and pull-to-refresh views in step with a BaseListViewModel.
 * Each of the view model's five observables (loading, throwable, data, loadData, isLode) gets a
 * local slot, and a change to one sets its own bit in mDirtyFlags. Setting a new view model sets
 * 0x20, and invalidateAll sets 0x40. executeBindings snapshots and clears the bits, then re-reads
 * and re-registers only the observables behind the changed bits. It then calls the list adapter
 * for the RecyclerView and the refresh adapter for the SmartRefreshLayout, each guarded by its own
 * mask.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityRoomBgBindingImpl extends ActivityRoomBgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout. Slots 1 and 2 (swipeRefresh and recyclerView) are absent
        // because they carry binding expressions and are found by tag.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.cl_svga_preview, 4);
        sViewsWithIds.put(R.id.afv_image_play, 5);
        sViewsWithIds.put(R.id.image_preview, 6);
        sViewsWithIds.put(R.id.tv_room_theme_close, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityRoomBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the slot array for indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRoomBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable slot 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside both masks, 0x61 and 0x7e, so a full invalidation reruns both
                // adapters.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is declared; any other ID returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in both masks, so a new view model, or null, re-reads every observable
            // and moves all five registrations to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A slot outside
        // 0 to 4 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Notifications for any
        // other field ID return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Data and loadData set different bits, but both fall only under mask 0x7e, so
                    // they rebind the list and never the refresh layout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a notification that arrives mid-pass set a bit for the
            // next pass rather than be lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableField viewModelThrowable = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        int viewModelPageSize = 0;
        boolean viewModelIsLodeGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelLoadingGet = false;

        // 0x7f is the union of all seven bits; with none set, the pass does nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is loading (0x1), viewModel (0x20) and all (0x40). Example: loading flips
            // and onChangeViewModelLoading sets 0x1. Then 0x61 & 0x1 is nonzero, so this block
            // runs, while 0x7e & 0x1 is 0, so the list block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Moves the slot 0 listener onto the current loading observable. When the view
                    // model is null, the slot is cleared, so an old view model stops driving this
                    // binding.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // Mask 0x7e covers throwable, data, loadData, isLode, viewModel and all. The four
            // list-side observables are re-read together because bindRvData takes them in one
            // call.
            if ((dirtyFlags & 0x7eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                    }
                    updateRegistration(1, viewModelThrowable);


                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.data;
                    }
                    updateRegistration(2, viewModelData);


                    if (viewModel != null) {
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                    }
                    updateRegistration(3, viewModelLoadData);


                    if (viewModel != null) {
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Registers isLode in slot 4. pageSize, read above, has no slot, so a change
                    // to it alone is picked up only when another 0x7e bit is set.
                    updateRegistration(4, viewModelIsLode);


                    // With no throwable observable or an empty one, null is passed on. When the
                    // view model is null, isLode is passed as false and pageSize as 0.
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                    }


                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // The trailing null and false arguments are fixed for this layout; only the values
            // before them come from the view model.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(
                this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the view model's refresh listener and current loading state; with a null view
            // model these are null and false.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.throwable
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.loadData
        flag 4 (0x10L): viewModel.isLode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
