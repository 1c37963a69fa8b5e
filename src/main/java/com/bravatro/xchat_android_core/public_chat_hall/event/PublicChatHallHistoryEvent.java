/*
 * Event carrying a page of chat room history messages. The data manager posts it after a
 * successful pull, and the list may be empty.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/**
 * 公聊大厅-历史消息
 */
public class PublicChatHallHistoryEvent {

    private List<ChatRoomMessage> messages;

    public PublicChatHallHistoryEvent setMessages(List<ChatRoomMessage> messages) {
        this.messages = messages;
        return this;
    }

    public List<ChatRoomMessage> getMessages() {
        return messages;
    }
}
