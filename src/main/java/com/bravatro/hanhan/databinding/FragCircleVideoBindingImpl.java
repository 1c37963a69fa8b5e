/*
 * Keeps a refresh layout and a recycler view in step with a BaseListViewModel by using a bit mask
 * of dirty flags. setViewModel and the nine observable listeners set bits in mDirtyFlags under the
 * object lock, then ask for a rebind. executeBindings later swaps the mask for zero, re-reads the
 * view model, re-registers its observables and passes the values to the two RvAdapter binding
 * adapters. Bits 0x1 to 0x100 stand for the observables in local field slots 0 to 8, 0x200 for the
 * view model itself and 0x400 for a full invalidation, so every bit the mask can hold lies inside
 * 0x7ff.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

/**
 * Only recyclerView and swipeRefresh receive bound values; the StatusLayout and SuperLikeLayout in
 * slots 3 and 4 are only captured as references.
 */
public class FragCircleVideoBindingImpl extends FragCircleVideoBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id: sl_container fills slot
     * 3 and super_like_layout fills slot 4, matching the casts in the three-argument constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_container, 3);
        sViewsWithIds.put(R.id.super_like_layout, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x400
     * before any binding runs; every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component to be used by this binding object.
     * @param root The root view for which the binding should be created.
     */
    public FragCircleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views; slots 3 and 4 come from
        // sViewsWithIds and the other three are the views whose tags the next constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the number of observable slots, and it must cover the ids 0 to 8 used by
     * updateRegistration and onFieldChange; each cast must match the slot mapBindings filled.
     */
    public FragCircleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.bravatro.hanhan.ui.widget.RecyclerViewViewPager) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bravatro.hanhan.common.widget.StatusLayout) bindings[3]
            , (com.mellador.siyu.circle.widget.like.SuperLikeLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views, then the
        // root is linked to this binding and a first full bind is scheduled.
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in, which is enough because 0x400 passes both the 0x601
     * and 0x7fe checks in executeBindings, so every value is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; executeBindings clears the mask to zero when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false with nothing changed; a value
     * that is not a BaseListViewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the 0x200 bit is set, so the rebind reads the new one; 0x200 lies
     * in both masks, so both adapters run. A null model makes executeBindings pass nulls, false
     * and 0 and drop every observable registration.
     */
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
     * returns false, and true tells the caller that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMorEndWhenDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<?>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 6 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<?>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelAfterLoadDataFinishShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1; a change reported under any other
     * property id returns false and leaves the mask alone. The next eight handlers follow the same
     * pattern with bits 0x2 through 0x100.
     */
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, which lies in 0x7fe but not 0x601, so it reruns bindRvData without touching
     * smartRefresh.
     */
    public final boolean onChangeViewModelLoadMorEndWhenDataEmpty(androidx.databinding.ObservableBoolean ViewModelLoadMorEndWhenDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<?> ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<?> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadMoreEnd(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, is the highest observable bit; bits above it belong to the view model and
     * to invalidateAll.
     */
    public final boolean onChangeViewModelAfterLoadDataFinishShowEmptyView(androidx.databinding.ObservableBoolean ViewModelAfterLoadDataFinishShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelLoadMorEndWhenDataEmptyGet = false;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableBoolean viewModelAfterLoadDataFinishShowEmptyView = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnd = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        boolean viewModelAfterLoadDataFinishShowEmptyViewGet = false;
        boolean viewModelLoadingGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs during it.
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoadMorEndWhenDataEmpty = null;
        boolean viewModelLoadMoreEndGet = false;

        // 0x7ff covers every bit the mask can hold, so this is false only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1, so refresh values are re-read only on a full
            // invalidation, a new view model or a loading change; with a mask of 0x40 (data
            // changed), 0x40 & 0x601 is 0 and this block is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Registering null drops the listener in slot 0; otherwise the listener moves
                    // to this observable, replacing any earlier one.
                    updateRegistration(0, viewModelLoading);

                    // With no observable, the loading value stays false.
                    if(viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }

            // 0x7fe is every bit except 0x1, so a mask of only 0x1 (loading changed) skips
            // re-reading the list values.
            if ((dirtyFlags & 0x7feL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.loadMorEndWhenDataEmpty
                        viewModelLoadMorEndWhenDataEmpty = viewModel.loadMorEndWhenDataEmpty;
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
                        // read viewModel.loadMoreEnd
                        viewModelLoadMoreEnd = viewModel.loadMoreEnd;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                        // read viewModel.afterLoadDataFinishShowEmptyView
                        viewModelAfterLoadDataFinishShowEmptyView = viewModel.afterLoadDataFinishShowEmptyView;
                    }
                    // Each slot id must match the onFieldChange case that casts it to the same
                    // observable type.
                    updateRegistration(1, viewModelLoadMorEndWhenDataEmpty);
                    updateRegistration(2, viewModelLoadData);
                    updateRegistration(3, viewModelIsLode);
                    updateRegistration(4, viewModelRequesting);
                    updateRegistration(5, viewModelThrowable);
                    updateRegistration(6, viewModelData);
                    updateRegistration(7, viewModelLoadMoreEnd);
                    updateRegistration(8, viewModelAfterLoadDataFinishShowEmptyView);



                    // Each get() is guarded, so a missing observable leaves its value at false or
                    // null.
                    if(viewModelLoadMorEndWhenDataEmpty != null) {
                        // read viewModel.loadMorEndWhenDataEmpty.get()
                        viewModelLoadMorEndWhenDataEmptyGet = viewModelLoadMorEndWhenDataEmpty.get();
                    }
                    if(viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if(viewModelRequesting != null) {
                        // read viewModel.requesting.get()
                        viewModelRequestingGet = viewModelRequesting.get();
                    }
                    if(viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
                    if(viewModelLoadMoreEnd != null) {
                        // read viewModel.loadMoreEnd.get()
                        viewModelLoadMoreEndGet = viewModelLoadMoreEnd.get();
                    }
                    if(viewModelAfterLoadDataFinishShowEmptyView != null) {
                        // read viewModel.afterLoadDataFinishShowEmptyView.get()
                        viewModelAfterLoadDataFinishShowEmptyViewGet = viewModelAfterLoadDataFinishShowEmptyView.get();
                    }
            }
        }


        // This uses the same mask as the read block, so bindRvData only receives values read in
        // this pass; the two lists are passed as the observable objects themselves, and the last
        // argument is always false.
        if ((dirtyFlags & 0x7feL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadMoreEndGet, viewModelRequestingGet, viewModelAfterLoadDataFinishShowEmptyViewGet, viewModelLoadMorEndWhenDataEmptyGet, false);
        }
        // When the mask is only 0x1, this is the only adapter call that runs.
        if ((dirtyFlags & 0x601L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
}
