/*
 * Binds a ProxyChargeVm to the proxy-charge screen. Four read-only TextViews show fields of
 * proxyInfo: balance gold, total charge amount, total charge gold and total transfer gold. Two
 * EditTexts are kept in sync with targetUid and goldNum in both directions. setViewModel, the
 * three onChange callbacks and invalidateAll each record work as bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads only the values the bits call
 * for, moves field listeners to the current observables and writes the views. Edits typed into the
 * EditTexts go back to the model through the two inverse listeners.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityProxyChargeBindingImpl extends ActivityProxyChargeBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids put the title bar and commit button in slots 7 and 8 of the bindings array,
        // after the seven tag-bound views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.EditText mboundView5;
    @NonNull
    public final android.widget.EditText mboundView6;
    // listeners
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.targetUid
            // viewModel.targetUid != null
            boolean viewModelTargetUidJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            java.lang.String boundViewGetTextMboundView5 = null;
            com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelTargetUid = null;



            // read boundView.getText()
            boundViewGetTextMboundView5 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // If either the view model or its targetUid field is null, the typed text is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTargetUid = viewModel.targetUid;

                viewModelTargetUidJavaLangObjectNull = (viewModelTargetUid) != (null);
                if (viewModelTargetUidJavaLangObjectNull) {




                    // Setting the field notifies the callback registered on slot 0. That call
                    // reaches onFieldChange case 0 and sets flag 0x1, so the next bind pushes the
                    // value back into mboundView5.
                    viewModelTargetUid.set(((java.lang.String) (boundViewGetTextMboundView5)));
                }
            }
        }
    };
    /**
     * This listener follows the same steps as the one above, but for mboundView6 and goldNum (slot
     * 2, flag 0x4).
     */
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.goldNum
            // viewModel.goldNum != null
            boolean viewModelGoldNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            java.lang.String boundViewGetTextMboundView6 = null;
            com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelGoldNum = null;



            // read boundView.getText()
            boundViewGetTextMboundView6 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGoldNum = viewModel.goldNum;

                viewModelGoldNumJavaLangObjectNull = (viewModelGoldNum) != (null);
                if (viewModelGoldNumJavaLangObjectNull) {




                    viewModelGoldNum.set(((java.lang.String) (boundViewGetTextMboundView6)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array: tagged views at indices 0 to
     * 6, and title_bar and tv_commit at 7 and 8.
     */
    public ActivityProxyChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityProxyChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches: targetUid, proxyInfo and
        // goldNum. It must match the registration ids 0 to 2 used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.bravatro.hanhan.base.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in a field, since the tag is no
        // longer needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model and get their text watchers
        // before anything else happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR'd. Bit 0x10 alone is inside every mask in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10), so it already forces a complete
                // rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout, and any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // fields and re-registers their listeners. It does not reattach the text watchers,
            // which are tied to 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for targetUid, 1 for proxyInfo,
        // 2 for goldNum. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTargetUid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProxyInfo((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.withdraw.bean.ProxyChargeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelGoldNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTargetUid(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetUid, int fieldId) {
        // Only whole-object notifications, which ObservableField.set sends, mark the field dirty.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProxyInfo(androidx.databinding.ObservableField<com.bravatro.xchat_android_core.withdraw.bean.ProxyChargeInfo> ViewModelProxyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGoldNum(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldNum, int fieldId) {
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
        // The bits are taken and cleared in one locked step. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoldNumGet = null;
        com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTargetUid = null;
        java.lang.String viewModelTargetUidGet = null;
        com.bravatro.xchat_android_core.withdraw.bean.ProxyChargeInfo viewModelProxyInfoGet = null;
        int viewModelProxyInfoGetTotalTransferGold = 0;
        int viewModelProxyInfoGetBalanceGold = 0;
        int viewModelProxyInfoGetTotalChargeAmount = 0;
        int viewModelProxyInfoGetTotalChargeGold = 0;
        java.lang.String viewModelProxyInfoGetTotalTransferGoldViewModelProxyInfoGetTotalTransferGoldJavaLangString = null;
        java.lang.String viewModelProxyInfoGetBalanceGoldViewModelProxyInfoGetBalanceGoldJavaLangString = null;
        androidx.databinding.ObservableField<com.bravatro.xchat_android_core.withdraw.bean.ProxyChargeInfo> viewModelProxyInfo = null;
        java.lang.String viewModelProxyInfoGetTotalChargeAmountViewModelProxyInfoGetTotalChargeAmountJavaLangString = null;
        java.lang.String viewModelProxyInfoGetTotalChargeGoldViewModelProxyInfoGetTotalChargeGoldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldNum = null;

        // Mask 0x1f covers all five bits. It guards only the reads; the view writes below test
        // their own masks.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is targetUid (0x1), viewModel (0x8) and full (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetUid
                        viewModelTargetUid = viewModel.targetUid;
                    }
                    // This runs even when the field is null. A null or different field removes the
                    // listener from the old observable, so a replaced view model's fields stop
                    // triggering rebinds.
                    updateRegistration(0, viewModelTargetUid);


                    if (viewModelTargetUid != null) {
                        // read viewModel.targetUid.get()
                        viewModelTargetUidGet = viewModelTargetUid.get();
                    }
            }
            // Mask 0x1a is proxyInfo (0x2), viewModel (0x8) and full (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proxyInfo
                        viewModelProxyInfo = viewModel.proxyInfo;
                    }
                    updateRegistration(1, viewModelProxyInfo);


                    if (viewModelProxyInfo != null) {
                        // read viewModel.proxyInfo.get()
                        viewModelProxyInfoGet = viewModelProxyInfo.get();
                    }


                    // When the view model, proxyInfo or its value is null, the four ints stay 0.
                    // String.valueOf(0) then makes each TextView show "0", not an empty string.
                    if (viewModelProxyInfoGet != null) {
                        // read viewModel.proxyInfo.get().getTotalTransferGold()
                        viewModelProxyInfoGetTotalTransferGold = viewModelProxyInfoGet.getTotalTransferGold();
                        // read viewModel.proxyInfo.get().getBalanceGold()
                        viewModelProxyInfoGetBalanceGold = viewModelProxyInfoGet.getBalanceGold();
                        // read viewModel.proxyInfo.get().getTotalChargeAmount()
                        viewModelProxyInfoGetTotalChargeAmount = viewModelProxyInfoGet.getTotalChargeAmount();
                        // read viewModel.proxyInfo.get().getTotalChargeGold()
                        viewModelProxyInfoGetTotalChargeGold = viewModelProxyInfoGet.getTotalChargeGold();
                    }


                    // read String.valueOf(viewModel.proxyInfo.get().getTotalTransferGold())
                    viewModelProxyInfoGetTotalTransferGoldViewModelProxyInfoGetTotalTransferGoldJavaLangString = java.lang.String.valueOf(viewModelProxyInfoGetTotalTransferGold);
                    // read String.valueOf(viewModel.proxyInfo.get().getBalanceGold())
                    viewModelProxyInfoGetBalanceGoldViewModelProxyInfoGetBalanceGoldJavaLangString = java.lang.String.valueOf(viewModelProxyInfoGetBalanceGold);
                    // read String.valueOf(viewModel.proxyInfo.get().getTotalChargeAmount())
                    viewModelProxyInfoGetTotalChargeAmountViewModelProxyInfoGetTotalChargeAmountJavaLangString = java.lang.String.valueOf(viewModelProxyInfoGetTotalChargeAmount);
                    // read String.valueOf(viewModel.proxyInfo.get().getTotalChargeGold())
                    viewModelProxyInfoGetTotalChargeGoldViewModelProxyInfoGetTotalChargeGoldJavaLangString = java.lang.String.valueOf(viewModelProxyInfoGetTotalChargeGold);
            }
            // Mask 0x1c is goldNum (0x4), viewModel (0x8) and full (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goldNum
                        viewModelGoldNum = viewModel.goldNum;
                    }
                    updateRegistration(2, viewModelGoldNum);


                    if (viewModelGoldNum != null) {
                        // read viewModel.goldNum.get()
                        viewModelGoldNumGet = viewModelGoldNum.get();
                    }
            }
        }
        // The four summary TextViews are written only under mask 0x1a. For example, flags of 0x1
        // alone (a targetUid edit) leave them untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProxyInfoGetBalanceGoldViewModelProxyInfoGetBalanceGoldJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProxyInfoGetTotalChargeAmountViewModelProxyInfoGetTotalChargeAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProxyInfoGetTotalChargeGoldViewModelProxyInfoGetTotalChargeGoldJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProxyInfoGetTotalTransferGoldViewModelProxyInfoGetTotalTransferGoldJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value may be null when the view model or field is missing, and it is passed to
            // the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTargetUidGet);
        }
        // The watchers feeding the inverse listeners are attached only on a full invalidation:
        // after construction and on any later invalidateAll call.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same 0x1c mask that read goldNum above, so the EditText is written only
            // when that value was actually read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGoldNumGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.targetUid
        flag 1 (0x2L): viewModel.proxyInfo
        flag 2 (0x4L): viewModel.goldNum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
