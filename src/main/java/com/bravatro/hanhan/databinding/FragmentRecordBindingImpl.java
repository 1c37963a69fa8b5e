/*
 * Binds a list screen's view model to a refresh layout and a RecyclerView, using a bit set of
 * pending changes. Setting the view model, or any change to one of its six observables, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock, reads only the view-model members those bits need, and re-registers listeners on the
 * observables. It then pushes the values through RvAdapter.bindRvData and RvAdapter.smartRefresh.
 * Bits 0x1 to 0x20 belong to the observables in listener-slot order, 0x40 to the view model and
 * 0x80 to a full refresh.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because views are found only by their binding tags, not by id: slot 0 is the root, slot
     * 1 the refresh layout and slot 2 the RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Collects the three tagged views under root into a slot array before delegating to the array
     * constructor.
     */
    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots that updateRegistration uses in executeBindings,
        // ids 0 to 5.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were needed only so mapBindings could find these views; clearing them after the
        // lookup leaves the tag free for other use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: 0x80 alone passes both the 0xc1
                // and 0xfe masks in executeBindings, so every view is rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false.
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
        // Bit 0x40 makes executeBindings reread every member of the new view model, so listeners
        // move from the old observables to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each slot maps
        // to one dirty bit, doubling from 0x1 for slot 0 to 0x20 for slot 5, and an unknown slot
        // is ignored.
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
        // Only a whole-value change (BR._all) sets the bit; any other field id returns false and
        // triggers no rebind.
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
        // The flags are copied and cleared inside the lock, so a change that arrives during
        // binding sets a fresh bit and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or an observable is null: false, null and a
        // page size of 0 are still passed to the adapters.
        boolean viewModelLoadingGet = false;
        ObservableField ViewModelThrowable = null;
        boolean viewModelIsLodeGet = false;
        ObservableArrayList ViewModelLoadData = null;
        int viewModelPageSize = 0;
        BaseListViewModel viewModel = mViewModel;
        boolean viewModelRequestingGet = false;
        ObservableArrayList ViewModelData = null;
        ObservableBoolean ViewModelLoading = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableBoolean ViewModelIsLode = null;
        ObservableBoolean ViewModelRequesting = null;
        Throwable viewModelThrowableGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 covers loading (0x1), a new view model (0x40) and a full refresh (0x80), the
            // only changes that feed the refresh layout.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.loading;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Registering slot 0 on every pass keeps the listener on the current loading
                // observable; passing null drops any earlier listener.
                updateRegistration(0, ViewModelLoading);
                if (ViewModelLoading != null) {
                    viewModelLoadingGet = ViewModelLoading.get();
                }
            }
            // 0xfe is every bit except loading. For example, a change to isLode sets 0x10, which
            // passes this mask but not 0xc1, so only the list is rebound.
            if ((dirtyFlags & 0xfeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.throwable
                    ViewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    ViewModelData = viewModel.data;
                    // read viewModel.loadData
                    ViewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    ViewModelIsLode = viewModel.isLode;
                    // read viewModel.requesting
                    ViewModelRequesting = viewModel.requesting;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                // Slots 1 to 5 must match the cases in onFieldChange, or a change would set the
                // wrong dirty bit.
                updateRegistration(1, ViewModelThrowable);
                updateRegistration(2, ViewModelData);
                updateRegistration(3, ViewModelLoadData);
                updateRegistration(4, ViewModelIsLode);
                updateRegistration(5, ViewModelRequesting);

                if (ViewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (Throwable) ViewModelThrowable.get();
                }
                if (ViewModelIsLode != null) {
                    viewModelIsLodeGet = ViewModelIsLode.get();
                }
                if (ViewModelRequesting != null) {
                    viewModelRequestingGet = ViewModelRequesting.get();
                }
            }
        }
        if ((dirtyFlags & 0xfeL) != 0) {

            // The four false arguments are fixed for this layout; every other argument comes from
            // the values read above.
            RvAdapter.bindRvData(this.recyclerView, ViewModelData, ViewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs only when loading, the view model or a full refresh changed, so list-only
            // changes never call it.
            RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll then replaces it with 0x80.
     */
    public  long mDirtyFlags = -1L;
}
