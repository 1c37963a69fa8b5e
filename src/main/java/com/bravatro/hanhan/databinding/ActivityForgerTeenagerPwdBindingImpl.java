/*
 * Binds a form where two EditTexts track the view model's phone and code ObservableFields in both
 * directions, and two text views show realName and idCardNum from its certificationInfo. Two
 * buttons follow the input: get-code is clickable and coloured appColor only when the phone text
 * has 11 characters, and commit is clickable only when the code is also non-empty. onFieldChange,
 * setViewModel and invalidateAll set dirty bits 0x1 to 0x10 and request a rebind. executeBindings
 * takes and clears those bits and recomputes only what they affect. The two inverse listeners copy
 * typed text back into the view model.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm;
import com.bravatro.xchat_android_core.user.bean.CertificationInfo;

public class ActivityForgerTeenagerPwdBindingImpl extends ActivityForgerTeenagerPwdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title bar is found by id, in slot 7. Slots 1 to 6 carry bindings and are found
        // by their tags, and the 8 passed to mapBindings covers slots 0 to 7.
        sViewsWithIds.put(R.id.title_bar, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Phone entry, written from viewModel.phone and copied back by
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    /**
     * Code entry, paired with viewModel.code the same way through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView2;
    /**
     * Shows certificationInfo's realName, while mboundView5 below shows its idCardNum; both stay
     * empty when any link in that chain is null.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for the code EditText and viewModel.code; through the rebind it triggers, a
     * code change also reaches the commit button's clickable state.
     */
    public androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityForgerTeenagerPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityForgerTeenagerPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are tracked; registration ids 0, 1 and 2 are
        // certificationInfo, code and phone, as used by updateRegistration and onFieldChange.
        // Slots 6 and 3 hold commit and get-code.
        super(bindingComponent, root, 3
            , (com.bravatro.hanhan.base.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCommit.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every mask in executeBindings includes, so
                // all views are refreshed and the text watchers are reattached.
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
        boolean variableSet = true;
        // 110 is the variable id of "viewModel"
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model re-registers all
            // three observables and refreshes every view. It does not reattach the watchers, which
            // read mViewModel when they fire anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the registration slots passed to updateRegistration; any other id returns
        // false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCertificationInfo((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.user.bean.CertificationInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onChangeViewModelCertificationInfo(androidx.databinding.ObservableField<com.bravatro.xchat_android_core.user.bean.CertificationInfo> ViewModelCertificationInfo, int fieldId) {
        // Returning true makes the base class request a rebind; property-specific ids are ignored
        // because only the whole value is read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the phone text, the get-code state and, through the phone length, the commit
     * state.
     */
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String idCardNum = null;
        int viewModelPhoneLength = 0;
        String viewModelCodeGet = null;
        int viewModelCodeGetLength = 0;
        boolean tvCommitClickable = false;
        boolean tvGetCodeClickable = false;
        String realName = null;
        boolean viewModelPhoneLength11 = false;
        ObservableField<CertificationInfo> viewModelCertificationInfo = null;
        ObservableField<String> viewModelCode = null;
        int tvGetCodeTextColor = 0;
        CertificationInfo viewModelCertificationInfoGet = null;
        ForgetTeenagerPwdVm viewModel = mViewModel;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means certificationInfo, view model or full rebind. updateRegistration runs
            // even with a null field, which drops any old registration in slot 0. idCardNum and
            // realName stay null when the view model, the field or its value is null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.certificationInfo
                        viewModelCertificationInfo = viewModel.certificationInfo;
                    }
                    updateRegistration(0, viewModelCertificationInfo);

                    if (viewModelCertificationInfo != null) {
                        // read viewModel.certificationInfo.get()
                        viewModelCertificationInfoGet = viewModelCertificationInfo.get();
                    }

                    if (viewModelCertificationInfoGet != null) {
                        // read viewModel.certificationInfo.get().idCardNum
                        idCardNum = viewModelCertificationInfoGet.getIdCardNum();
                        // read viewModel.certificationInfo.get().realName
                        realName = viewModelCertificationInfoGet.getRealName();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            // 0x1e adds the code bit to the phone bits because commit needs the phone check even
            // when only the code changed. With flags 0x2 this block still reads the phone, and a
            // null phone gives length 0, so the check is false.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }

                    if (viewModelPhoneGet != null) {
                        // read viewModel.phone.get().length()
                        viewModelPhoneLength = viewModelPhoneGet.length();
                    }

                    // read viewModel.phone.get().length() == 11
                    viewModelPhoneLength11 = (viewModelPhoneLength) == (11);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelPhoneLength11) {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    // 0x1000L: the code length is needed to decide whether commit is clickable
                    if (viewModelPhoneLength11) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Get-code colour and clickability follow the phone alone: 11 characters gives
                // appColor and clickable, and 10 gives white and not clickable.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.phone.get().length() == 11 ? @color/appColor : @color/white
                        tvGetCodeTextColor = ((viewModelPhoneLength11) ? (getColorFromResource(tvGetCode, R.color.appColor)) : (getColorFromResource(tvGetCode, R.color.white)));
                        tvGetCodeClickable = viewModelPhoneLength11;
                }
            }
        }
        // Runs only when the phone check passed, so the code length is read just when it matters
        // and otherwise stays 0.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(1, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }

                if (viewModelCodeGet != null) {
                    // read viewModel.code.get().length()
                    viewModelCodeGetLength = viewModelCodeGet.length();
                }
        }
        // Worked cases: 11 phone characters and a 4-character code give true; 11 characters with
        // an empty or null code give false; 10 characters give false without the code ever being
        // read.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.phone.get().length() == 11 && viewModel.code.get().length() > 0
                tvCommitClickable = viewModelPhoneLength11 && viewModelCodeGetLength > 0;
                if (tvCommitClickable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }

        // The phone text is written here even on a phone-only change, which the inverse listener
        // itself can trigger.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
            this.tvGetCode.setClickable(tvGetCodeClickable);
            this.tvGetCode.setTextColor(tvGetCodeTextColor);
        }
        // Watchers are attached only on a full rebind, so they are set up once after construction
        // or after invalidateAll, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, realName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, idCardNum);
        }
        // Uses the mask covering both phone and code bits, matching where tvCommitClickable was
        // computed.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.tvCommit.setClickable(tvCommitClickable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.certificationInfo
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
