/*
 * Binds a BaseListViewModel to the shield list. The view model's observable throwable, data,
 * loadData, isLode and requesting fields, along with pageSize, are read and passed together to
 * RvAdapter.bindRvData for the RecyclerView. setViewModel and the five change handlers each set
 * one bit in mDirtyFlags. Any set bit makes executeBindings read every value again, re-register
 * each observable in slots 0 to 4 and call the adapter. Re-registering on every pass moves the
 * change listeners onto whichever observables the current view model holds.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityShieldDynamicBindingImpl extends ActivityShieldDynamicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by id; the root (slot 0) and the RecyclerView (slot 1) are
        // bound views.
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShieldDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityShieldDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves local field slots 0 to 4 for the observables registered in executeBindings.
        // onFieldChange switches on these same slot numbers.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvShieldList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the invalidate-all bit. It lies inside mask 0x7f, so the first pass
                // runs the adapter call.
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
        // Only BR.viewModel is accepted, and a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then gives the adapter null lists, a null
     * throwable, page size 0 and false flags.
     */
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 throwable, 1 data, 2 loadData, 3 isLode, 4
        // requesting. Any other slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true, which requests a
        // rebind. Notifications for a named property id are ignored. The four handlers below
        // follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copies and clears the bits under the lock, so changes that arrive mid-pass set new
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        // Defaults stay in place when the view model or one of its observables is null: null
        // references, 0 and false.
        java.lang.Throwable throwableGet = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        androidx.databinding.ObservableBoolean viewModelIsLodeGet = null;
        androidx.databinding.ObservableBoolean viewModelRequestingGet = null;
        boolean viewModelIsLodeGet1 = false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        boolean viewModelRequestingGet1 = false;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;

        // Mask 0x7f covers all seven bits, so a change in one observable re-reads every field.
        // Example: requesting changes, slot 4 sets 0x10, and 0x10 & 0x7f is nonzero, so all values
        // are read and bindRvData gets the new requesting value.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (viewModel != null) {
                // read viewModel.throwable
                viewModelThrowable = viewModel.throwable;
                // read viewModel.data
                viewModelData = viewModel.data;
                // read viewModel.loadData
                viewModelLoadData = viewModel.loadData;
                // read viewModel.isLode
                viewModelIsLodeGet = viewModel.isLode;
                // read viewModel.pageSize
                viewModelPageSize = viewModel.pageSize;
                // read viewModel.requesting
                viewModelRequestingGet = viewModel.requesting;
            }
            // Registering before reading get() puts listeners on the current observables. A null
            // argument drops that slot's earlier listener, so a replaced or cleared view model
            // stops reporting changes.
            updateRegistration(0, viewModelThrowable);
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelIsLodeGet);
            updateRegistration(4, viewModelRequestingGet);


            // These checks let a view model with unset observables bind without throwing; each
            // missing value keeps its default.
            if (viewModelThrowable != null) {
                // read viewModel.throwable.get()
                throwableGet = viewModelThrowable.get();
            }
            if (viewModelIsLodeGet != null) {
                // read viewModel.isLode.get()
                viewModelIsLodeGet1 = viewModelIsLodeGet.get();
            }
            if (viewModelRequestingGet != null) {
                // read viewModel.requesting.get()
                viewModelRequestingGet1 = viewModelRequestingGet.get();
            }
        }
        // Same mask as above, so the adapter runs on every pass that read values. The trailing
        // literal arguments are fixed for this layout.
        if ((dirtyFlags & 0x7fL) != 0) {
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.rvShieldList, viewModelData, viewModelLoadData, viewModelIsLodeGet1, throwableGet, viewModelPageSize, null, false, viewModelRequestingGet1, false, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.throwable
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): viewModel.requesting
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
