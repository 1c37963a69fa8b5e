/*
 * Connects a list view model to a screen holding a RecyclerView and a SmartRefreshLayout. It
 * records which view model properties changed as bits in mDirtyFlags: setViewModel sets 0x200,
 * invalidateAll sets 0x400, and onFieldChange sets one bit per registered observable.
 * executeBindings takes and clears that mask, reads only the properties its set bits need, and
 * re-registers listeners on the observables it read. It then calls the RvAdapter static adapters
 * for the list and the refresh layout. Each method that touches mDirtyFlags after construction
 * does so inside synchronized(this), so concurrent changes and rebinds do not lose bits.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityRoomVisitorListBindingImpl extends ActivityRoomVisitorListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is listed by id; mapBindings places it at index 3 of the bindings
        // array, which the second constructor casts to TitleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRoomVisitorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 matches the four casts below: index 0 root LinearLayout, 1
        // SmartRefreshLayout, 2 RecyclerView, 3 TitleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRoomVisitorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching slots 0 to 8 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets flag 0x400 so the first executeBindings pass runs both the list and the refresh
        // sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x400 falls inside both section masks 0x601
                // and 0x7fe, so any bits already set would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id leaves the binding
        // untouched and returns false.
        if (BR.viewModel == variableId) {
            // A value that is not a BaseListViewModel makes this cast throw ClassCastException.
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 lies in both 0x601 and 0x7fe, so a new view model refreshes the list and
            // the refresh layout together.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to bit 1 << n; for example, slot 5 (throwable) marks 0x20. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMorEndWhenDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 6 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 7 :
                return onChangeViewModelLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelAfterLoadDataFinishShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a change reported with BR._all marks the bit; any other fieldId returns false, so
        // it leads to no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadMorEndWhenDataEmpty(androidx.databinding.ObservableBoolean ViewModelLoadMorEndWhenDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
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
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change flagged while this pass
        // runs stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what the adapters receive when viewModel or one of
        // its observables is null.
        boolean viewModelAfterLoadDataFinishShowEmptyViewGet = false;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelLoadMorEndWhenDataEmptyGet = false;
        java.lang.Throwable viewModelThrowableGet = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelLoadMoreEndGet = false;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelLoadMorEndWhenDataEmpty = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnd = null;
        androidx.databinding.ObservableBoolean viewModelAfterLoadDataFinishShowEmptyView = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven flags, bits 0 to 10; with none set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is loading (0x1) plus viewModel (0x200) plus invalidateAll (0x400), the only
            // inputs of the refresh section.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Called even when viewModelLoading is null, so slot 0 always follows the
                    // current view model's loading field.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x7fe is every flag except loading, so a change to loading alone skips these reads
            // and the list adapter call.
            if ((dirtyFlags & 0x7feL) != 0) {

                    // loadMoreListener and pageSize have no registration slot; they are reread
                    // only when some bit in 0x7fe is set.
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
                // Slots 1 to 8 match bits 0x2 to 0x100 in the flag mapping below.
                updateRegistration(1, viewModelLoadMorEndWhenDataEmpty);
                updateRegistration(2, viewModelLoadData);
                updateRegistration(3, viewModelIsLode);
                updateRegistration(4, viewModelRequesting);
                updateRegistration(5, viewModelThrowable);
                updateRegistration(6, viewModelData);
                updateRegistration(7, viewModelLoadMoreEnd);
                updateRegistration(8, viewModelAfterLoadDataFinishShowEmptyView);


                    if (viewModelLoadMorEndWhenDataEmpty != null) {
                        // read viewModel.loadMorEndWhenDataEmpty.get()
                        viewModelLoadMorEndWhenDataEmptyGet = viewModelLoadMorEndWhenDataEmpty.get();
                    }
                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelRequesting != null) {
                        // read viewModel.requesting.get()
                        viewModelRequestingGet = viewModelRequesting.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
                    if (viewModelLoadMoreEnd != null) {
                        // read viewModel.loadMoreEnd.get()
                        viewModelLoadMoreEndGet = viewModelLoadMoreEnd.get();
                    }
                    if (viewModelAfterLoadDataFinishShowEmptyView != null) {
                        // read viewModel.afterLoadDataFinishShowEmptyView.get()
                        viewModelAfterLoadDataFinishShowEmptyViewGet = viewModelAfterLoadDataFinishShowEmptyView.get();
                    }
            }
        }
        // The list adapter receives all nine values on every pass, even when only one flag
        // changed; its last argument is always false.
        if ((dirtyFlags & 0x7feL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadMoreEndGet, viewModelRequestingGet, viewModelAfterLoadDataFinishShowEmptyViewGet, viewModelLoadMorEndWhenDataEmptyGet, false);
        }
        // Example: if loading flips, only 0x1 is set, the 0x7fe test above is false, and only
        // smartRefresh runs, with the new loading value.
        if ((dirtyFlags & 0x601L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x400
     * before any rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadMorEndWhenDataEmpty
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): viewModel.requesting
        flag 5 (0x20L): viewModel.throwable
        flag 6 (0x40L): viewModel.data
        flag 7 (0x80L): viewModel.loadMoreEnd
        flag 8 (0x100L): viewModel.afterLoadDataFinishShowEmptyView
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
