/*
 * Keeps a status-layout screen's list and pull-to-refresh views in step with a BaseListViewModel.
 * Setting the view model, or a change in any of its four registered observables (loading,
 * throwable, data, loadData), sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and reads the current values. It then
 * pushes them through RvAdapter.bindRvData to the RecyclerView and RvAdapter.smartRefresh to the
 * refresh layout, each call running only when a bit it depends on is set.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.common.widget.StatusLayout;

public class FragmentPkBindingImpl extends FragmentPkBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per source of change: 1 loading, 2 throwable, 4 data, 8 loadData, 16 view model, 32
     * full rebind. Outside the constructor it is only touched inside synchronized (this).
     */
    public long mDirtyFlags;
    @NonNull
    public final StatusLayout mboundView0;

    public FragmentPkBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings scans the inflated tree for 3 views and returns them in the array the other
        // constructor indexes: 0 root, 1 refresh layout, 2 recycler view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FragmentPkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observable slots this binding uses, matching ids 0 to 3 that
        // executeBindings registers and onFieldChange dispatches.
        super(dataBindingComponent, view, 4, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (StatusLayout) bindings[0];
        // The tags placed on the bound views so mapBindings could find them are cleared now that
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 set above with the full-rebind bit, so the first
        // executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because it lies inside both masks 49 and 62, so both adapter
            // calls run.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 110 is handled; any other id returns false and nothing changes.
        if (110 != i) {
            return false;
        }
        setViewModel((BaseListViewModel) obj);
        return true;
    }

    public void setViewModel(@Nullable BaseListViewModel baseListViewModel) {
        // The field is written before the bit is set, so the rebind this call requests reads the
        // new model. Bit 16 sits in both masks, so a new model re-registers all four observables
        // and refreshes both the list and the refresh layout.
        this.mViewModel = baseListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int i) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags alone. The
        // three handlers below follow the same rule.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the updateRegistration calls in executeBindings; an unknown id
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
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableArrayList data;
        ObservableArrayList loadData;
        int pageSize;
        Throwable throwable;
        boolean loadingValue;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // being updated sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.mViewModel;
        // 63 covers all six bits; with none set every local keeps its empty default.
        if ((63 & dirtyFlags) != 0) {
            // 49 = 32|16|1: full rebind, new view model or loading changed. Example: only loading
            // flipped, so flags are 1; 1 & 49 is 1 and 1 & 62 is 0, so only smartRefresh runs.
            if ((dirtyFlags & 49) != 0) {
                ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
                onRefreshListener = viewModel != null ? viewModel.onRefreshListener : null;
                // Registering a null observable, as when there is no view model, drops the
                // previous listener in slot 0.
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
            // 62 = 32|16|8|4|2, every input of the list. Example: data changed, flags are 4; 4 &
            // 62 is 4 and 4 & 49 is 0, so only bindRvData runs.
            if ((dirtyFlags & 62) != 0) {
                ObservableField throwableField = viewModel != null ? viewModel.throwable : null;
                data = viewModel != null ? viewModel.data : null;
                loadData = viewModel != null ? viewModel.loadData : null;
                // With no view model the page size falls back to 0.
                pageSize = viewModel != null ? viewModel.pageSize : 0;
                updateRegistration(1, throwableField);
                updateRegistration(2, data);
                updateRegistration(3, loadData);
                if (throwableField != null) {
                    throwable = (Throwable) throwableField.get();
                } else {
                    throwable = null;
                }
            } else {
                loadData = null;
                data = null;
                throwable = null;
                pageSize = 0;
            }
        } else {
            loadData = null;
            data = null;
            throwable = null;
            onRefreshListener = null;
            pageSize = 0;
            loadingValue = false;
        }
        if ((dirtyFlags & 62) != 0) {
            // The remaining arguments are fixed false or null for this screen.
            RvAdapter.bindRvData(this.recyclerView, data, loadData, false, throwable, pageSize, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 49) != 0) {
            RvAdapter.smartRefresh(this.swipeRefresh, onRefreshListener, loadingValue);
        }
    }

    static {
        // No included layouts and no views found only by id, so mapBindings returns just the three
        // tagged views.
        SparseIntArray sparseIntArray = null;
        sIncludes = null;
        sViewsWithIds = sparseIntArray;
    }
}
