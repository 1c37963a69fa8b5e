/*
 * Reads the shared mic-queue map from the room data manager to build per-seat lists for the gift
 * panel. transformAvatarList returns MicMemberInfo entries for seated members with full profile
 * data and skips those the manager reports as owner. In leave mode, for a viewer who is not the
 * room owner, it also places a synthesized room-owner entry first. getAllQuickAllGiftAvatarList
 * returns only avatar strings and limits seat keys by room type.
 */
package com.bravatro.hanhan.avroom.gift;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftPanelUtil {
    public static List<MicMemberInfo> transformAvatarList() {
        List<MicMemberInfo> micMemberInfoList = new ArrayList<>();
        SparseArrayProxy<RoomQueueInfo> micQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        // A missing map is replaced by an empty one, so the loop runs zero times and an empty list
        // is returned.
        if (micQueueMemberMap == null) {
            micQueueMemberMap = new SparseArrayProxy<>();
        }
        for (int i = 0; i < micQueueMemberMap.size(); i++) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            // Keys are mic positions. Iterating by index visits them in the proxy's index order,
            // which sets the order of the result.
            RoomQueueInfo roomQueueInfo = micQueueMemberMap.get(micQueueMemberMap.keyAt(i));
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            // Members missing an account, nick or avatar are left out entirely rather than added
            // with blanks.
            if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.getAccount()) && !TextUtils.isEmpty(chatRoomMember.getNick()) && !TextUtils.isEmpty(chatRoomMember.getAvatar())) {

                // isOwner on the member's account drops that member, while isRoomOwner below only
                // sets the flag.
                if (AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                    continue;
                }

                if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                    micMemberInfo.setRoomOwnner(true);
                }
                micMemberInfo.setNick(chatRoomMember.getNick());
                micMemberInfo.setAvatar(chatRoomMember.getAvatar());
                micMemberInfo.setMicPosition(micQueueMemberMap.keyAt(i));
                micMemberInfo.setUid(JavaUtil.str2long(chatRoomMember.getAccount()));
                micMemberInfo.setGender(roomQueueInfo.gender);
                micMemberInfoList.add(micMemberInfo);
            }
        }

        //离开模式下，房主放第一位
        if (AvRoomDataManager.get().isLeaveMode() && !AvRoomDataManager.get().isRoomOwner()) {
            // The room owner entry is built from fields cached on the manager, not from the queue.
            // It uses mic position -1 instead of a queue key and is inserted at index 0.
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            micMemberInfo.setRoomOwnner(true);
            micMemberInfo.setNick(AvRoomDataManager.get().nick);
            micMemberInfo.setAvatar(AvRoomDataManager.get().avatar);
            micMemberInfo.setMicPosition(-1);
            micMemberInfo.setUid(AvRoomDataManager.get().getRoomUid());
            micMemberInfo.setGender(AvRoomDataManager.get().gender);
            micMemberInfoList.add(0, micMemberInfo);
        }


        return micMemberInfoList;
    }




    /**
     * 获取麦上所有用户的头像
     */
    public static List<String> getAllQuickAllGiftAvatarList() {
        List<String> avatarList = new ArrayList<>();
        SparseArrayProxy<RoomQueueInfo> micQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (micQueueMemberMap == null) {
            micQueueMemberMap = new SparseArrayProxy<>();
        }
        for (int i = 0; i < micQueueMemberMap.size(); i++) {
            int key = micQueueMemberMap.keyAt(i);
            // Home-party rooms keep keys 0 to 7 and video rooms keep 0 to 5; other room types keep
            // every key. For example, key 6 is kept in a home-party room but skipped in a video
            // room, and key -1 is skipped in both.
            if (AvRoomDataManager.get().isHomePartyRoom() ) {
                if (key < 0 || key > 7) {
                    continue;
                }
            } else if (AvRoomDataManager.get().isVideoRoom() ) {
                if (key < 0 || key > 5) {
                    continue;
                }
            }
            RoomQueueInfo roomQueueInfo = micQueueMemberMap.get(key);
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            // Same completeness check as in transformAvatarList, but no owner is excluded here.
            if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.getAccount()) && !TextUtils.isEmpty(chatRoomMember.getNick()) && !TextUtils.isEmpty(chatRoomMember.getAvatar())) {
                avatarList.add(chatRoomMember.getAvatar());
            }
        }

        return avatarList;
    }
}
