/*
 * Binds the comment-list layout to a BaseListViewModel: the recycler receives list data, error,
 * paging and request state, and the refresh layout receives the loading flag. setViewModel and the
 * six observable callbacks only set bits in mDirtyFlags. executeBindings takes and clears those
 * bits and rereads the view-model fields for the sections whose masks match. It then re-registers
 * the observables in slots 0 to 5 and calls RvAdapter.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentCircleCommentBindingImpl extends FragmentCircleCommentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only super_like_layout is found by id, at slot 3 of the 4-slot array; slots 0, 1 and 2
        // hold the bound root, refresh layout and recycler.
        sViewsWithIds.put(R.id.super_like_layout, 3);
    }

    public FragmentCircleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCircleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching the ids 0 to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellador.siyu.circle.widget.like.SuperLikeLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // superLikeLayout is not cleared here because it was found by id rather than through a
        // binding tag.
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in both the 0xc1 and 0xfe masks, so this forces both the refresh binding
                // and the recycler binding on the next pass.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is also in both masks, so a new or null view model rereads every field; with null,
     * bindRvData receives null lists, page size 0 and false flags.
     */
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // A notification for a specific property id rather than BR._all leaves the flags unchanged
        // and returns false, so no rebind follows; the handlers below behave the same way.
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
        // Taking and zeroing the flags under the lock means a change that lands mid-pass sets new
        // bits for a later pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableArrayList viewModelData = null;
        int viewModelDataPageSize = 0;
        androidx.databinding.ObservableField viewModelThrowable = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Loading section: bit 0x1, the view-model bit 0x40 or the full-invalidate bit 0x80.
            // Example: a loading change sets 0x1; 0x1 & 0xc1 is non-zero and 0x1 & 0xfe is zero,
            // so only smartRefresh runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.loading : null;
                    updateRegistration(0, viewModelLoading);


                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
            }
            // List section covers bits 0x2 to 0x20 plus 0x40 and 0x80; any of them rereads all
            // seven list inputs together, because bindRvData takes them in one call, and a null
            // object drops its slot's listener.
            if ((dirtyFlags & 0xfeL) != 0) {

                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    viewModelDataPageSize = viewModel.pageSize;
                    viewModelRequesting = viewModel.requesting;
                }
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);

                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable != null ? (java.lang.Throwable) viewModelThrowable.get() : null;
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode != null ? viewModelIsLode.get() : false;
                    // read viewModel.requesting.get()
                    viewModelRequestingGet = viewModelRequesting != null ? viewModelRequesting.get() : false;
            }
        }
        // Same mask as the list read section, so every value passed was read in this pass; the
        // eighth argument is fixed true and the ninth carries requesting.
        if ((dirtyFlags & 0xfeL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelDataPageSize, viewModelLoadMoreListener, true, viewModelRequestingGet, false, false, false);
        }
        // No refresh listener is passed here, only the loading flag.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, null, viewModelLoadingGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
