/*
 * Extends the paged online member callbacks with one more success callback that delivers chat room
 * SDK members for a page.
 */
package com.bravatro.hanhan.avroom.view;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public interface IRoomInviteView extends IHomePartyUserListView {

    void onRequestMemberByPageSuccess(List<ChatRoomMember> roomMembers, int page);
}
