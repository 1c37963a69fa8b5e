/*
 * Binds a list screen's view model to a StatusLayout root, a SmartRefreshLayout and a
 * RecyclerView. Observers on six observable view-model fields each set one bit in mDirtyFlags, and
 * setting the view model or invalidating everything sets a higher bit. executeBindings takes a
 * snapshot of the bits and clears them, then uses two masks to decide which calls to make. A 0xc1
 * match calls RvAdapter.smartRefresh with the loading state, and a 0xfe match calls
 * RvAdapter.bindRvData with the list state. All reads and writes of the flags happen under the
 * instance lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.common.widget.StatusLayout;

public class FragmentRedRecordBindingImpl extends FragmentRedRecordBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id, so all three views come from mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Holds one bit per entry of the flag mapping at the end of the class. The initial -1 is
     * replaced by 0x80 when the constructor calls invalidateAll, before any binding pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final StatusLayout mboundView0;

    public FragmentRedRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: index 0 is the StatusLayout root, index 1 the
        // SmartRefreshLayout and index 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRedRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, ids 0 to 5, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (StatusLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses of View tags.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first binding pass writes both views, even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here: 0x80 matches both 0xc1 and 0xfe, so any bits set
                // earlier would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a field observer that has not yet been
            // handled, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 110 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A value that is not a BaseListViewModel fails the cast with a ClassCastException
            // rather than being ignored.
            setViewModel((BaseListViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 falls inside both 0xc1 and 0xfe, so replacing the view model re-reads every
            // field and rebinds both views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids must match the first argument of each updateRegistration call in
        // executeBindings. For example, slot 2 is viewModel.data there, and here it maps to flag
        // 0x4. A true result asks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty; any other property id
        // returns false and causes no rebind. The same rule holds in the five handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRequesting(ObservableBoolean ViewModelRequesting, int fieldId) {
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
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = mViewModel;
        // read viewModel.loading
        ObservableBoolean viewModelLoading = null;
        // read viewModel.loading.get()
        boolean viewModelLoadingGet = false;
        // read viewModel.onRefreshListener
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // read viewModel.loadMoreListener
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        // read viewModel.data
        ObservableArrayList viewModelData = null;
        // read viewModel.loadData
        ObservableArrayList viewModelLoadData = null;
        // read viewModel.pageSize
        int viewModelPageSize = 0;
        // read viewModel.isLode
        ObservableBoolean viewModelIsLode = null;
        // read viewModel.throwable
        ObservableField viewModelThrowable = null;
        // read viewModel.requesting
        ObservableBoolean viewModelRequesting = null;
        // read viewModel.throwable.get()
        Throwable viewModelThrowableGet = null;
        // read viewModel.isLode.get()
        boolean viewModelIsLodeGet = false;
        // read viewModel.requesting.get()
        boolean viewModelRequestingGet = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is loading (0x1), view model (0x40) and full invalidation (0x80). For example,
            // when loading flips, 0x1 passes this test, but 0x1 & 0xfe is 0, so the list is not
            // rebound.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            viewModelLoading = viewModel.loading;
                            // onRefreshListener is a plain field with no observer. A new value is
                            // picked up only when loading changes, the view model is set again or
                            // everything is invalidated.
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                        }
                        // When the view model is null, this passes null, which drops the listener
                        // on slot 0 so an old view model's loading field no longer triggers
                        // rebinds.
                        updateRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
            // 0xfe is every bit except loading. For example, a change to throwable sets 0x2, which
            // passes here but not 0xc1.
            if ((dirtyFlags & 0xfeL) != 0) {
                        if (viewModel != null) {
                            viewModelLoadMoreListener = viewModel.loadMoreListener;
                            viewModelThrowable = viewModel.throwable;
                            viewModelData = viewModel.data;
                            viewModelLoadData = viewModel.loadData;
                            viewModelIsLode = viewModel.isLode;
                            viewModelRequesting = viewModel.requesting;
                            // pageSize and loadMoreListener are read only when another
                            // list-related bit is set, because they have no observers of their
                            // own.
                            viewModelPageSize = viewModel.pageSize;
                        }
                        updateRegistration(1, viewModelThrowable);
                        updateRegistration(2, viewModelData);
                        updateRegistration(3, viewModelLoadData);
                        updateRegistration(4, viewModelIsLode);
                        updateRegistration(5, viewModelRequesting);


                        if (viewModelThrowable != null) {
                            viewModelThrowableGet = (Throwable) viewModelThrowable.get();
                        }
                        if (viewModelIsLode != null) {
                            viewModelIsLodeGet = viewModelIsLode.get();
                        }
                        if (viewModelRequesting != null) {
                            viewModelRequestingGet = viewModelRequesting.get();
                        }
                }
        }
        if ((dirtyFlags & 0xfeL) != 0) {
            // Null view-model fields reach the adapter as null lists, false flags, a null
            // throwable and a page size of 0. The last four booleans and the eighth argument are
            // always false here.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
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
