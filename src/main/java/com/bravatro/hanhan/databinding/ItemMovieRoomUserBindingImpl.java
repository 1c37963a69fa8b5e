/*
 * Shows a chat room member's avatar in a single CircleImageView that is also the layout root.
 * setChatRoomMember sets dirty bit 0x1 and invalidateAll sets 0x2. In the scheduled
 * executeBindings pass, either bit makes the avatar URL be read and handed to setAvatarUrl.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemMovieRoomUserBindingImpl extends ItemMovieRoomUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.bravatro.hanhan.common.widget.CircleImageView mboundView0;

    public ItemMovieRoomUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the root is the only view and has no id-only siblings, hence the
        // null id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMovieRoomUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is the bound view itself, so it is taken from slot 0 and its binding tag is
        // cleared.
        this.mboundView0 = (com.bravatro.hanhan.common.widget.CircleImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is absorbed into the full rebind.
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
        // Only BR.chatRoomMember is accepted; other ids return false and leave the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.chatRoomMember == variableId) {
            setChatRoomMember((com.netease.nimlib.sdk.chatroom.model.ChatRoomMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatRoomMember(@Nullable com.netease.nimlib.sdk.chatroom.model.ChatRoomMember ChatRoomMember) {
        this.mChatRoomMember = ChatRoomMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatRoomMember);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits inside the lock lets a setter called during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMember chatRoomMember = mChatRoomMember;
        java.lang.String chatRoomMemberAvatar = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null member leaves the avatar null, and that null is still passed to
                // setAvatarUrl.
                if (chatRoomMember != null) {
                    // read chatRoomMember.avatar
                    chatRoomMemberAvatar = chatRoomMember.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView0, chatRoomMemberAvatar);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
