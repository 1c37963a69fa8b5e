/*
 * Keeps the room style list and its pull-to-refresh view in step with a BaseListViewModel. Setting
 * the view model, or a change in any of its five watched observables, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, reads
 * the view model again, re-registers the observables and calls RvAdapter only for the views whose
 * inputs changed. The slot numbers passed to updateRegistration must match the cases in
 * onFieldChange, because that match is how a change reaches its flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.ui.widget.AnimationView;

public class ActRoomStyleBindingImpl extends ActRoomStyleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.cl_svga_preview, 4);
        sViewsWithIds.put(R.id.anmi_mation, 5);
        sViewsWithIds.put(R.id.title_preview, 6);
        sViewsWithIds.put(R.id.tv_room_style_close, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActRoomStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an eight-slot array, indexes 0 to 7,
        // which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActRoomStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (AnimationView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TitleBar) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once the views are stored, and
        // setRootTag ties the root back to this binding; invalidateAll then schedules the first
        // full bind.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also replaces the all-ones start value with flag 6 alone, which
                // lies inside both the 0x61 and 0x7e masks, so the next executeBindings binds both
                // the list and the refresh layout.
                mDirtyFlags = 0x40L;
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
        // viewModel is the only variable this layout knows; any other id returns false, so the
        // caller can tell the value was not applied.
        if (com.bravatro.hanhan.BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 lies in both masks in executeBindings, so a new view model rebinds every
            // view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.bravatro.hanhan.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 loading, 1
        // throwable, 2 data, 3 loadData, 4 isLode; the return value says whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((ObservableArrayList<Object>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((ObservableArrayList<Object>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object notification (BR._all) marks the flag; a change reported under a
        // specific property id returns false and triggers no rebind. The four handlers below
        // follow the same rule.
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(ObservableArrayList<Object> ViewModelData, int fieldId) {
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(ObservableArrayList<Object> ViewModelLoadData, int fieldId) {
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so changes that arrive during the bind
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Throwable viewModelThrowableGet = null;
        ObservableField viewModelThrowable = null;
        ObservableArrayList viewModelData = null;
        ObservableBoolean viewModelIsLode = null;
        BaseListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelIsLodeBoolean = false;
        ObservableArrayList viewModelLoadData = null;
        int viewModelPageSize = 0;
        boolean viewModelLoadingBoolean = false;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x7f covers flags 0 to 6; when none is set, nothing is read or re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is loading, viewModel and flag 6, the inputs of the refresh layout. Example: a
            // loading change sets 0x1; 0x1 & 0x61 is nonzero but 0x1 & 0x7e is zero, so only
            // smartRefresh runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Registering null drops the watch on the previous value in this slot, so a
                    // replaced or removed view model no longer triggers rebinds here.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingBoolean = viewModelLoading.get();
                    }
            }
            // 0x7e is every flag except loading, the inputs of the list; with a null view model
            // the list is bound with nulls, false and a page size of 0.
            if ((dirtyFlags & 0x7eL) != 0) {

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
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);


                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = (Throwable) viewModelThrowable.get();
                    }
                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeBoolean = viewModelIsLode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeBoolean, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingBoolean);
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
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
