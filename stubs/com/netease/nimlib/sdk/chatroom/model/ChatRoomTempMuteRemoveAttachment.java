// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model): notification that members' temporary mute was removeed.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomTempMuteRemoveAttachment extends ChatRoomNotificationAttachment {
    private long muteDuration;

    public long getMuteDuration() {
        return muteDuration;
    }

    public void setMuteDuration(long muteDuration) {
        this.muteDuration = muteDuration;
    }
}
