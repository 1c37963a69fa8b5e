/*
 * Binds a BaseListViewModel to a layout whose root StatusLayout holds a SmartRefreshLayout and a
 * RecyclerView. Setting the view model, or a change in any of its six observed fields, sets a bit
 * in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under
 * the object's lock, reads the view model, and re-registers the observed fields. It sends list
 * state to RvAdapter.bindRvData and refresh state to RvAdapter.smartRefresh. Each target runs only
 * when one of its own bits is set: the loading flag drives only the refresh layout, and the other
 * fields drive only the list.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class FragmentSilverRecordBindingImpl extends FragmentSilverRecordBinding  {

    /**
     * Both lookups are null: the layout includes no other layouts, and no view is found by id, so
     * all three bound views are located through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.bravatro.hanhan.common.widget.StatusLayout mboundView0;

    public FragmentSilverRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the next constructor reads as 0 = root
        // StatusLayout, 1 = SmartRefreshLayout, 2 = RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSilverRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields and must cover the local ids 0 to 5 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings fills both views even if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 falls inside both masks tested in executeBindings (0xc1 and 0xfe), so a
                // full invalidation runs both the list and refresh updates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, and a value of the wrong
        // type fails on the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in both masks, so a new view model, or null, refreshes both the list and
            // the refresh layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged tells observers of this binding that viewModel changed, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 loading, 1 throwable, 2 data, 3
        // loadData, 4 isLode, 5 requesting. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelThrowable(((androidx.databinding.ObservableField<java.lang.Throwable>) object), fieldId);
            case 2 :
                return onChangeViewModelData(((androidx.databinding.ObservableArrayList) object), fieldId);
            case 3 :
                return onChangeViewModelLoadData(((androidx.databinding.ObservableArrayList) object), fieldId);
            case 4 :
                return onChangeViewModelIsLode(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeViewModelRequesting(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets only its own bit, from 0x1 for loading up to 0x20 for requesting.
     * It reacts only to BR._all and returns false for any other field id, so nothing is marked
     * dirty in that case.
     */
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while binding
        // runs sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        // viewModelLoading
        boolean viewModelLoading = false;
        // viewModelThrowable
        java.lang.Throwable viewModelThrowable = null;
        // viewModel.loadMoreListener
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        // viewModelData
        androidx.databinding.ObservableArrayList viewModelData = null;
        // viewModelLoadData
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        // viewModelIsLode
        boolean viewModelIsLode = false;
        // viewModelRequesting
        boolean viewModelRequesting = false;
        // viewModel.pageSize
        int viewModelPageSize = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        // viewModel.onRefreshListener
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // viewModel.throwable
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable1 = null;
        // viewModel.isLode
        androidx.databinding.ObservableBoolean viewModelIsLode1 = null;
        // viewModel.requesting
        androidx.databinding.ObservableBoolean viewModelRequesting1 = null;


        // When the view model is null, every value below keeps its default (false, null or 0), and
        // passing null to updateRegistration stops observing the fields of the previous view
        // model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0xc1 is loading (0x1), viewModel (0x40) and full invalidation (0x80). For example, if
        // only loading changed, dirtyFlags is 0x1: 0x1 & 0xc1 is nonzero and 0x1 & 0xfe is zero,
        // so only smartRefresh runs.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModelJavaLangObjectNull) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.loading;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Registration runs even when the field is null, so a loading field that was
                // replaced is no longer watched.
                updateRegistration(0, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.get()
                    viewModelLoading = viewModelLoading1.get();
                }
        }
        // 0xfe is every bit except loading. pageSize and loadMoreListener are plain fields with no
        // observer, so changes to them are picked up only when one of these bits is set.
        if ((dirtyFlags & 0xfeL) != 0) {



                if (viewModelJavaLangObjectNull) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.throwable
                    viewModelThrowable1 = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode1 = viewModel.isLode;
                    // read viewModel.requesting
                    viewModelRequesting1 = viewModel.requesting;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                // These ids must match the cases in onFieldChange, or changes would reach the
                // wrong handler.
                updateRegistration(1, viewModelThrowable1);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode1);
                updateRegistration(5, viewModelRequesting1);


                if (viewModelThrowable1 != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowable = viewModelThrowable1.get();
                }
                if (viewModelIsLode1 != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLode = viewModelIsLode1.get();
                }
                if (viewModelRequesting1 != null) {
                    // read viewModel.requesting.get()
                    viewModelRequesting = viewModelRequesting1.get();
                }
        }
        // This uses the same mask as the read block above, so the arguments are the values just
        // read and never leftover defaults.
        if ((dirtyFlags & 0xfeL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLode, viewModelThrowable, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequesting, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The refresh layout receives the listener and the current loading state.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoading);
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
        flag 5 (0x20L): viewModel.requesting
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
