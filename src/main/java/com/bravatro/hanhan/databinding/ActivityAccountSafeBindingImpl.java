/*
 * Maps the sixteen slots that mapBindings fills into the fields of ActivityAccountSafeBinding and
 * keeps the click variable on five rows: rlyBinder, rlyAlipayBinder, rlWechatBinder, rlyLoginPwd
 * and rlyPayPwd. setClick and invalidateAll each set a bit of mDirtyFlags and request a rebind.
 * executeBindings swaps the flags to 0 under the lock and, when either bit was set, puts the
 * current listener on all five rows.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6–15 belong to views found by id. Slots 1–5 hold the click rows and slot 0 the
        // root, all found by their tags.
        sViewsWithIds.put(R.id.rl_third, 6);
        sViewsWithIds.put(R.id.tv_alipay, 7);
        sViewsWithIds.put(R.id.tv_login_pwd, 8);
        sViewsWithIds.put(R.id.tv_pay_pwd, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_third, 11);
        sViewsWithIds.put(R.id.tv_wechat, 12);
        sViewsWithIds.put(R.id.tv_wx, 13);
        sViewsWithIds.put(R.id.view_setting_paypwd_point, 14);
        sViewsWithIds.put(R.id.view_setting_pwd_point, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, covering indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: rlThird comes from slot 6, but rlWechatBinder
        // comes from 3, rlyAlipayBinder from 2 and rlyBinder from 1. A new view must therefore be
        // placed by its slot, not by its position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five click rows get setTag(null); rlThird, which is found by id,
        // does not.
        this.rlyBinder.setTag(null);
        this.rlyAlipayBinder.setTag(null);
        this.rlWechatBinder.setTag(null);
        this.rlyLoginPwd.setTag(null);
        this.rlyPayPwd.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2, the flag that stands for a full
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // BR.click is the only variable id accepted; any other id returns false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the same lock that setClick uses, so a flag
            // set after this point waits for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // For example, if only setClick ran, flags 0x1 & 0x3 = 0x1, so all five rows get the
        // listener; rlThird never does.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlyBinder.setOnClickListener(click);
            this.rlyAlipayBinder.setOnClickListener(click);
            this.rlWechatBinder.setOnClickListener(click);
            this.rlyLoginPwd.setOnClickListener(click);
            this.rlyPayPwd.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
