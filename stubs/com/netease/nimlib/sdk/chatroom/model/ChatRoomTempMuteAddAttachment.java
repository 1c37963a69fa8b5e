// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model): notification that members' temporary mute was added.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomTempMuteAddAttachment extends ChatRoomNotificationAttachment {
    private long muteDuration;

    public long getMuteDuration() {
        return muteDuration;
    }

    public void setMuteDuration(long muteDuration) {
        this.muteDuration = muteDuration;
    }
}
