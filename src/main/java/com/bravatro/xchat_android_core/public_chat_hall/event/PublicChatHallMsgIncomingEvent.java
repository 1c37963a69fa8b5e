/*
 * Event carrying one chat room message that the data manager has just put at the head of its
 * cached list. Subscribers use it to add that message to their own lists.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * 公聊大厅消息
 */
public class PublicChatHallMsgIncomingEvent {

    private ChatRoomMessage chatRoomMessage;

    public PublicChatHallMsgIncomingEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
        return this;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }
}
