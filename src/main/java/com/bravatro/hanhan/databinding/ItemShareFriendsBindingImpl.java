/*
 * Fills a share-to-friend row from a UserInfo, putting its avatar into the AvatarView and a
 * display name into the TextView. setDynamic stores the user and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. On either bit, executeBindings recomputes both values and applies them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemShareFriendsBindingImpl extends ItemShareFriendsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.AvatarView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemShareFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed because all three views are found by their binding tags: slot 0 is
        // the root, 1 the avatar and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemShareFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings treats
                // as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dynamic id is accepted; any other id returns false.
        if (BR.dynamic == variableId) {
            setDynamic((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamic(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo Dynamic) {
        this.mDynamic = Dynamic;
        synchronized(this) {
            // ORs bit 0x1 in so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamic);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the bits under the lock so a concurrent setter's bit carries over
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.bravatro.xchat_android_core.user.bean.UserInfo dynamic = mDynamic;
        java.lang.String dynamicNick4 = null;
        boolean dynamicNickEmpty1 = false;
        java.lang.String dynamicRemarkNick3 = null;
        java.lang.String dynamicAvatar2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the avatar and remark name null, and the name chosen below
                // also becomes null.
                if (dynamic != null) {
                    // read dynamic.avatar
                    dynamicAvatar2 = dynamic.getAvatar();
                    // read dynamic.remarkNick
                    dynamicRemarkNick3 = dynamic.getRemarkNick();
                }
                // read TextUtils.isEmpty(dynamic.remarkNick)
                dynamicNickEmpty1 = android.text.TextUtils.isEmpty(dynamicRemarkNick3);
            // Records in the local flags which name branch was taken, then picks the text.
            // TextUtils.isEmpty treats null and "" alike, so a remark of "" with nick "Ann" shows
            // "Ann", while a remark of "Bob" shows "Bob".
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicNickEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(dynamic.remarkNick) ? dynamic.nick : dynamic.remarkNick
                dynamicNick4 = ((dynamicNickEmpty1) ? ((dynamic != null) ? (dynamic.getNick()) : (null)) : (dynamicRemarkNick3));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values are applied together on any dirty pass, including null values when no
            // user is set.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, dynamicAvatar2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dynamicNick4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamic
        flag 1 (0x2L): null
    flag mapping end*/
}
