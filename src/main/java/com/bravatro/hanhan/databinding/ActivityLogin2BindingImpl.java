/*
 * Wires a single click listener to nine views of the login screen. Six of them are found by
 * binding tag: ivWeChatLogin, ivQqLogin, tvGetCode, tvSwitchLogin, tvPrivacy and tvAgreement.
 * Three are found by id: ivClearPhone, ivEyes and ivLoginPhone. setClick stores the listener, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under
 * the lock and assigns the listener when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityLogin2BindingImpl extends ActivityLogin2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids map to slots 7 to 18, and slots 1 to 6 stay free for the tagged clickable
        // views; R.id.et_phone, for example, lands at bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.cl_password, 8);
        sViewsWithIds.put(R.id.cl_third_login, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.iv_clear_phone, 12);
        sViewsWithIds.put(R.id.iv_eyes, 13);
        sViewsWithIds.put(R.id.iv_login_phone, 14);
        sViewsWithIds.put(R.id.tv_agreement_hint, 15);
        sViewsWithIds.put(R.id.tv_third_login, 16);
        sViewsWithIds.put(R.id.v_divider_left, 17);
        sViewsWithIds.put(R.id.v_divider_right, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0, six tagged views at 1 to 6 and twelve id-mapped views at
        // 7 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters. So ivQqLogin is index 2
        // and ivWeChatLogin is index 1, the reverse of their argument order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared for the root and the six tagged views, and the id-mapped views are left
        // unchanged. setRootTag then links this binding to the root.
        this.ivWeChatLogin.setTag(null);
        this.ivQqLogin.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvSwitchLogin.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending bits in favour of the invalidate-all bit, which
                // the 0x3 mask below still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; other ids return false, and a value of the wrong type fails
        // the cast.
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
            // The bit stays set under the lock until executeBindings takes it, so several calls
            // before a frame are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count given to the base is 0, so no observable
        // field is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers setClick's 0x1 and invalidateAll's 0x2, so after either call all nine views
        // share one listener. That listener can tell them apart only by the View it is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivWeChatLogin.setOnClickListener(click);
            this.ivQqLogin.setOnClickListener(click);
            this.tvGetCode.setOnClickListener(click);
            this.tvSwitchLogin.setOnClickListener(click);
            this.tvPrivacy.setOnClickListener(click);
            this.tvAgreement.setOnClickListener(click);
            // These three views were found by id rather than by tag, but they get the same
            // listener as the six above.
            this.ivClearPhone.setOnClickListener(click);
            this.ivEyes.setOnClickListener(click);
            this.ivLoginPhone.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
