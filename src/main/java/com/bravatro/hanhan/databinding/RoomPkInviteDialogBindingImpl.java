/*
 * Concrete binding for room_pk_invite_dialog that wires one click listener to five views and
 * drives a pull-to-refresh list from a BaseListViewModel. mapBindings fills an 11-slot array once.
 * Six observable fields of the model are watched as local slots 0 to 5, and each change raises its
 * own bit in mDirtyFlags, as do setClick, setViewModel and invalidateAll. executeBindings
 * snapshots and clears those bits, re-reads and re-registers only the groups whose masks match,
 * then updates the listeners, the refresh state and the list. The refresh group hangs on loading
 * alone; the list group hangs on the other five observables together.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class RoomPkInviteDialogBindingImpl extends RoomPkInviteDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views sit in slots 8 to 10. The constructor casts them, but nothing is bound to
        // them.
        sViewsWithIds.put(R.id.wings, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_random_pk_top, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomPkInviteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root, 1 to 7 are the views with expressions, and 8 to 10 are the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RoomPkInviteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots that updateRegistration later fills, one per case in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        this.ivPkRecord.setTag(null);
        this.ivPkSetting.setTag(null);
        this.ivPkWhat.setTag(null);
        this.ivRandomPkBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.rvPkList.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, since 0x100 lies in every mask executeBindings tests
                // (0x181, 0x1be and 0x140). It alone therefore redraws the listeners, the refresh
                // state and the list.
                mDirtyFlags = 0x100L;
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
        // Returns false for ids other than click and viewModel, so generic callers learn the
        // variable is foreign. A wrong value type throws in the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the 0x140 mask contains this bit, so a new listener resets the click handlers
            // without re-reading any model field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in both model masks, so a new model re-reads every field and moves all six
            // registrations onto its observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each cast
        // relies on that slot holding the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // A change notified with BR._all raises bit 0x1 and returns true, which asks for a
            // rebind. Any other field id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        switch (fieldId) {
            // 0x2 lies only in the list mask 0x1be, so a loadData change resends the list
            // arguments but leaves the refresh view alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Raises 0x4, part of the list mask, so an isLode change resends every
                        // bindRvData argument.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Raises 0x8, also in the list mask. The new requesting value reaches
                        // bindRvData on the next pass.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Raises 0x10, in the list mask. A set or cleared throwable is handed to
                        // bindRvData as its current value.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Raises 0x20, the same list group as loadData, so both lists always reach
                        // bindRvData together.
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
        synchronized(this) {
            // Snapshots and resets under the lock, so a change arriving meanwhile raises bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        boolean isLode = false;
        java.lang.Throwable viewModelThrowableGet = null;
        android.view.View.OnClickListener click = mClick;
        androidx.databinding.ObservableArrayList viewModelData = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        boolean requesting = false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        int viewModelPageSize = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;

        // 0x1bf is the union of the two model masks. Example: after setClick alone, dirtyFlags is
        // 0x40 and 0x40 & 0x1bf is 0, so no model field is read and only the listeners are reset.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null model, every local stays null, false or 0. The
                    // updateRegistration calls then drop the old observers, and the adapters
                    // receive empty values.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Registers before reading, so a later change to loading reaches onFieldChange
                    // slot 0 and raises 0x1.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1beL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.requesting
                        viewModelRequesting = viewModel.requesting;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Slot numbers must match the switch in onFieldChange. Registering another
                    // type under one of these slots would break the cast there.
                    updateRegistration(1, viewModelLoadData);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelRequesting);
                    updateRegistration(4, viewModelThrowable);
                    updateRegistration(5, viewModelData);


                    if (viewModelIsLode != null) {
                        isLode = viewModelIsLode.get();
                    }
                    if (viewModelRequesting != null) {
                        requesting = viewModelRequesting.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
            }
        }
        // All five views share one listener; null removes their handlers.
        if ((dirtyFlags & 0x140L) != 0) {

            this.ivPkRecord.setOnClickListener(click);
            this.ivPkSetting.setOnClickListener(click);
            this.ivPkWhat.setOnClickListener(click);
            this.ivRandomPkBottom.setOnClickListener(click);
            this.tvSearch.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Gets the model's refresh listener and the current loading value. Runs on the
            // loading, model or full-invalidation bits.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1beL) != 0) {

            // Passes both lists, the paging size, the isLode and requesting flags, the error and
            // the load-more listener together. The remaining boolean arguments are fixed here.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.rvPkList, viewModelData, viewModelLoadData, isLode, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, requesting, false, false, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadData
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.requesting
        flag 4 (0x10L): viewModel.throwable
        flag 5 (0x20L): viewModel.data
        flag 6 (0x40L): click
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
