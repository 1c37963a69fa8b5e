/*
 * Binds one user record to an invite-friend row, which shows an avatar, a nickname and a gender
 * icon inside a linear layout. A caller sets the record through setVariable or setUserInfo, which
 * marks bit 0x1 dirty and asks for a rebind; invalidateAll marks bit 0x2 instead. executeBindings
 * later takes and clears those bits under the object lock. When either bit is set, it reads the
 * record once and writes its values into the three views. The invite text view is found by its id
 * and handed to the parent class rather than bound to data.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemGameInviteFriendBindingImpl extends ItemGameInviteFriendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The invite text view carries an id rather than a binding tag, so this entry tells
        // mapBindings to put it in slot 4 of the five-slot array; slots 0 to 3 are filled from
        // tagged views.
        sViewsWithIds.put(R.id.tv_invite, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.bravatro.hanhan.common.widget.CircleImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemGameInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGameInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its layout tag cleared once it is captured, and setRootTag then
        // marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views are filled even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into 0x2, which
                // executeBindings treats the same as a record change.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the flags, so a
            // record set while binding is running raises the flag again and causes one more pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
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
            // Taking the snapshot and zeroing the shared flags happen in one locked step, so
            // setters can run while the views are being updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNick = null;
        android.graphics.drawable.Drawable userInfoGenderDrawable = null;
        boolean userInfoGenderEq1 = false;
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoAvatar = null;
        int userInfoGender = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                }


                // read userInfo.gender == 1
                userInfoGenderEq1 = (userInfoGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoGenderEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if(userInfoGenderEq1) {
                    // read @drawable/ic_male
                    userInfoGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_male);
                }
                else {
                    // read @drawable/ic_female
                    userInfoGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_female);
                }
        }
        // Either bit 0x1 or 0x2 causes all three views to be written, so any change rewrites every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNick);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, userInfoGenderDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): userInfo.gender == 1 is false
        flag 3 (0x8L): userInfo.gender == 1 is true
    flag mapping end*/
}
