/*
 * Keeps a list screen in step with a BaseListViewModel. Changes to the model's observable fields
 * set bits in a dirty mask, and executeBindings turns that mask into calls on RvAdapter that
 * refresh the RecyclerView contents and the SmartRefreshLayout. Six observable slots (0 to 5) map
 * to loading, throwable, data, loadData, isLode and requesting, bit 6 marks a new view model and
 * bit 7 a full invalidation. Every write to mDirtyFlags, and the read in executeBindings, locks on
 * this instance, so a change raised during a rebind lands in the fresh mask and is bound on the
 * next pass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.common.widget.StatusLayout;

public class FragmentAttentionRoomBindingImpl extends FragmentAttentionRoomBinding  {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so
     * mapBindings collects the views through their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final StatusLayout mboundView0;

    public FragmentAttentionRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: index 0 is the StatusLayout root, 1 the refresh layout and 2 the
        // RecyclerView, matching the casts in the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAttentionRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
        // Tags are cleared once the views are captured, so the binding tags do not stay on the
        // live views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets only bit 7, which lies inside both masks in executeBindings, so the first pass
        // binds both the list and the refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 7 alone already selects every branch of
                // executeBindings and earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings takes and clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        // The field is stored before bit 6 is raised, so a rebind that sees the bit reads the new
        // model; null is allowed and makes the adapters receive nulls, false and a zero page size.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slot ids fall through and return false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<Object>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<Object>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty; a change reported for a
        // specific property id returns false. The same rule holds for the five handlers below,
        // each setting its own bit from 0x1 to 0x20.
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
    public final boolean onChangeViewModelData(ObservableArrayList<Object> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(ObservableArrayList<Object> ViewModelLoadData, int fieldId) {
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
        // Snapshot and clear happen under the lock, so a change that arrives while binding sets
        // bits in the emptied mask and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = mViewModel;
        ObservableArrayList viewModelData = null;
        boolean viewModelIsLodeGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int viewModelPageSize = 0;
        ObservableBoolean viewModelIsLode = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelRequestingGet = false;
        Throwable viewModelThrowableGet = null;
        ObservableArrayList viewModelLoadData = null;
        ObservableBoolean viewModelRequesting = null;
        ObservableField<Throwable> viewModelThrowable = null;

        // 0xff covers all eight bits; with none set, nothing is bound.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 covers loading, viewModel and full invalidation. Example: loading flips, so the
            // mask is 0x1; 0x1 & 0xc1 is nonzero and the refresh layout is rebound, while 0x1 &
            // 0xfe is zero and the list is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Runs even when viewModel is null: a null observable unregisters slot 0, so a
                // discarded model's loading field stops driving this binding.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // 0xfe is every bit except loading. For example, a throwable change gives 0x2, which
            // rebinds the list, but since 0x2 & 0xc1 is zero the refresh layout is not rebound.
            if ((dirtyFlags & 0xfeL) != 0) {
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    viewModelRequesting = viewModel.requesting;
                    // pageSize is a plain field, not an observable, so a change to it alone is
                    // picked up only when some other bit in 0xfe is set.
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);
                updateRegistration(5, viewModelRequesting);
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = viewModelThrowable.get();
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

                // The list receives the current data, loadData, isLode, throwable, page size,
                // load-more listener and requesting values (or nulls, false and 0 without a view
                // model); the literal false arguments are fixed for this layout.
                com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Takes the refresh listener and loading value read in the 0xc1 block, so this
                // guard and that block must keep the same mask.
                com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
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
