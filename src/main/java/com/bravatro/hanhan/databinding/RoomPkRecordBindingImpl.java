/*
 * Keeps the room_pk_record views in step with a list view model and a click listener. Setting a
 * variable, or a BR._all change in one of six observable view model fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views that depend on them. The refresh layout gets the loading flag
 * and refresh listener, and the list gets data, paging and error state through RvAdapter. The
 * return icon gets the click listener, and a text view is hidden when the data list is empty.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class RoomPkRecordBindingImpl extends RoomPkRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression go to slots 5 to 7 of the bindings array; slots
        // 0 to 4 hold the root and the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.tv_dialog_record_title, 6);
        sViewsWithIds.put(R.id.v_null_bottom, 7);
    }

    // bit set of pending rebinds; 0x100 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;

    public RoomPkRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots, which the next constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RoomPkRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable view model fields, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        // Clears the tag that mapBindings read to locate each bound view.
        this.ivReturn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        this.rvPkList.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings,
                // so it alone already reaches every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: click, 110: viewModel
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            // Any other variable id leaves everything unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is tested only through mask 0x140, so a new listener reattaches the return
            // icon's listener and touches nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so a new view model rereads all its fields and
            // moves the listener registrations onto its observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 loading, 1 loadData, 2 isLode,
        // 3 requesting, 4 throwable, 5 data. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRequesting((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the five below react only to BR._all. Any other property id is ignored and
     * returns false, so no rebind follows.
     */
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRequesting(ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is the only field bit inside mask 0x1a0, so among field changes only a data change
     * recomputes the empty-list visibility.
     */
    public final boolean onChangeViewModelData(ObservableArrayList ViewModelData, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataEmptyVisibility = 0;
        View.OnClickListener click = mClick;
        boolean loadingGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        ObservableBoolean loading = null;
        ObservableArrayList loadData = null;
        BaseListViewModel viewModel = mViewModel;
        ObservableBoolean isLode = null;
        boolean isLodeGet = false;
        ObservableBoolean loadingRequesting = null;
        boolean requestingGet = false;
        ObservableField throwable = null;
        Throwable throwableGet = null;
        int viewModelPageSize = 0;
        boolean dataIsListEmpty = false;
        ObservableArrayList viewModelData = null;
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = null;

        // 0x1bf is every bit except 0x40, so a click-only change skips all view model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x181 means a full rebind, a new view model or a loading change; only these reread
            // the loading flag and refresh listener.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // A null loading drops the listener in slot 0, so an old view model's flag
                    // stops triggering rebinds.
                    updateRegistration(0, loading);

                    if (loading != null) {
                        // read viewModel.loading.get()
                        loadingGet = loading.get();
                    }
            }
            // Example: a change to requesting alone gives 0x8, which passes 0x1be but not 0x181,
            // so bindRvData runs and smartRefresh does not.
            if ((dirtyFlags & 0x1beL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        loadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.loadData
                        loadData = viewModel.loadData;
                        // read viewModel.isLode
                        isLode = viewModel.isLode;
                        // read viewModel.requesting
                        loadingRequesting = viewModel.requesting;
                        // read viewModel.throwable
                        throwable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Each observable gets its own slot, so onFieldChange can map a callback back
                    // to its dirty bit.
                    updateRegistration(1, loadData);
                    updateRegistration(2, isLode);
                    updateRegistration(3, loadingRequesting);
                    updateRegistration(4, throwable);
                    updateRegistration(5, viewModelData);

                    if (isLode != null) {
                        // read viewModel.isLode.get()
                        isLodeGet = isLode.get();
                    }
                    if (loadingRequesting != null) {
                        // read viewModel.requesting.get()
                        requestingGet = loadingRequesting.get();
                    }
                    if (throwable != null) {
                        // read viewModel.throwable.get()
                        throwableGet = (Throwable) throwable.get();
                    }

                // Example: an empty data list yields View.GONE for the text view; one or more
                // items yield View.VISIBLE.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        // read ListUtils.isListEmpty(viewModel.data)
                        dataIsListEmpty = ListUtils.isListEmpty(viewModelData);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(dataIsListEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        viewModelDataEmptyVisibility = (dataIsListEmpty) ? View.GONE : View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The listener may be null; it is reapplied only on a full rebind or a click change.
            this.ivReturn.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView4.setVisibility(viewModelDataEmptyVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // With no view model this passes a null listener and false for loading.
            RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, loadingGet);
        }
        if ((dirtyFlags & 0x1beL) != 0) {
            // With no view model every argument read from it keeps its default: null lists and
            // throwable, false flags, page size 0.
            RvAdapter.bindRvData(this.rvPkList, viewModelData, loadData, isLodeGet, throwableGet, viewModelPageSize, loadMoreListener, false, requestingGet, false, false, true);
        }
    }
}
