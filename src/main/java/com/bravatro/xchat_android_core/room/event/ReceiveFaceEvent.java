/*
 * Pairs a received ChatRoomMessage with its EmoticonReceiveInfo; both are public, non-final fields
 * that the constructor sets and any holder can change.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class ReceiveFaceEvent {
    public EmoticonReceiveInfo emoticonReceiveInfo;
    public ChatRoomMessage message;

    public ReceiveFaceEvent(ChatRoomMessage message, EmoticonReceiveInfo emoticonReceiveInfo) {
        this.message = message;
        this.emoticonReceiveInfo = emoticonReceiveInfo;
    }
}
