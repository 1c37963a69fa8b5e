/*
 * Public mutable holder pairing a ChatRoomMember with three flags, isAdmin, isOnMic and
 * isRoomOwer, each false by default.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import java.io.Serializable;

public class OnlineChatMember implements Serializable {
    public ChatRoomMember chatRoomMember;
    public boolean isAdmin;
    public boolean isOnMic;
    public boolean isRoomOwer;
}
