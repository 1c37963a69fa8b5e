/*
 * Binds the fragment_blind_friends_yes layout to an options list and a BlindYesVM, driving the
 * tvChoose check box in both directions. Setters and observable callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears the bits and recomputes only
 * what they touch: the label options[currentOptionIndex], the checked state from isSortChecked,
 * and, on a full invalidation, the listener that writes user toggles back. Bits: 0x1 index
 * changed, 0x2 isSortChecked changed, 0x4 options set, 0x8 view model set, 0x10 full invalidation.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentBlindFriendsYesBindingImpl extends FragmentBlindFriendsYesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; slot 1, tvChoose, carries bindings and is found through
        // its binding tag instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_point, 2);
        sViewsWithIds.put(R.id.vg_rank_my, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tvChooseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSortChecked.getValue()
            //         is viewModel.isSortChecked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = tvChoose.isChecked();
            // localize variables for thread safety
            com.galvavia.vm.BlindYesVM viewModel = mViewModel;
            boolean viewModelIsSortCheckedJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortChecked = null;

            // Writes back only when both the view model and its isSortChecked LiveData exist;
            // otherwise the user's toggle is not stored anywhere.
            viewModelIsSortCheckedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsSortCheckedJavaLangObjectNull) {

                viewModelIsSortChecked = viewModel.isSortChecked();

                viewModelIsSortCheckedJavaLangObjectNull = (viewModelIsSortChecked) != (null);
                if (viewModelIsSortCheckedJavaLangObjectNull) {

                    // Setting the LiveData notifies slot 1 and leads to setChecked with the same
                    // value, which CompoundButtonBindingAdapter skips because the box already
                    // matches, so no update loop forms.
                    viewModelIsSortChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentBlindFriendsYesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBlindFriendsYesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for currentOptionIndex and 1 for isSortChecked.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10, which executeBindings treats as everything dirty, because every
                // mask it tests (0x1f, 0x1d, 0x1a, 0x10) includes it.
                mDirtyFlags = 0x10L;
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
        // 72: options, 110: viewModel
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false.
        if (BR.options == variableId) {
            setOptions((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvavia.vm.BlindYesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptions(@Nullable java.util.ArrayList<java.lang.String> Options) {
        // No registration is made for the list, so later edits to its contents do not trigger a
        // rebind; only calling this setter again does.
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.galvavia.vm.BlindYesVM ViewModel) {
        // Only the reference is stored here; listeners on the model's observables are attached in
        // executeBindings by updateRegistration, which also releases those of the previous model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentOptionIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSortChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentOptionIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentOptionIndex, int fieldId) {
        // ObservableField.set notifies with BR._all, so each value change sets bit 0x1 and marks
        // the label for recomputation; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSortChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSortChecked, int fieldId) {
        // LiveData changes arrive with BR._all and set bit 0x2, so only the checked state is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that land during this pass set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> options = mOptions;
        java.lang.String currentOptionText = null;
        com.galvavia.vm.BlindYesVM viewModel = mViewModel;
        boolean sortChecked = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d covers index, options, view model and full invalidation, every input of the
            // label. Example: after setOptions alone the flags are 0x4; 0x4 & 0x1d is nonzero, so
            // the label is rebuilt, while 0x4 & 0x1a is zero, so the checked state is skipped.
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentOptionIndex = null;

                if (viewModel != null) {
                    // read viewModel.currentOptionIndex
                    viewModelCurrentOptionIndex = viewModel.getCurrentOptionIndex();
                }
                // Registers slot 0 on the current index field, replacing any earlier one, so a
                // later set() on it reaches onChangeViewModelCurrentOptionIndex.
                updateRegistration(0, viewModelCurrentOptionIndex);

                // A null view model, field or value yields index 0 through safeUnbox; the index
                // must lie within the bounds of options or get throws.
                int currentOptionIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentOptionIndex != null ? viewModelCurrentOptionIndex.get() : null);

                if (options != null) {
                    // read options[viewModel.currentOptionIndex.get()]
                    currentOptionText = options.get(currentOptionIndex);
                }
            }
            // 0x1a covers isSortChecked, the view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortChecked = null;

                if (viewModel != null) {
                    // read viewModel.isSortChecked
                    viewModelIsSortChecked = viewModel.isSortChecked();
                }
                // LiveData notifications reach onFieldChange only while a lifecycle owner is set
                // on this binding.
                updateLiveDataRegistration(1, viewModelIsSortChecked);

                // read safeUnbox(viewModel.isSortChecked.getValue())
                sortChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSortChecked != null ? viewModelIsSortChecked.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing view model, LiveData or value unboxes to false, which leaves the box
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvChoose, sortChecked);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // When options is null, currentOptionText stays null and is passed on as the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoose, currentOptionText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on full invalidation, since the listener object never changes; no
            // plain checked-change callback is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvChoose, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, tvChooseandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
