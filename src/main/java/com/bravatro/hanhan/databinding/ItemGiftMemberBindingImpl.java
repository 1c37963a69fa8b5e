/*
 * Shows one RoomQueueInfo entry's member avatar, hides the inner container when hasPeopleOnMic is
 * false, and styles the avatar stroke and mic label by the selected flag. setRoomQueueInfo marks
 * bit 0x1, setSelected bit 0x2 and invalidateAll bit 0x4. executeBindings takes and clears the
 * bits under the lock and recomputes only the affected group: entry-derived values on mask 0x5 and
 * selection-derived colours on mask 0x6. Both groups run on the first pass, because invalidateAll
 * sets 0x4.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;

public class ItemGiftMemberBindingImpl extends ItemGiftMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public ItemGiftMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the inner ConstraintLayout, 2 the avatar and 3
        // the mic text. There are no included layouts and no ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGiftMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (DMTextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is part of both masks, 0x5 and 0x6, so this
                // one bit refreshes both value groups.
                mDirtyFlags = 0x4L;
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
        // Accepts only BR.roomQueueInfo and BR.selected; other IDs return false and change
        // nothing. The selected value is unboxed, so passing null for it throws
        // NullPointerException.
        if (BR.roomQueueInfo == variableId) {
            setRoomQueueInfo((RoomQueueInfo) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomQueueInfo(@Nullable RoomQueueInfo RoomQueueInfo) {
        // Neither setter compares the old and new value, so setting the same value again still
        // marks its bit and schedules a rebind.
        this.mRoomQueueInfo = RoomQueueInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomQueueInfo);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so no observable field is tracked and this
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a setter that runs during
            // this pass sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomQueueInfo roomQueueInfo = mRoomQueueInfo;
        String chatRoomMemberAvatar = null;
        boolean roomQueueInfoHasPeopleOnMic = false;
        int avatarStrokeColor = 0;
        ChatRoomMember roomQueueInfoChatRoomMember = null;
        Drawable ivAvatarAndroidDrawableDrawableDefaultAvatar = null;
        boolean selected = mSelected;
        int roomQueueInfoHasPeopleOnMicViewVISIBLEViewGONE = 0;
        int micTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // If roomQueueInfo is null, the avatar URL stays null and hasPeopleOnMic is false,
                // so mboundView1 becomes GONE. A non-null entry whose mChatRoomMember is null also
                // leaves the URL null.
                if (roomQueueInfo != null) {
                    // read roomQueueInfo.chatRoomMember
                    roomQueueInfoChatRoomMember = roomQueueInfo.mChatRoomMember;
                    // read roomQueueInfo.hasPeopleOnMic
                    roomQueueInfoHasPeopleOnMic = roomQueueInfo.hasPeopleOnMic();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(roomQueueInfoHasPeopleOnMic) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                if (roomQueueInfoChatRoomMember != null) {
                    // read roomQueueInfo.chatRoomMember.avatar
                    chatRoomMemberAvatar = roomQueueInfoChatRoomMember.getAvatar();
                }
            // The fallback drawable is fetched from the avatar view's context on every entry-group
            // pass and passed to loadImage together with the URL, which may be null.
            ivAvatarAndroidDrawableDrawableDefaultAvatar = AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar);
                roomQueueInfoHasPeopleOnMicViewVISIBLEViewGONE = ((roomQueueInfoHasPeopleOnMic) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }

            // Example: selected true gives an appColor stroke and white mic text; false gives a
            // transparent stroke and color_c2c2c2 text.
            avatarStrokeColor = getColorFromResource(this.ivAvatar, selected ? R.color.appColor : R.color.transparent);
            micTextColor = getColorFromResource(this.tvMic, selected ? R.color.white : R.color.color_c2c2c2);
        }
        // When both groups run, this selection block updates tvMic before setGiftMemberMicInfo
        // below, so anything that call sets on tvMic is applied last.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivAvatar.setStrokeColor(Converters.convertColorToColorStateList(avatarStrokeColor));
            ViewAdapter.selected(this.tvMic, selected);
            this.tvMic.setTextColor(micTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewAdapter.loadImage(this.ivAvatar, chatRoomMemberAvatar, ivAvatarAndroidDrawableDrawableDefaultAvatar);
            this.mboundView1.setVisibility(roomQueueInfoHasPeopleOnMicViewVISIBLEViewGONE);
            // The fully qualified name selects the avroom ViewAdapter, not the bindadapter
            // ViewAdapter imported at the top.
            com.bravatro.hanhan.avroom.binding.ViewAdapter.setGiftMemberMicInfo(this.tvMic, roomQueueInfo);
        }
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so
     * invalidateAll there replaces this value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
