/*
 * Concrete binding that turns a MultiRoomPkInviteInfo into the avatar, nick and title views of
 * room_pk_be_invite. mapBindings fills a 10-slot array once: slot 0 is the root, slots 1 to 3 are
 * the views with expressions, and slots 4 to 9 are the id-only views in sViewsWithIds. Pending
 * work lives in mDirtyFlags, which setItemInfo and invalidateAll raise and executeBindings
 * snapshots and clears under the object lock. The FM PK room state is read at bind time, so one
 * invite can show different fields in different rooms.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class RoomPkBeInviteBindingImpl extends RoomPkBeInviteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array index for views that have ids but no expressions. The
        // constructor only casts these views into the base fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_top, 4);
        sViewsWithIds.put(R.id.second_image, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_accept, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomPkBeInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RoomPkBeInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the invite is read through plain getters and never registered.
        // Edits inside it therefore show only after another setItemInfo or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.bravatro.hanhan.common.widget.HtmlTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views, so once binding is set up the
        // tag can be used for other purposes.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNick.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all three views even if setItemInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 alone already makes every 0x3 test in
                // executeBindings pass.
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
        // Returns false for any other id, so generic callers learn the variable is not part of
        // this layout. A value of the wrong type throws ClassCastException in the cast.
        if (BR.itemInfo == variableId) {
            setItemInfo((com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll. requestRebind schedules executeBindings
            // instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInfo);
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
            // Snapshots and resets under the lock, so a setter running meanwhile raises bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo itemInfo = mItemInfo;
        java.lang.String itemInfoRoomTitle = null;
        java.lang.String itemInfoNick = null;
        boolean AvRoomDataManagerIsFmAndFmPkRoomAndroidx = false;
        java.lang.String itemInfoShowNick = null;
        java.lang.String itemInfoGuildName = null;
        java.lang.String itemInfoAvatarUrl = null;
        java.lang.String roomTitleText = null;
        java.lang.String nickText = null;

        // Runs when the item changed (0x1) or everything is stale (0x2). The branch bits below are
        // set only on the local copy, never on mDirtyFlags. Because the room mode is read at this
        // moment, a later mode switch takes effect only after another rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                // read AvRoomDataManager.get().isFmAndFmPkRoom()
                AvRoomDataManagerIsFmAndFmPkRoomAndroidx = com.bravatro.xchat_android_core.manager.AvRoomDataManager.get().isFmAndFmPkRoom();
                // an FM PK room reads nick and guild name, any other room reads room title and show nick
                if (AvRoomDataManagerIsFmAndFmPkRoomAndroidx) {
                    dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            if (itemInfo != null) {
                // read itemInfo.getAvatarUrl()
                itemInfoAvatarUrl = itemInfo.getAvatarUrl();
            }
        }
        // Each getter runs only when its branch bit was set above and itemInfo is non-null.
        // Example: in a non-FM room, flags 0x1 become 0x15, so only getRoomTitle and getShowNick
        // run, and the nick and guild name stay null.
        if ((dirtyFlags & 0x4L) != 0 && itemInfo != null) {
            itemInfoRoomTitle = itemInfo.getRoomTitle();
        }
        if ((dirtyFlags & 0x8L) != 0 && itemInfo != null) {
            itemInfoNick = itemInfo.getNick();
        }
        if ((dirtyFlags & 0x20L) != 0 && itemInfo != null) {
            itemInfoGuildName = itemInfo.getGuildName();
        }
        if ((dirtyFlags & 0x10L) != 0 && itemInfo != null) {
            itemInfoShowNick = itemInfo.getShowNick();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title view shows the nick in an FM PK room and the room title elsewhere. The
            // nick view shows the guild name or the show nick.
            roomTitleText = AvRoomDataManagerIsFmAndFmPkRoomAndroidx ? itemInfoNick : itemInfoRoomTitle;
            nickText = AvRoomDataManagerIsFmAndFmPkRoomAndroidx ? itemInfoGuildName : itemInfoShowNick;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together. With a null itemInfo, the avatar url and both
            // texts passed on are null.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivAvatar, itemInfoAvatarUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, nickText);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tvRoomTitle, roomTitleText, ViewDataBinding.getColorFromResource(this.tvRoomTitle, R.color.color_282828), 14f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
