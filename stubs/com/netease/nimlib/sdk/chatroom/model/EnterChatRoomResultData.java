// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model): result of entering a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class EnterChatRoomResultData implements Serializable {
    private final String roomId;
    private final ChatRoomInfo roomInfo;
    private final ChatRoomMember member;

    public EnterChatRoomResultData(String roomId, ChatRoomInfo roomInfo, ChatRoomMember member) {
        this.roomId = roomId;
        this.roomInfo = roomInfo;
        this.member = member;
    }

    public String getRoomId() {
        return roomId;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    /** 200: entered (a result is only made for a room that was entered). */
    public int getResCode() {
        return 200;
    }

    public ChatRoomMember getMember() {
        return member;
    }
}
