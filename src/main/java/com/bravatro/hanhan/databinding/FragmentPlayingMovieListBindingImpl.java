/*
 * Feeds a BaseListViewModel into a FrameLayout screen holding a refreshable RecyclerView and an
 * add-movie text view. Six observables of the model (loading, throwable, data, loadData, isLode,
 * requesting) are registered in slots 0 to 5. Each change, a new model or invalidateAll sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits and
 * reads the model's values, using defaults when it is null. It then calls RvAdapter.bindRvData for
 * the list and RvAdapter.smartRefresh for the refresh layout, each only when one of its bits is
 * set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;

public class FragmentPlayingMovieListBindingImpl extends FragmentPlayingMovieListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 loading, 2 throwable, 4 data, 8 loadData, 16 isLode, 32 requesting, 64 view model,
     * 128 full rebind; after construction only touched inside synchronized (this).
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentPlayingMovieListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the three tagged views plus tv_add_movie, which sViewsWithIds maps to index
        // 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public FragmentPlayingMovieListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 6 is the count of observable slots, ids 0 to 5. tvAddMovie is passed on but its tag is
        // not cleared, since it is found by id rather than by tag.
        super(dataBindingComponent, view, 6, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        // Replaces the -1 above with bit 128 so the first pass pushes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 lies in both masks 193 and 254.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only id 110 is accepted; any other id returns false and changes nothing.
        if (110 != i) {
            return false;
        }
        setViewModel((BaseListViewModel) obj);
        return true;
    }

    public void setViewModel(@Nullable BaseListViewModel baseListViewModel) {
        this.mViewModel = baseListViewModel;
        synchronized (this) {
            // Bit 64 is in both masks, so a new model re-registers all six observables and reruns
            // both adapter calls.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int i) {
        // Each handler here marks its bit only for fieldId 0 and otherwise returns false, leaving
        // the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelThrowable(ObservableField<Throwable> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelData(ObservableArrayList observableArrayList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelLoadData(ObservableArrayList observableArrayList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelIsLode(ObservableBoolean observableBoolean, int i) {
        // Bit 16 lies only in the list mask 254, so an isLode change never touches the refresh
        // layout.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelRequesting(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 follow the updateRegistration order in executeBindings; any other slot
        // returns false.
        if (localFieldId == 0) {
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelThrowable((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelData((ObservableArrayList) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeViewModelRequesting((ObservableBoolean) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableArrayList data;
        ObservableArrayList loadData;
        boolean isLodeValue;
        int pageSize;
        boolean loadingValue;
        boolean requestingValue;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener;
        Throwable throwable;
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;
        // Snapshot and reset under the lock; a change during the view updates sets a new bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.mViewModel;
        // 255 covers all eight bits; when none is set every local keeps its default.
        if ((255 & dirtyFlags) != 0) {
            // 193 = 128|64|1. Example: requesting changes, so flags are 32; 32 & 193 is 0 and 32 &
            // 254 is 32, so only bindRvData runs.
            if ((dirtyFlags & 193) != 0) {
                ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
                onRefreshListener = viewModel != null ? viewModel.onRefreshListener : null;
                updateRegistration(0, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = false;
                }
            } else {
                onRefreshListener = null;
                loadingValue = false;
            }
            // 254 = 128|64|32|16|8|4|2, every input of the list.
            if ((dirtyFlags & 254) != 0) {
                loadMoreListener = viewModel != null ? viewModel.loadMoreListener : null;
                ObservableField throwableField = viewModel != null ? viewModel.throwable : null;
                data = viewModel != null ? viewModel.data : null;
                loadData = viewModel != null ? viewModel.loadData : null;
                ObservableBoolean isLode = viewModel != null ? viewModel.isLode : null;
                ObservableBoolean requesting = viewModel != null ? viewModel.requesting : null;
                pageSize = viewModel != null ? viewModel.pageSize : 0;
                // Each slot is re-registered to the current model's observable; a null one clears
                // that slot's listener.
                updateRegistration(1, throwableField);
                updateRegistration(2, data);
                updateRegistration(3, loadData);
                updateRegistration(4, isLode);
                updateRegistration(5, requesting);
                if (throwableField != null) {
                    throwable = (Throwable) throwableField.get();
                } else {
                    throwable = null;
                }
                // Absent observables read as false.
                if (isLode != null) {
                    isLodeValue = isLode.get();
                } else {
                    isLodeValue = false;
                }
                if (requesting != null) {
                    requestingValue = requesting.get();
                } else {
                    requestingValue = false;
                }
            } else {
                data = null;
                loadData = null;
                isLodeValue = false;
                throwable = null;
                pageSize = 0;
                loadMoreListener = null;
                requestingValue = false;
            }
        } else {
            loadingValue = false;
            onRefreshListener = null;
            data = null;
            loadData = null;
            isLodeValue = false;
            throwable = null;
            pageSize = 0;
            loadMoreListener = null;
            requestingValue = false;
        }
        if ((dirtyFlags & 254) != 0) {
            // Unlike loading, the isLode and requesting values go to the list adapter, together
            // with the model's load-more listener.
            RvAdapter.bindRvData(this.recyclerView, data, loadData, isLodeValue, throwable, pageSize, loadMoreListener, false, requestingValue, false, false, false);
        }
        if ((dirtyFlags & 193) != 0) {
            RvAdapter.smartRefresh(this.swipeRefresh, onRefreshListener, loadingValue);
        }
    }

    static {
        // Registers tv_add_movie as a view found by id at index 3, where the constructor reads it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_add_movie, 3);
    }
}
