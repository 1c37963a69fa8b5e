/*
 * Binds a BaseListViewModel to a refreshable list. The view model's loading flag and refresh
 * listener drive the SmartRefreshLayout through RvAdapter.smartRefresh. Its data lists, load and
 * request state, error, page size and load-more listener drive the RecyclerView through
 * RvAdapter.bindRvData. Six observables sit in local slots 0 to 5; a change on one sets its dirty
 * bit in onFieldChange, and executeBindings later snapshots and clears the bits, rereads only the
 * affected group, moves the registrations and calls the adapters.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public class FragmentBoxRankListBindingImpl extends FragmentBoxRankListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the empty-state text is mapped by id, to slot 3; the root, the refresh layout and
        // the list carry binding tags and land in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    /**
     * The FrameLayout root, kept here because the parent binding has no field for it.
     */
    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentBoxRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentBoxRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves the observable slots 0 to 5 used by updateRegistration; the list comes from
        // slot 2 and the refresh layout from slot 1.
        super(bindingComponent, root, 6
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags used during mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is set only here and lies in both masks 0xc1 and 0xfe, so a full invalidate
            // reruns both adapters.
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
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which also lies in both masks, then notifies listeners of the property and
     * schedules a rebind rather than binding at once.
     */
    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 throwable, 2 data, 3
        // loadData, 4 isLode, 5 requesting; any other slot is ignored.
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
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in 0xfe but not in 0xc1, so an error change reruns only the list adapter.
     */
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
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
    public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a change arriving during this pass sets
        // a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null, so the adapters receive null lists, false
        // flags and a page size of 0.
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        int viewModelPageSize = 0;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        // Read once into a local so every step below sees the same model.
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;

        // 0xff covers all eight bits; when none is set, nothing is reread.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and the loading bit 0x1. Example: loading toggles and sets 0x1;
            // 0x1 & 0xc1 is nonzero so this group runs, while 0x1 & 0xfe is 0 so the list group is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Moves slot 0's listener from the previously watched loading flag to this
                    // one, or drops it when null, so a new model's flag is observed.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xfe is every bit except loading. Example: a data change sets 0x4; 0x4 & 0xfe is
            // nonzero while 0x4 & 0xc1 is 0.
            if ((dirtyFlags & 0xfeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.requesting
                        viewModelRequesting = viewModel.requesting;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Slots 1 to 5 match the onFieldChange cases; loadMoreListener and pageSize
                    // are plain fields, so changing only them triggers no rebind.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);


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
        if ((dirtyFlags & 0xfeL) != 0) {

            // Guarded by the same mask as the read block above, so every value passed here was
            // read in this pass; the two lists go in as the observable objects themselves.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Guarded by the same mask as the loading read, so the refresh layout gets this pass's
            // listener and loading state.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
}
