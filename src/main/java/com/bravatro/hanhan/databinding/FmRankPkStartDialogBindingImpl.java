/*
 * Binds a list view model to a dialog layout, feeding a RecyclerView (pkList) and a
 * SmartRefreshLayout (refresh). Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and clears them, reads
 * the view model, and re-registers its six observables. It then calls only the binding adapters
 * whose masks match the snapshot. mDirtyFlags is the one shared state; every access to it
 * synchronizes on this instance, so callbacks can mark work while a binding pass is running.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class FmRankPkStartDialogBindingImpl extends FmRankPkStartDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id without a binding expression to its slot in the bindings array (slots 3 to
     * 25). Slot 0 (root), slot 1 (refresh) and slot 2 (pkList) are not listed here; they are found
     * through their layout tags, which the constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravatro.hanhan.R.id.wings, 3);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.layout_content, 4);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_search, 5);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.pk_record, 6);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.pk_setting, 7);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.square_app_bar, 8);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.layout_seq, 9);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.v_ranking_line, 10);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_title_first, 11);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_title_second, 12);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.layout_ranking, 13);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_ranking_product, 14);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_ranking_product, 15);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_ranking_seg, 16);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_seg_name, 17);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.pg_seg, 18);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_seg_num, 19);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_start, 20);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.v_pk_line, 21);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_pk_first, 22);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_pk_second, 23);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.random_start_pk_bottom, 24);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.ll_picker, 25);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FmRankPkStartDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array and must exceed the highest slot index used, which
        // is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FmRankPkStartDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots; it must match localFieldIds 0 to 5 used by
        // updateRegistration and onFieldChange. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkList.setTag(null);
        this.refresh.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) lies in both masks 0xc1 and 0xfe, so the next pass calls both
                // adapters. That is why plain assignment is enough here, and OR-ing in earlier
                // bits is not needed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own flags decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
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
            // Flag 6 (0x40) is in both masks, so a new view model rebinds both the list and the
            // refresh layout and re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 loading, 1
        // loadData, 2 isLode, 3 loadDataEnd, 4 throwable, 5 data. Unknown slots return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoadDataEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Marks the field dirty only when the whole observable reports a change (BR._all). Other
        // field ids return false, so no rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0xfe, so a loadData change reruns the list adapter and leaves
     * the refresh layout alone.
     */
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other list fields, bit 0x8 only triggers the pkList adapter on the next pass.
     */
    public final boolean onChangeViewModelLoadDataEnd(androidx.databinding.ObservableBoolean ViewModelLoadDataEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for data also lands only in mask 0xfe.
     */
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so any change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelLoadDataEndGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelGetLoadingGet = false;
        androidx.databinding.ObservableArrayList viewModelLoadDataGet = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableArrayList viewModelData = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableBoolean viewModelLoadDataEnd = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // Reads mViewModel once into a local so every value below comes from the same object. If
        // it is null, all reads are skipped and the adapters receive nulls, false and 0.
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;

        // 0xff covers flags 0 to 7, every flag this binding defines.
        if ((dirtyFlags & 0xff) != 0) {


            // 0xc1 is flags 0, 6 and 7 (loading, viewModel, invalidate). For example, a dirty
            // snapshot of 0x1 from loading enters this branch, but 0x1 & 0xfe is 0, so the list
            // block is skipped.
            if ((dirtyFlags & 0xc1) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Registers slot 0 on the current loading observable. Passing null drops any
                    // listener left on a previous view model's observable.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelGetLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xfe is every flag except loading, so only a loading change skips the list values.
            if ((dirtyFlags & 0xfe) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.loadData
                        viewModelLoadDataGet = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.loadDataEnd
                        viewModelLoadDataEnd = viewModel.loadDataEnd;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Slots 1 to 5 are registered in the order onFieldChange expects; swapping
                    // them would route changes to the wrong bit.
                    updateRegistration(1, viewModelLoadDataGet);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelLoadDataEnd);
                    updateRegistration(4, viewModelThrowable);
                    updateRegistration(5, viewModelData);


                    // Null observables leave the defaults (false, null) in place instead of
                    // throwing.
                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelLoadDataEnd != null) {
                        // read viewModel.loadDataEnd.get()
                        viewModelLoadDataEndGet = viewModelLoadDataEnd.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
            }
        }
        // Example: a change to throwable gives dirtyFlags 0x10. 0x10 & 0xfe is nonzero, so this
        // call runs; 0x10 & 0xc1 is 0, so smartRefresh below does not.
        if ((dirtyFlags & 0xfe) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.pkList, viewModelData, viewModelLoadDataGet, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadDataEndGet, false, false, false, false);
        }
        // Runs on a loading change, a new view model, or invalidateAll, passing the refresh
        // listener and the current loading value.
        if ((dirtyFlags & 0xc1) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, viewModelGetLoadingGet);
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
