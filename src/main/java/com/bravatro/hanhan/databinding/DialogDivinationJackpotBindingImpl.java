/*
 * Concrete binding that pushes a PrizeVm into the jackpot dialog's RecyclerView. One long of dirty
 * bits records what changed. Bits 0x1 to 0x8 are the four observables read from the view model,
 * 0x10 is a new view model and 0x20 is a full invalidation. Setters and field-change callbacks set
 * bits under the object lock and request a rebind. executeBindings then takes and clears the bits,
 * re-registers listeners on the current observables and passes their values to
 * RvAdapter.bindRvData.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogDivinationJackpotBindingImpl extends DialogDivinationJackpotBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivClose is found by id. It takes slot 2 of the bindings array; slot 0 is the root
        // and slot 1 is the RecyclerView.
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    /**
     * Starts at -1L so that every bit is set and the first executeBindings runs all bindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogDivinationJackpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array that mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogDivinationJackpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration uses, from 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used for mapping, so the views no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the list is filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing them. Bit 0x20 still falls inside the
                // 0x3f mask in executeBindings, so everything is rebound.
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
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.goldbox.PrizeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.goldbox.PrizeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks that the view model itself changed. 0x10 & 0x3f is non-zero, so the next
            // executeBindings reads all fields of the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 loadData, 1 isLode, 2
        // throwable, 3 data. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> ViewModelLoadData, int fieldId) {
        // Only a change reported as BR._all sets the bit. A change with any other property id
        // returns false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> ViewModelData, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes made while the views are
        // being bound set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.hanhan.avroom.goldbox.PrizeVm viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> viewModelLoadData = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> viewModelData = null;
        int viewModelPageSize = 0;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        java.lang.Throwable viewModelThrowableGet = null;

        // 0x3f covers all six dirty bits, so any change re-reads every field; for example a change
        // to throwable alone (0x4) still rebinds the whole list.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null view model, every observable stays null and pageSize stays 0.
                if (viewModel != null) {
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // The current objects are re-registered in each slot. This drops listeners on
                // objects from an older view model and, when the model is null, removes them.
                updateRegistration(0, viewModelLoadData);
                updateRegistration(1, viewModelIsLode);
                updateRegistration(2, viewModelThrowable);
                updateRegistration(3, viewModelData);


                // When isLode is null the flag falls back to false, and a null throwable field
                // gives a null error.
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Both lists, the loading flag, the error and the page size all go to one adapter
            // call. The remaining arguments are fixed at null and false.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false, false);
        }
    }
}
