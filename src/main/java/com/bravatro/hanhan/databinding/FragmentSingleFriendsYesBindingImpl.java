/*
 * Two-way binds a checkbox to a SingleYesVM. Its checked state follows viewModel.isSortChecked, a
 * LiveData, and is written back through an inverse listener. Its text is the entry of the options
 * list picked by viewModel.currentOptionIndex, an ObservableField. Setters and field callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings then takes and clears those
 * bits and recomputes only the outputs whose input bits are set, re-registering the two nested
 * observables each time so a new view model moves the listeners.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentSingleFriendsYesBindingImpl extends FragmentSingleFriendsYesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvChoose is absent here because it carries binding expressions; mapBindings fills its
        // slot 1 from its binding tag, while these id-only views take slots 2 to 5.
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
        // Runs when the checkbox's checked state changes and copies it into
        // viewModel.isSortChecked; the value is dropped if either the view model or that LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSortChecked.getValue()
            //         is viewModel.isSortChecked.setValue((java.lang.Boolean) checked)
            boolean checked = tvChoose.isChecked();
            // localize variables for thread safety
            // viewModel
            com.galvavia.vm.SingleYesVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSortChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortChecked = null;
            // viewModel.isSortChecked != null
            boolean viewModelIsSortCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSortChecked = viewModel.isSortChecked();

                viewModelIsSortCheckedJavaLangObjectNull = (viewModelIsSortChecked) != (null);
                if (viewModelIsSortCheckedJavaLangObjectNull) {




                    // setValue runs on the main thread, where checkbox callbacks arrive; the new
                    // value then returns through the LiveData registration as flag 0x2.
                    viewModelIsSortChecked.setValue(((java.lang.Boolean) (checked)));
                }
            }
        }
    };


    public FragmentSingleFriendsYesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSingleFriendsYesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for currentOptionIndex and 1 for isSortChecked, matching the
        // cases in onFieldChange.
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
                // Sets only the invalidate-all bit, which every mask in executeBindings includes,
                // so all outputs and the checkbox listener are rebuilt.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than options and viewModel return false without changing any state.
        if (BR.options == variableId) {
            setOptions((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvavia.vm.SingleYesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptions(@Nullable java.util.ArrayList<java.lang.String> Options) {
        this.mOptions = Options;
        synchronized(this) {
            // Flag 0x4 is in mask 0x1d only, so new options refresh the text but not the checked
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.galvavia.vm.SingleYesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in both masks 0x1d and 0x1a, so a new view model refreshes both the text
            // and the checked state.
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
        // Only a whole-object change (BR._all) is acted on; returning true tells ViewDataBinding
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSortChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSortChecked, int fieldId) {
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
        // Takes the pending bits and zeroes them under the lock, so a change arriving while views
        // are being set marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> options = mOptions;
        com.galvavia.vm.SingleYesVM viewModel = mViewModel;
        java.lang.String viewModelCurrentOptionIndexGetOptionsGetValue = null;
        int viewModelCurrentOptionIndexGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentOptionIndex = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortChecked = null;
        java.lang.Boolean viewModelIsSortCheckedGetValue = null;
        boolean viewModelIsSortCheckedGetValueJavaLangBooleanFalse = false;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.Integer viewModelCurrentOptionIndexGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers invalidate-all, viewModel, options and currentOptionIndex, the
            // inputs of the checkbox text.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.currentOptionIndex
                    viewModelCurrentOptionIndex = viewModel.getCurrentOptionIndex();
                }


                // Registering slot 0 also drops the listener on a field from a previous view
                // model; with a null view model it simply unregisters.
                updateRegistration(0, viewModelCurrentOptionIndex);


                if (viewModelCurrentOptionIndex != null) {
                    // read viewModel.currentOptionIndex.get()
                    viewModelCurrentOptionIndexGetValue = viewModelCurrentOptionIndex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentOptionIndex.get())
                viewModelCurrentOptionIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentOptionIndexGetValue);


                // A null index unboxes to 0: with options ["A", "B"], index null shows "A" and
                // index 1 shows "B". The index must lie within the list, since ArrayList.get
                // throws otherwise, and a null list leaves the text null.
                if(options != null) {
                    // read options.get(viewModel.currentOptionIndex.get())
                    viewModelCurrentOptionIndexGetOptionsGetValue = options.get(viewModelCurrentOptionIndexGet);
                }
            }
            // Mask 0x1a covers invalidate-all, viewModel and isSortChecked, the inputs of the
            // checked state.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSortChecked
                        viewModelIsSortChecked = viewModel.isSortChecked();
                    }
                    // As with slot 0, re-registering moves the observer to the current LiveData; a
                    // null value from it unboxes to false below.
                    updateLiveDataRegistration(1, viewModelIsSortChecked);


                    if (viewModelIsSortChecked != null) {
                        // read viewModel.isSortChecked.getValue()
                        viewModelIsSortCheckedGetValue = viewModelIsSortChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSortChecked.getValue())
                    viewModelIsSortCheckedGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSortCheckedGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter only calls setChecked when the value differs from the checkbox's current
            // state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvChoose, viewModelIsSortCheckedGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoose, viewModelCurrentOptionIndexGetOptionsGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on invalidate-all, which the constructor and the all-ones initial
            // flags both ensure for the first pass; the null listener adds no callback beyond the
            // inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvChoose, (android.widget.CompoundButton.OnCheckedChangeListener)null, tvChooseandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentOptionIndex
        flag 1 (0x2L): viewModel.isSortChecked
        flag 2 (0x4L): options
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
