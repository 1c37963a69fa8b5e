/*
 * Keeps the dialog_box_result views in sync with a PrizeVm through a bit set of dirty flags.
 * setViewModel, invalidateAll and the observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears those bits, re-reads the model, re-registers listeners on
 * its five observables and updates only the views whose inputs changed. The type value drives a
 * title text and one view's visibility. The list data, loading flag, error and page size go
 * together to RvAdapter.bindRvData for the recycler view. mDirtyFlags is shared across callers and
 * is touched inside synchronized blocks.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogBoxResultBindingImpl extends DialogBoxResultBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 15 come from this table.
        // Slots 0 to 3 hold the root and the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_list, 4);
        sViewsWithIds.put(R.id.titleIv, 5);
        sViewsWithIds.put(R.id.rcvTLine, 6);
        sViewsWithIds.put(R.id.rcvBLine, 7);
        sViewsWithIds.put(R.id.rcvSLine, 8);
        sViewsWithIds.put(R.id.rcvELine, 9);
        sViewsWithIds.put(R.id.btnBLine, 10);
        sViewsWithIds.put(R.id.midLine, 11);
        sViewsWithIds.put(R.id.tv_again, 12);
        sViewsWithIds.put(R.id.tv_sure, 13);
        sViewsWithIds.put(R.id.iv_close, 14);
        sViewsWithIds.put(R.id.totalAmountTv, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gets str_magicball_jackpot when type is 3 and str_jackpot otherwise.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Visible only when type is 3. It is gone otherwise, including when no view model is set.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    public DialogBoxResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogBoxResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves listener slots 0 to 4, which match the cases in onFieldChange and the
        // updateRegistration calls in executeBindings. Each array index decides which view fills
        // which superclass field.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views were located by their tags, and the tags are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Associates the root view with this binding so the library can find the binding from the
        // view.
        setRootTag(root);
        // Forces one full binding pass, so the views show their defaults before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, and it discards the
                // all-ones initial value. Bit 0x40 alone is enough because both the 0x6f and 0x70
                // masks in executeBindings include it, so every view update runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a model field change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Other ids return false, so a caller can tell
        // the variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.goldbox.PrizeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.goldbox.PrizeVm ViewModel) {
        // The field is written before the flag is set, so a pass triggered by the rebind request
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls in both masks in executeBindings, so a new model refreshes the title,
            // the visibility and the list together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots 0 to 3 are the list-related
        // observables and slot 4 is the type, and each maps to its own dirty bit. Unknown slots
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> ViewModelLoadData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
        // leaves the flags alone.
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
                    // Bit 0x2 lies only in the 0x6f mask, so a loading-flag change rebinds the
                    // recycler view but leaves the title alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in the 0x6f mask, so an error change reaches only the
                    // RvAdapter call.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 lies only in the 0x6f mask, so a data change reaches only the
                    // RvAdapter call.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 lies only in the 0x70 mask, so a type change updates the title text
                    // and visibility and skips the list binding.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits. The next pass handles it instead of it being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or one of its observables is null.
        // Type then reads as 0, so the title is str_jackpot and mboundView2 is gone. The list call
        // gets null lists, false, a null error and page size 0.
        boolean viewModelTypeJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        int viewModelTypeGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> viewModelLoadData = null;
        int viewModelTypeGetBooleanViewModelTypeJavaLangObjectNulInt1 = 0;
        java.lang.Throwable viewModelThrowableGetJavaLangObjectNull = null;
        java.lang.String jackpotValueViewModelTypeJavaLangObjectNull = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> viewModelData = null;
        int viewModelTypeViewModelLoadDataViewModelLoadDataSize = 0;
        androidx.databinding.ObservableInt viewModelType = null;
        boolean viewModelIsLodeGetJavaLangObjectNull = false;
        com.bravatro.hanhan.avroom.goldbox.PrizeVm viewModel = mViewModel;

        // 0x7f covers bits 0 to 6, which are every input bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x6f is every input bit except type (0x10). For example, an isLode change sets 0x2.
            // Since 0x2 & 0x6f is nonzero and 0x2 & 0x70 is zero, only this branch and the
            // RvAdapter call run.
            if ((dirtyFlags & 0x6fL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read ViewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read ViewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read ViewModel.data
                    viewModelData = viewModel.data;
                    // read pageSize
                    viewModelTypeViewModelLoadDataViewModelLoadDataSize = viewModel.pageSize;
                }
                // Points listener slots 0 to 3 at the current observables. After a model swap, the
                // old model's observables no longer feed this binding.
                updateRegistration(0, viewModelLoadData);
                updateRegistration(1, viewModelIsLode);
                updateRegistration(2, viewModelThrowable);
                updateRegistration(3, viewModelData);



                // The values are read after registration, so any change made after this point
                // still sets a dirty bit.
                if (viewModelIsLode != null) {
                    // read ViewModel.isLode.get()
                    viewModelIsLodeGetJavaLangObjectNull = viewModelIsLode.get();
                }
                if (viewModelThrowable != null) {
                    // read ViewModel.throwable.get()
                    viewModelThrowableGetJavaLangObjectNull = viewModelThrowable.get();
                }
            }
            // read ViewModel.type
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.type
                    viewModelType = viewModel.type;
                }
                // Slot 4 tracks the type observable, matching case 4 in onFieldChange.
                updateRegistration(4, viewModelType);


                if (viewModelType != null) {
                    // read ViewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }


                // read ViewModel.type.get() == 3
                viewModelTypeJavaLangObjectNull = ((viewModelTypeGet) == (3));

                if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }


                // read ViewModel.type.get() == 3 ? View.VISIBLE : View.GONE
                viewModelTypeGetBooleanViewModelTypeJavaLangObjectNulInt1 = (viewModelTypeJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE);

                // read ViewModel.type.get() == 3 ? @string/str_magicball_jackpot : @string/str_jackpot
                jackpotValueViewModelTypeJavaLangObjectNull = (viewModelTypeJavaLangObjectNull ? mboundView1.getResources().getString(R.string.str_magicball_jackpot) : mboundView1.getResources().getString(R.string.str_jackpot));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x70L) != 0) {

            // Views are written only after all values are computed. Each write uses the same mask
            // as its computation, so a skipped branch never overwrites a view with its null
            // default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, jackpotValueViewModelTypeJavaLangObjectNull);
            this.mboundView2.setVisibility(viewModelTypeGetBooleanViewModelTypeJavaLangObjectNulInt1);
        }
        if ((dirtyFlags & 0x6fL) != 0) {

            // The trailing null and five false values are constants of this binding. All five
            // model inputs are passed together whenever any one of them, or the model itself,
            // changes.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGetJavaLangObjectNull, viewModelThrowableGetJavaLangObjectNull, viewModelTypeViewModelLoadDataViewModelLoadDataSize, null, false, false, false, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadData
        flag 1 (0x2L): viewModel.isLode
        flag 2 (0x4L): viewModel.throwable
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.type
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.type.get() == 3 ? @string/str_magicball_jackpot : @string/str_jackpot
        flag 10 (0x400L): viewModel.type.get() == 3 ? @string/str_magicball_jackpot : @string/str_jackpot
    flag mapping end*/

}
