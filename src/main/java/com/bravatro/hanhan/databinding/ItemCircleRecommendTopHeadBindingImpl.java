/*
 * Generated binding for item_circle_recommend_top_head that feeds a BaseListViewModel's observable
 * list state into a RecyclerView and runs the included item_circle_recommend_top binding as a
 * child. Observable changes arrive through onFieldChange and set bits in mDirtyFlags. setViewModel
 * and invalidateAll do the same and request a rebind. executeBindings then snapshots and clears
 * the flags, reads the view model's observables and registers them into the slots numbered 0 to 5.
 * When any relevant bit is set, it passes all of them to RvAdapter.bindRvData. It then always
 * executes the child binding, which is also kept in step for invalidation, pending checks and
 * lifecycle owner.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class ItemCircleRecommendTopHeadBindingImpl extends ItemCircleRecommendTopHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three binding slots; the include entry says the root (index 0) contains
        // item_circle_recommend_top, whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_circle_recommend_top"},
            new int[] {2},
            new int[] {com.bravatro.hanhan.R.layout.item_circle_recommend_top});
        sViewsWithIds = null;
    }
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemCircleRecommendTopHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCircleRecommendTopHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: 0 to 5 are the view model observables and 6 is the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bravatro.hanhan.databinding.ItemCircleRecommendTopBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.rootView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100L is an invalidate-all bit above the eight mapped flags; it is part of the
                // 0x1bfL mask, so a full invalidation always re-runs the adapter call.
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, so a full refresh also redraws the included layout.
        rootView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (rootView.hasPendingBindings()) {
            return true;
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

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80L) marks the view model reference itself as replaced, which is inside
            // the 0x1bfL mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so both observe under one lifecycle.
        this.rootView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings; an
        // unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeRootView((com.bravatro.hanhan.databinding.ItemCircleRecommendTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; notifications for a specific
        // property id return false and leave flags unchanged, and the same holds for every handler
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadMoreEnd(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnd, int fieldId) {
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
    public final boolean onChangeRootView(com.bravatro.hanhan.databinding.ItemCircleRecommendTopBinding RootView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40L is outside the 0x1bfL mask, so a child change alone does not
                    // re-run the adapter call; the child is refreshed by executeBindingsOn.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable throwableValue = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableField viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnd = null;
        boolean viewModelLoadMoreEndGet = false;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        boolean viewModelIsLodeGet = false;

        // 0x1bfL covers bits 0 to 5, 7 and 8. For example, only loadData changing gives 0x8L &
        // 0x1bfL = 0x8, so every value is re-read, while 0x40L alone gives 0 and skips the block.
        if ((dirtyFlags & 0x1bfL) != 0) {



                // With a null view model every local keeps its default (null, false or 0), and
                // those defaults are what gets registered and passed on.
                if (viewModel != null) {
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadMoreEnd
                    viewModelLoadMoreEnd = viewModel.loadMoreEnd;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read viewModel.requesting
                    viewModelRequesting = viewModel.requesting;
                }
                // Each observable is re-registered in its fixed slot so its later changes come
                // back through onFieldChange; a null value leaves that slot watching nothing.
                updateRegistration(0, viewModelThrowable);
                updateRegistration(1, viewModelData);
                updateRegistration(2, viewModelLoadMoreEnd);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);
                updateRegistration(5, viewModelRequesting);


                // Unwraps the current values, leaving the defaults in place for any observable
                // that is null.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    throwableValue = (java.lang.Throwable) viewModelThrowable.get();
                }
                if (viewModelLoadMoreEnd != null) {
                    // read viewModel.loadMoreEnd.get()
                    viewModelLoadMoreEndGet = viewModelLoadMoreEnd.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelRequesting != null) {
                    // read viewModel.requesting.get()
                    viewModelRequestingGet = viewModelRequesting.get();
                }
        }
        if ((dirtyFlags & 0x1bfL) != 0) {
            // All view model state goes into a single adapter call; the last four arguments are
            // the fixed values null, false, false and false.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, throwableValue, viewModelPageSize, null, viewModelLoadMoreEndGet, viewModelRequestingGet, false, false, false);
        }
        // Runs on every pass, whatever the flags, so the included layout gets its pending bindings
        // applied.
        executeBindingsOn(rootView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.throwable
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.loadMoreEnd
        flag 3 (0x8L): viewModel.loadData
        flag 4 (0x10L): viewModel.isLode
        flag 5 (0x20L): viewModel.requesting
        flag 6 (0x40L): rootView
        flag 7 (0x80L): viewModel
    flag mapping end*/
}
