/*
 * Connects a BaseListViewModel to a StatusLayout root, a SmartRefreshLayout and a RecyclerView.
 * Six observers set bits 0x1 to 0x20 in mDirtyFlags when loading, throwable, requesting, isLode,
 * data or loadData change. A new view model sets 0x40 and a full invalidation sets 0x80.
 * executeBindings takes the bits and clears them under the lock. A 0xc1 match refreshes the
 * SmartRefreshLayout from the loading state, and a 0xfe match passes list state to
 * RvAdapter.bindRvData.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.common.widget.StatusLayout;

public class FragmentRexylerviewBindBindingImpl extends FragmentRexylerviewBindBinding {

    /**
     * No included layouts and no views found only by id, so both lookup tables are null.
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
     * Bits follow the flag mapping at the end of the class. The starting -1 is replaced by 0x80 in
     * the constructor through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final StatusLayout mboundView0;

    public FragmentRexylerviewBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the StatusLayout root, 1 the SmartRefreshLayout and
        // 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRexylerviewBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) that onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (StatusLayout) bindings[0];
        // Removes the tags that mapBindings read, once the views have been collected.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to cover both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x80 alone matches both masks used in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 111 is the binding id of the viewmodel variable
        if (BR.viewmodel == variableId) {
            // A value of another type fails the cast with a ClassCastException.
            setViewmodel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BaseListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 matches both 0xc1 and 0xfe, so a new view model rebinds the refresh layout
            // and the list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must line up with updateRegistration in executeBindings. Here slot 2 is
        // requesting (flag 0x4) and slot 4 is data (flag 0x10), so reordering either side would
        // mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelThrowable((ObservableField<Throwable>) object, fieldId);
            case 2 :
                return onChangeViewmodelRequesting((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLode((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelData((ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeViewmodelLoadData((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelLoading(ObservableBoolean Viewmodel_loading, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; other property ids return false and
        // cause no rebind. The same holds for the handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelThrowable(ObservableField<Throwable> Viewmodel_throwable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelRequesting(ObservableBoolean Viewmodel_requesting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelIsLode(ObservableBoolean Viewmodel_isLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelData(ObservableArrayList Viewmodel_data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelLoadData(ObservableArrayList Viewmodel_loadData, int fieldId) {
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
            // The snapshot and the reset happen under one lock, so bits set by observers during
            // this pass carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewmodel = mViewmodel;
        // read viewmodel.loading
        ObservableBoolean viewmodelLoading = null;
        // read viewmodel.loading.get()
        boolean viewmodelLoadingGet = false;
        // read viewmodel.loadMoreListener
        BaseQuickAdapter.RequestLoadMoreListener viewmodelLoadMoreListener = null;
        // read viewmodel.data
        ObservableArrayList viewmodelData = null;
        // read viewmodel.loadData
        ObservableArrayList viewmodelLoadData = null;
        // read viewmodel.pageSize
        int viewmodelPageSize = 0;
        // read viewmodel.isLode
        ObservableBoolean viewmodelIsLode = null;
        // read viewmodel.throwable
        ObservableField viewmodelThrowable = null;
        // read viewmodel.requesting
        ObservableBoolean viewmodelRequesting = null;
        // read viewmodel.throwable.get()
        Throwable viewmodelThrowableGet = null;
        // read viewmodel.isLode.get()
        boolean viewmodelIsLodeGet = false;
        // read viewmodel.requesting.get()
        boolean viewmodelRequestingGet = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 covers loading, view model and full invalidation. For example, setViewmodel
            // gives 0x40, and 0x40 & 0xc1 is nonzero, so loading is re-read and re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewmodel != null) {
                            viewmodelLoading = viewmodel.loading;
                        }
                        // With a null view model this registers null, removing the listener from
                        // the previous loading field.
                        updateRegistration(0, viewmodelLoading);


                        if (viewmodelLoading != null) {
                            viewmodelLoadingGet = viewmodelLoading.get();
                        }
                }
            // 0xfe covers every flag except loading. For example, a change to isLode sets 0x8,
            // which passes here and leaves the refresh branch skipped.
            if ((dirtyFlags & 0xfeL) != 0) {
                        if (viewmodel != null) {
                            viewmodelLoadMoreListener = viewmodel.loadMoreListener;
                            viewmodelThrowable = viewmodel.throwable;
                            viewmodelData = viewmodel.data;
                            viewmodelLoadData = viewmodel.loadData;
                            viewmodelIsLode = viewmodel.isLode;
                            viewmodelRequesting = viewmodel.requesting;
                            // loadMoreListener and pageSize have no observers, so they are re-read
                            // only when some other list-related bit triggers this block.
                            viewmodelPageSize = viewmodel.pageSize;
                        }
                        // Registration order sets the slot numbers that onFieldChange uses.
                        updateRegistration(1, viewmodelThrowable);
                        updateRegistration(2, viewmodelRequesting);
                        updateRegistration(3, viewmodelIsLode);
                        updateRegistration(4, viewmodelData);
                        updateRegistration(5, viewmodelLoadData);


                        if (viewmodelThrowable != null) {
                            viewmodelThrowableGet = (Throwable) viewmodelThrowable.get();
                        }
                        if (viewmodelRequesting != null) {
                            viewmodelRequestingGet = viewmodelRequesting.get();
                        }
                        if (viewmodelIsLode != null) {
                            viewmodelIsLodeGet = viewmodelIsLode.get();
                        }
                }
        }
        if ((dirtyFlags & 0xfeL) != 0) {
            // Missing fields arrive as nulls, false flags and a page size of 0. The eighth
            // argument and the last three booleans are always false here.
            RvAdapter.bindRvData(this.recyclerView, viewmodelData, viewmodelLoadData, viewmodelIsLodeGet, viewmodelThrowableGet, viewmodelPageSize, viewmodelLoadMoreListener, false, viewmodelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs only for loading (0x1), a new view model (0x40) or full invalidation (0x80).
            RvAdapter.smartRefresh(this.swipeRefresh, null, viewmodelLoadingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.loading
        flag 1 (0x2L): viewmodel.throwable
        flag 2 (0x4L): viewmodel.requesting
        flag 3 (0x8L): viewmodel.isLode
        flag 4 (0x10L): viewmodel.data
        flag 5 (0x20L): viewmodel.loadData
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
