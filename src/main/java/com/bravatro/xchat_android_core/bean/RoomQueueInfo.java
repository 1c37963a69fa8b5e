/*
 * Represents one mic seat by pairing a RoomMicInfo (position and mute flag) with the
 * ChatRoomMember seated there, plus gender, a selection flag and gift value data. Its methods read
 * the room mode from the AvRoomDataManager singleton. From that mode they derive the seat label,
 * whether the seat counts as occupied, and whether its mic can be used.
 */
package com.bravatro.xchat_android_core.bean;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;

import java.io.Serializable;

public class RoomQueueInfo implements Serializable {

    public boolean isSelect;

    /**
     * Starts non-null, so readers can use it without a null check unless something reassigns the
     * public field.
     */
    public GiftValueData giftValueData = new GiftValueData();

    public ChatRoomMember mChatRoomMember;

    public RoomMicInfo mRoomMicInfo;

    public int gender;

    public RoomQueueInfo(RoomMicInfo roomMicInfo, ChatRoomMember chatRoomMember) {
        this.mRoomMicInfo = roomMicInfo;
        this.mChatRoomMember = chatRoomMember;
    }

    /**
     * The first matching room-mode check wins, so the order of branches decides the label. The
     * default label is position plus one, so position 0 shows "1". In the TheOne room, positions
     * 0, 1 and -1 get fixed labels and other positions show position minus one, so position 3
     * shows "2".
     */
    public String getMicStr() {
        if (mRoomMicInfo == null) {
            return "";
        }
        if (AvRoomDataManager.get().isOpenBlind() && mRoomMicInfo.getPosition() == 8) {
            return "VIP";
        } else if (AvRoomDataManager.get().isFmCpOrCarouselRoom() && mRoomMicInfo.getPosition() == 3) {
            return "VIP";
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom() && mRoomMicInfo.getPosition() == 3) {
            return "VIP";
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom() && mRoomMicInfo.getPosition() == 4) {
            // Carousel PK rooms label seat 4 with its raw position, not position plus one.
            return String.valueOf(mRoomMicInfo.getPosition());
        } else if (AvRoomDataManager.get().isFmRoomFourthSeat(mRoomMicInfo.getPosition())) {
            return String.valueOf(mRoomMicInfo.getPosition());
        } else if (AvRoomDataManager.get().isTheOneRoom()) {
            switch (mRoomMicInfo.getPosition()) {
                case 0:
                    return "主";
                case 1:
                    return "特";
                case -1:
                    return "房";
                default:
                    return String.valueOf(mRoomMicInfo.getPosition() - 1);
            }
        } else {
            return String.valueOf(mRoomMicInfo.getPosition() + 1);
        }
    }

    /**
     * In leave mode, the seat at position -1 counts as occupied unless the current uid equals the
     * room uid. Every other case needs a member with a non-empty account.
     */
    public boolean hasPeopleOnMic() {
        if (AvRoomDataManager.get().isLeaveMode() && mRoomMicInfo != null && mRoomMicInfo.getPosition() == -1) {
            return AvRoomDataManager.get().getRoomUid() != AuthModel.get().getCurrentUid();
        }
        return mChatRoomMember != null && !TextUtils.isEmpty(mChatRoomMember.getAccount());
    }

    /**
     * Enabled only when member and mic info both exist, the seat is not muted, and the NobleUtil
     * checks on the member's is_mute_mic both return false.
     */
    public boolean isMicEnable() {
        return mChatRoomMember != null && mRoomMicInfo != null && !mRoomMicInfo.isMicMute() && !NobleUtil.getIsNull("is_mute_mic", mChatRoomMember)
                && !NobleUtil.getBoolean("is_mute_mic", mChatRoomMember);
    }

    @Override
    public String toString() {
        return "RoomQueueInfo{" +
                "mRoomMicInfo=" + mRoomMicInfo +
                ", mChatRoomMember=" + mChatRoomMember +
                ", gender=" + gender +
                ", giftValueData=" + giftValueData +
                '}';
    }
}
