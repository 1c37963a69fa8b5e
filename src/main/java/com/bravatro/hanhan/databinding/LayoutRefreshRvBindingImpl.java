/*
 * Keeps the refresh list views in step with a BaseListViewModel by means of a ten-bit dirty mask.
 * Setting the view model raises bit 0x100, and invalidateAll leaves only bit 0x200 set. Each of
 * eight observables on the model, registered in slots 0 to 7, raises its own bit from 0x1 to 0x80
 * when it reports a change. Each of these leads to a scheduled rebind. executeBindings then swaps
 * the mask for zero under the lock, re-registers the current model's observables and reads their
 * values. It passes those values to RvAdapter.bindRvData, and for whole-model changes also calls
 * RvAdapter.smartRefresh.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutRefreshRvBindingImpl extends LayoutRefreshRvBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.super_like_layout, 3);
        sViewsWithIds.put(R.id.sk_root, 4);
    }

    public LayoutRefreshRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, one entry per view slot 0 to 4, which the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutRefreshRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange and the
        // updateRegistration calls in executeBindings. The casts fix the slot order: 0 root, 1
        // swipeRefresh, 2 recyclerView, 3 superLikeLayout, 4 skRoot.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.mellador.siyu.circle.widget.like.SuperLikeLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tags on the three views that mapBindings located by tag rather than by id.
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        // Marks the root with this binding, so a later DataBindingUtil lookup on the same view
        // finds it instead of creating another one.
        setRootTag(root);
        // Field initializers have run by this point, so the all-ones starting value of mDirtyFlags
        // is replaced with 0x200 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x200. That bit falls inside both masks
                // tested in executeBindings, so everything is rebound, including the refresh
                // listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone observable bit such as 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves state untouched and returns
        // false, and a value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 falls in both masks of executeBindings, so a new model causes its observables
            // and its onRefreshListener to be read again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadMorEndWhenDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAfterLoadDataFinishShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadMorEndWhenDataEmpty(androidx.databinding.ObservableBoolean ViewModelLoadMorEndWhenDataEmpty, int fieldId) {
        // Only whole-object notifications (BR._all) raise the bit and return true. A change
        // reported under any other property id returns false and leaves the flags unchanged. The
        // seven handlers below follow the same pattern with bits 0x2 through 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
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
    public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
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
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadMoreEnd(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAfterLoadDataFinishShowEmptyView(androidx.databinding.ObservableBoolean ViewModelAfterLoadDataFinishShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit raised while bindings
            // run stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value below comes from one model instance.
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // These defaults apply when the model is null: no lists, no listeners, page size 0, no
        // throwable and every flag false.
        int viewModelPageSize = 0;
        java.lang.Throwable viewModelThrowableValue = null;
        boolean viewModelLoadMorEndWhenDataEmptyValue = false;
        boolean viewModelIsLodeValue = false;
        boolean viewModelRequestingValue = false;
        boolean viewModelLoadMoreEndValue = false;
        boolean viewModelAfterLoadDataFinishShowEmptyViewValue = false;

        // 0x3ff covers all ten bits, so any change takes this path. For example, a requesting
        // change sets only 0x8, and 0x8 & 0x3ff is nonzero.
        if ((dirtyFlags & 0x3ffL) != 0) {
            androidx.databinding.ObservableBoolean viewModelLoadMorEndWhenDataEmpty = null;
            androidx.databinding.ObservableBoolean viewModelIsLode = null;
            androidx.databinding.ObservableBoolean viewModelRequesting = null;
            androidx.databinding.ObservableField viewModelThrowable = null;
            androidx.databinding.ObservableBoolean viewModelLoadMoreEnd = null;
            androidx.databinding.ObservableBoolean viewModelAfterLoadDataFinishShowEmptyView = null;

            if (viewModel != null) {
                // loadMoreListener and pageSize are plain fields with no registration, so a change
                // to either shows up only when some other bit triggers the next rebind.
                viewModelLoadMoreListener = viewModel.loadMoreListener;
                viewModelLoadMorEndWhenDataEmpty = viewModel.loadMorEndWhenDataEmpty;
                viewModelLoadData = viewModel.loadData;
                viewModelIsLode = viewModel.isLode;
                viewModelRequesting = viewModel.requesting;
                viewModelThrowable = viewModel.throwable;
                viewModelData = viewModel.data;
                viewModelLoadMoreEnd = viewModel.loadMoreEnd;
                viewModelPageSize = viewModel.pageSize;
                viewModelAfterLoadDataFinishShowEmptyView = viewModel.afterLoadDataFinishShowEmptyView;
            }
            // Re-registering each slot moves its listener from the previous model's observable to
            // the current one; with a null model, every slot ends up with nothing registered.
            updateRegistration(0, viewModelLoadMorEndWhenDataEmpty);
            updateRegistration(1, viewModelLoadData);
            updateRegistration(2, viewModelIsLode);
            updateRegistration(3, viewModelRequesting);
            updateRegistration(4, viewModelThrowable);
            updateRegistration(5, viewModelData);
            updateRegistration(6, viewModelLoadMoreEnd);
            updateRegistration(7, viewModelAfterLoadDataFinishShowEmptyView);

            // read the current values, falling back to defaults when an observable is absent
            viewModelLoadMorEndWhenDataEmptyValue = viewModelLoadMorEndWhenDataEmpty != null ? viewModelLoadMorEndWhenDataEmpty.get() : false;
            viewModelIsLodeValue = viewModelIsLode != null ? viewModelIsLode.get() : false;
            viewModelRequestingValue = viewModelRequesting != null ? viewModelRequesting.get() : false;
            viewModelThrowableValue = viewModelThrowable != null ? (java.lang.Throwable) viewModelThrowable.get() : null;
            viewModelLoadMoreEndValue = viewModelLoadMoreEnd != null ? viewModelLoadMoreEnd.get() : false;
            viewModelAfterLoadDataFinishShowEmptyViewValue = viewModelAfterLoadDataFinishShowEmptyView != null ? viewModelAfterLoadDataFinishShowEmptyView.get() : false;

            // The refresh listener is re-read only for 0x100 (new model) or 0x200 (invalidateAll).
            // With only 0x8 set, 0x8 & 0x300 is zero and this read is skipped.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
        }
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Every current value is passed on each pass, so the adapter always sees the full list
            // state rather than only the field that changed.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeValue, viewModelThrowableValue, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadMoreEndValue, viewModelRequestingValue, viewModelAfterLoadDataFinishShowEmptyViewValue, viewModelLoadMorEndWhenDataEmptyValue, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Skipped for observable-only changes, so the listener on swipeRefresh is reset only
            // when the model is replaced or everything is invalidated; with a null model it
            // receives null.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadMorEndWhenDataEmpty
        flag 1 (0x2L): viewModel.loadData
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.requesting
        flag 4 (0x10L): viewModel.throwable
        flag 5 (0x20L): viewModel.data
        flag 6 (0x40L): viewModel.loadMoreEnd
        flag 7 (0x80L): viewModel.afterLoadDataFinishShowEmptyView
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
