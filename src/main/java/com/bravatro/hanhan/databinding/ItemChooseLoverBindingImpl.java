/*
 * Concrete binding for the choose-lover row that turns the bound RoomQueueInfo into an avatar
 * image and a text label. Setting the variable ORs in dirty bit 0x1, notifies observers and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings, which the library runs
 * after such a request, takes and clears the flags under the object's lock. If either bit was set,
 * it reads the mic position and the member's nick and avatar, then passes the avatar to
 * ViewAdapter.loadImage and the text to the label. A null object anywhere in the chain is skipped
 * and its value falls back to a default.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemChooseLoverBindingImpl extends ItemChooseLoverBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_check is looked up by id; the root, avatar and label carry binding tags instead,
        // and mapBindings places them in slots 0, 1 and 2 of a 4-slot array.
        sViewsWithIds.put(R.id.iv_check, 3);
    }
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemChooseLoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemChooseLoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tags that mapBindings used on the expression views once they have been
        // mapped.
        this.avatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // this.root is the LinearLayout field, while setRootTag below receives the View
        // constructor parameter.
        this.root.setTag(null);
        setRootTag(root);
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
            if (BR.roomQueueInfo == variableId) {
                setRoomQueueInfo((com.bravatro.xchat_android_core.bean.RoomQueueInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRoomQueueInfo(@Nullable com.bravatro.xchat_android_core.bean.RoomQueueInfo RoomQueueInfo) {
        this.mRoomQueueInfo = RoomQueueInfo;
        synchronized(this) {
            // Bit 0x1 marks roomQueueInfo as changed; OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first, then schedules executeBindings instead of running it right
        // away.
        notifyPropertyChanged(BR.roomQueueInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int roomMicInfoPosition = 0;
        java.lang.String roomMicInfoPositionJavaLangString = null;
        java.lang.String mChatRoomMemberNick = null;
        com.bravatro.xchat_android_core.bean.RoomQueueInfo roomQueueInfo = mRoomQueueInfo;
        java.lang.String mChatRoomMemberAvatar = null;
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMember mChatRoomMember = null;
        com.bravatro.xchat_android_core.bean.RoomMicInfo roomMicInfo = null;

        synchronized(this) {
            // Taking and clearing the flags under one lock means that a setter racing with this
            // pass leaves a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both the variable bit and the full-refresh bit, so either one
        // triggers evaluation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (roomQueueInfo != null) {
                    // read roomQueueInfo.mRoomMicInfo
                    roomMicInfo = roomQueueInfo.mRoomMicInfo;
                    // read roomQueueInfo.mChatRoomMember
                    mChatRoomMember = roomQueueInfo.mChatRoomMember;
                }


                // With no RoomMicInfo the position stays 0, so the label later starts with -1.
                if (roomMicInfo != null) {
                    // read roomMicInfo.position
                    roomMicInfoPosition = roomMicInfo.getPosition();
                }
                // With no member, the nick and avatar both stay null.
                if (mChatRoomMember != null) {
                    // read com.netease.nimlib.sdk.chatroom.model.ChatRoomMember.nick
                    mChatRoomMemberNick = mChatRoomMember.getNick();
                    // read com.netease.nimlib.sdk.chatroom.model.ChatRoomMember.avatar
                    mChatRoomMemberAvatar = mChatRoomMember.getAvatar();
                }


                // read (roomMicInfo.position) - (1)
                roomMicInfoPosition = (roomMicInfoPosition) - (1);
                // read String.valueOf(roomMicInfoPosition - 1)
                roomMicInfoPositionJavaLangString = java.lang.String.valueOf(roomMicInfoPosition);
                // read (String.valueOf(roomMicInfoPosition - 1)) + (chatRoomMember.nick)
                roomMicInfoPositionJavaLangString = (roomMicInfoPositionJavaLangString) + (mChatRoomMemberNick);
        }
        // Uses the same mask again, so the views are written only in a pass that computed the
        // values above.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes 0.0F for both numeric arguments of loadImage; a null avatar string is passed
            // on unchanged.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.avatar, mChatRoomMemberAvatar, 0.0F, 0.0F);
            // Label is position minus one followed by the nick, for example position 3 and nick
            // abc give "2abc"; string concatenation turns a null nick into the text null, so a
            // missing member gives "2null" and a null RoomQueueInfo gives "-1null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roomMicInfoPositionJavaLangString);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
