// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model): notification of a chat-room queue change.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    private ChatRoomQueueChangeType changeType = ChatRoomQueueChangeType.undefined;
    private String key;
    private String content;

    public ChatRoomQueueChangeType getChatRoomQueueChangeType() {
        return changeType;
    }

    public void setChatRoomQueueChangeType(ChatRoomQueueChangeType changeType) {
        this.changeType = changeType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
