/*
 * Binds a BaseListViewModel to a refreshable list. pk_list receives the list data and load state
 * through RvAdapter.bindRvData, and the refresh layout receives its listener and loading flag
 * through RvAdapter.smartRefresh. Six observables of the view model are registered as local fields
 * 0 to 5, and onFieldChange turns each change into its own dirty bit. setViewModel sets bit 0x40
 * and invalidateAll sets bit 0x80. executeBindings splits the bits with two masks: 0xc1 drives the
 * refresh layout and 0xfe drives the list, so a change to loading alone never rebinds the list.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FmPkStartDialogBindingImpl extends FmPkStartDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven views without binding expressions take slots 3 to 9. Slots 0 to 2 hold the
        // root, refresh and pk_list, whose tags the constructor clears.
        sViewsWithIds.put(R.id.wings, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.pk_record, 5);
        sViewsWithIds.put(R.id.pk_setting, 6);
        sViewsWithIds.put(R.id.random_start_pk_top, 7);
        sViewsWithIds.put(R.id.random_start_pk_bottom, 8);
        sViewsWithIds.put(R.id.ll_picker, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FmPkStartDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FmPkStartDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, matching the registration slots 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkList.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit that no property owns. It lies inside both 0xc1 and 0xfe, so the
                // first pass binds both the refresh layout and the list.
                mDirtyFlags = 0x80L;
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
            // 0x40 is also inside both masks. A new view model therefore causes every field to be
            // read again and moves all six registrations onto its own observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, slot 4 is
        // viewModel.throwable; it sets bit 0x10, and only the list branch runs.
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
        // Only a BR._all notification marks the flag. Returning true tells ViewDataBinding to
        // request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when viewModel or one of its observables is
        // null: null lists and listeners, false flags, page size 0 and a null throwable.
        int viewModelPageSize = 0;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelLoadDataEndGet = false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableBoolean viewModelLoadDataEnd = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableArrayList viewModelData = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0xff covers all eight flag bits, and the two inner masks decide which fields are read
        // again.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: a loading change sets 0x1. 0x1 & 0xc1 is nonzero and 0x1 & 0xfe is
            // zero, so only smartRefresh runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Registering on every pass keeps slot 0 pointed at the current view model's
                    // observable. Passing null drops the listener on the old one.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // Worked case: a data change sets 0x20, which is inside 0xfe but outside 0xc1, so only
            // bindRvData runs.
            if ((dirtyFlags & 0xfeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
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
                    // Slots 1 to 5 must match the case numbers in onFieldChange; otherwise a
                    // change would set another field's dirty bit.
                    updateRegistration(1, viewModelLoadData);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelLoadDataEnd);
                    updateRegistration(4, viewModelThrowable);
                    updateRegistration(5, viewModelData);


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
        // The adapter receives the observable lists themselves together with the unwrapped flag
        // values and the page size; the last four arguments are always false.
        if ((dirtyFlags & 0xfeL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.pkList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadDataEndGet, false, false, false, false);
        }
        // When both masks match in one pass, this runs after the list has been bound.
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
