/*
 * Implements the user-dialog binding. The static id table and mapBindings locate thirteen views,
 * the constructor hands them to the base class and schedules a first bind, and executeBindings
 * copies the user's avatar and nickname into their views. A long bitmask, always touched while
 * synchronized on the binding, records what changed. setSimpleUser sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the mask before applying anything.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogTheOneUpMicBindingImpl extends DialogTheOneUpMicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 2 (root, avatar, nickname)
        // are absent here; those three views are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite, 3);
        sViewsWithIds.put(R.id.tv_up_mic, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_pos3, 6);
        sViewsWithIds.put(R.id.tv_pos4, 7);
        sViewsWithIds.put(R.id.tv_pos2, 8);
        sViewsWithIds.put(R.id.tv_pos5, 9);
        sViewsWithIds.put(R.id.tv_pos1, 10);
        sViewsWithIds.put(R.id.tv_pos6, 11);
        sViewsWithIds.put(R.id.tv_pos7, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTheOneUpMicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, which the casts in the next constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogTheOneUpMicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed and onFieldChange has nothing to handle.
        // Each cast index must match the slot in sViewsWithIds; for example, tv_pos1 is slot 10
        // and becomes tvPos1.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the current user, which is null unless
        // setSimpleUser is called before the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit and the initial all-ones value
                // are replaced. This is harmless because 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Only BR.simpleUser is recognised, and any other id returns false. A variable that is not
        // a SimpleUserInfo makes the cast throw ClassCastException.
        if (BR.simpleUser == variableId) {
            setSimpleUser((com.bravatro.xchat_android_core.user.bean.SimpleUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleUser(@Nullable com.bravatro.xchat_android_core.user.bean.SimpleUserInfo SimpleUser) {
        this.mSimpleUser = SimpleUser;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses means the change is
            // either in the current snapshot or left for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.simpleUser);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is snapshotted and then cleared, a setter called while bindings run
        // sets a fresh bit and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String simpleUserAvatar = null;
        com.bravatro.xchat_android_core.user.bean.SimpleUserInfo simpleUser = mSimpleUser;
        java.lang.String simpleUserNick = null;

        // Example: after setSimpleUser the flags hold 0x1, and 0x1 & 0x3 is nonzero, so avatar and
        // nick are read. With a null user both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (simpleUser != null) {
                    // read simpleUser.avatar
                    simpleUserAvatar = simpleUser.getAvatar();
                    // read simpleUser.nick
                    simpleUserNick = simpleUser.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit is set, null values included, so clearing the user still
            // reaches loadImage and setText.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivAvatar, simpleUserAvatar, 30.0f, 30.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, simpleUserNick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): simpleUser
        flag 1 (0x2L): null
    flag mapping end*/
}
