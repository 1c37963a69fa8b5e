/*
 * Binds a fragment layout to a BaseListViewModel by passing the view model's throwable, data,
 * loadData, isLode and pageSize to RvAdapter.bindRvData for the RecyclerView. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads the view model, re-registers its
 * four observables and makes the adapter call. The constructor must map the views first and then
 * invalidate, so that the first pass always runs.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentPersonalRelationshipBindingImpl extends FragmentPersonalRelationshipBinding {

    /**
     * Null because no included layouts are listed in this table; the view in slot 2 is wrapped by
     * PersonHomeBanLayoutBinding.bind in the constructor instead.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills; slots 0 and 1 (root
        // layout and recyclerView) are not listed here and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBanView, 2);
        sViewsWithIds.put(R.id.iv_detail, 3);
        sViewsWithIds.put(R.id.tv_manage, 4);
        sViewsWithIds.put(R.id.tv_manage_exit, 5);
        sViewsWithIds.put(R.id.un_cp_this, 6);
    }

    public FragmentPersonalRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registration ids 0 to 3 in
        // executeBindings; bindings[2] is wrapped with PersonHomeBanLayoutBinding.bind, or null if
        // that view is absent.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , bindings[2] != null ? PersonHomeBanLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.mRlRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings call runs the adapter bind even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: flag 5 alone is enough, because executeBindings tests
                // all six bits together and then re-reads every value.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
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
            // Flag 4 records that the view model object itself changed, so the next pass re-reads
            // and re-registers all of its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 throwable, 1
        // data, 2 loadData, 3 isLode; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable
, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id
        // returns false and requests no rebind. The next three handlers follow the same rule with
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while binding runs
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable throwable = null;
        com.bravatro.hanhan.base.BaseListViewModel viewmodel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableField viewModelThrowable = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;

        // Mask 0x3f covers flags 0 to 5, so any single change re-reads every value and repeats the
        // full bind. For example, if only isLode changed, flags are 0x8 and 0x8 & 0x3f is nonzero.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With no view model every local keeps its default: null observables and throwable,
            // false for isLode, and a page size of 0.
            if (viewmodel != null) {
                // read ViewModel.throwable
                viewModelThrowable = viewmodel.throwable;
                // read ViewModel.data
                viewModelData = viewmodel.data;
                // read ViewModel.loadData
                viewModelLoadData = viewmodel.loadData;
                // read ViewModel.isLode
                viewModelIsLode = viewmodel.isLode;
                // read ViewModel.pageSize
                viewModelPageSize = viewmodel.pageSize;
            }
            // Slot numbers must match the cases in onFieldChange; passing null removes the
            // listener from an observable registered earlier in that slot.
            updateRegistration(0, viewModelThrowable);
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelIsLode);


            if (viewModelThrowable != null) {
                // read ViewModel.throwable.get()
                throwable = (java.lang.Throwable) viewModelThrowable.get();
            }
            if (viewModelIsLode != null) {
                // read ViewModel.isLode.get()
                viewModelIsLodeGet = viewModelIsLode.get();
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Passes the values copied in this pass, plus fixed null and false arguments, to the
            // shared adapter method that fills the RecyclerView.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, throwable, viewModelPageSize, null, false, false, false, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.throwable
        flag 1 (0x2L): ViewModel.data
        flag 2 (0x4L): ViewModel.loadData
        flag 3 (0x8L): ViewModel.isLode
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
