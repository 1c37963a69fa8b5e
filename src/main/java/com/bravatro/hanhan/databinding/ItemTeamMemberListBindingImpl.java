/*
 * Concrete binding for item_team_member_list. The constructor maps the inflated tree into a
 * 12-slot array, with the root at slot 0 and the eleven ids of sViewsWithIds at slots 1 to 11. It
 * then hands the slots to the parent in the order the parent's constructor declares them. The
 * memberInfo variable is only stored. Dirty flags, guarded by this object's lock, are set to one
 * bit by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemTeamMemberListBindingImpl extends ItemTeamMemberListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which array entry each parent field receives below. For
        // example, btn_member_operation is 10, so bindings[10] becomes btnMemberOperation;
        // changing a slot means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.noble_head_wear, 2);
        sViewsWithIds.put(R.id.iv_user_office_position, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_user_gander, 5);
        sViewsWithIds.put(R.id.iv_user_badge, 6);
        sViewsWithIds.put(R.id.iv_user_level, 7);
        sViewsWithIds.put(R.id.iv_user_charm_level, 8);
        sViewsWithIds.put(R.id.tv_erban_id, 9);
        sViewsWithIds.put(R.id.btn_member_operation, 10);
        sViewsWithIds.put(R.id.diver, 11);
    }
    /**
     * The LinearLayout root is held here because the parent class declares no field for it; the
     * cast fails if the layout's root is another type.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemTeamMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemTeamMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows the flags
        // to 0x2 and requests a rebind.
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
        // True from construction until executeBindings resets the flags.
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
        // Accepts only the memberInfo id; other ids return false, so callers can tell that this
        // layout does not use the variable.
        if (BR.memberInfo == variableId) {
            setMemberInfo((com.bravatro.xchat_android_core.team.bean.TeamMemberInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberInfo(@Nullable com.bravatro.xchat_android_core.team.bean.TeamMemberInfo MemberInfo) {
        // Stores the value without marking flags or requesting a rebind.
        this.mMemberInfo = MemberInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there are no observables to react to, so this returns false in every
        // case.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
