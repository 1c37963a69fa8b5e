/*
 * Builds a list of room members for paging. The first page joins the online-member query and the
 * guest query, both inherited from RoomBaseModel. Later pages run only the guest query, keyed by
 * micPosition.
 */
package com.bravatro.xchat_android_core.room.model;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomInviteModel;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class RoomInviteModel extends RoomBaseModel implements IRoomInviteModel{

    @Override
    public Single<List<ChatRoomMember>> getPageMembers(int pageNo, long micPosition) {
        Single<List<ChatRoomMember>> onlineList = this.queryOnlineList(500);
        Single<List<ChatRoomMember>> guestList = this.queryGuestList(60, 0L);
        // On page 1 the two queries are zipped, so the result arrives only when both succeed, and
        // an error from either one fails the whole Single. Online members come first, then guests;
        // for example, 3 online and 2 guests give a 5-item list.
        if (pageNo == 1){
            return Single.zip(onlineList, guestList, new BiFunction<List<ChatRoomMember>, List<ChatRoomMember>, List<ChatRoomMember>>() {
                @Override
                public List<ChatRoomMember> apply(List<ChatRoomMember> onlineChatMembers, List<ChatRoomMember> guestChatMembers) throws Exception {
                    List<ChatRoomMember> roomMembers = new ArrayList<>();
                    // A null or empty list from either query is skipped rather than added, so the
                    // result is never null and can be empty.
                    if (!ListUtils.isListEmpty(onlineChatMembers)){
                        roomMembers.addAll(onlineChatMembers);
                    }
                    if (!ListUtils.isListEmpty(guestChatMembers)){
                        roomMembers.addAll(guestChatMembers);
                    }
                    return roomMembers;
                }
            });
        } else {
            // On later pages the guest query gets micPosition in place of the 0 used on page 1,
            // and the online query is left unused.
            return this.queryGuestList(60, micPosition);
        }
    }
}
