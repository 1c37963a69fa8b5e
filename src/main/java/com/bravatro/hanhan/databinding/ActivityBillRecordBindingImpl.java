/*
 * Keeps the bill list screen in step with a BaseListViewModel. setViewModel and the six onChange
 * handlers set bits in mDirtyFlags under the object's lock, and requestRebind schedules
 * executeBindings. That method takes a snapshot of the bits and clears them, reads the view
 * model's fields, and re-registers observers with local ids 0 to 5 through updateRegistration. It
 * then calls RvAdapter.bindRvData for the RecyclerView or RvAdapter.smartRefresh for the refresh
 * layout, but only when one of that call's input bits is set. The flag mapping at the end of the
 * class names each bit.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityBillRecordBindingImpl extends ActivityBillRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title_bar is located by id. Slots 1 (swipeRefresh) and 2 (recyclerView) are absent
        // from this map, and the constructor clears their tags after reading them.
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBillRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, swipeRefresh 1, recyclerView 2, titleBar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBillRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each observable registered in executeBindings under ids 0 to
        // 5. onFieldChange switches on the same ids.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first scheduled pass can reach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, the catch-all. It falls inside both 0xc1 and 0xfe, so the first
                // pass runs both bindRvData and smartRefresh.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // BaseListViewModel fails the cast with ClassCastException.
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
            // Bit 6 (0x40) lies in both masks, so a new view model refreshes both the list and the
            // refresh layout. The bit is set before the rebind is requested so that the scheduled
            // pass sees it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. An unknown id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below counts only a whole-object change, reported as BR._all. It sets its bit
     * and returns true, which lets the base class schedule a rebind. Any other fieldId returns
     * false and sets nothing.
     */
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (loading) lies only in mask 0xc1, so only smartRefresh reruns.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (throwable) lies in 0xfe, so the list is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (data) triggers bindRvData.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 (loadData) triggers bindRvData.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (isLode) triggers bindRvData.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 (requesting) triggers bindRvData.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and the reset happen under the lock. A change that arrives during binding
        // therefore sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;

        // 0xff covers bits 0 to 7, so any pending bit reaches the read block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines loading (0x1), viewModel (0x40) and the catch-all (0x80), which are
            // the inputs of smartRefresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null view model the locals stay null or false, and
                    // updateRegistration(0, null) drops the observer from the previous view model.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Registering under id 0 routes a later change to loading into onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xfe is every bit except loading, which makes it the list's inputs. pageSize is a
            // plain int that is read but not observed, so a change to it alone sets no bit and
            // only appears when another bit triggers this block.
            if ((dirtyFlags & 0xfeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.requesting
                        viewModelRequesting = viewModel.requesting;
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                    }

                    // These ids must match the cases in onFieldChange: 1 throwable, 2 data, 3
                    // loadData, 4 isLode, 5 requesting.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);


                    // If an observable is missing, its value keeps the default of null or false.
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelRequesting != null) {
                        // read viewModel.requesting.get()
                        viewModelRequestingGet = viewModelRequesting.get();
                    }
            }
        }
        // Example: loading.set(true) makes dirtyFlags 0x1. Since 0x1 & 0xfe is 0, bindRvData is
        // skipped, and since 0x1 & 0xc1 is nonzero, smartRefresh runs with the new loading value.
        if ((dirtyFlags & 0xfeL) != 0) {

            // Only data, loadData, isLode, throwable, pageSize, the load-more listener and
            // requesting vary. The four false arguments are constant for this layout.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the refresh listener and the current loading state to the refresh layout.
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
        flag 5 (0x20L): viewModel.requesting
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
