/*
 * Fills in the link-line item binding by locating the avatar, name and two role-state views by id
 * and handing them to the parent constructor. It accepts a UserInfo through setVariable or
 * setLinkUserInfo and keeps it in mLinkUserInfo. invalidateAll sets the dirty mask to 0x2, and
 * executeBindings clears it. No view is written from the stored UserInfo in this class.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ItemListFmLinkLineBindingImpl extends ItemListFmLinkLineBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All four child views are looked up by id, and slot 0 is the root ConstraintLayout,
        // giving five slots in total.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.tv_normal_role_state, 3);
        sViewsWithIds.put(R.id.tv_manager_role_state, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemListFmLinkLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five: 0 is the root, 1 the avatar, 2 the user name, 3
        // the normal role state and 4 the manager role state.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemListFmLinkLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. Slot 4 goes to
        // tvManagerRoleState and slot 2 goes to userName.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 0x2 flag set here makes hasPendingBindings return true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches only BR.LinkUserInfo; other ids return false. A value that is not a UserInfo
        // throws ClassCastException.
        if (BR.LinkUserInfo == variableId) {
            setLinkUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLinkUserInfo(@Nullable UserInfo LinkUserInfo) {
        // Only the field changes here; no dirty bit is set and no rebind is requested.
        this.mLinkUserInfo = LinkUserInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit under the lock, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // bit 0 (0x1L): linkUserInfo changed, bit 1 (0x2L): full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
