// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom): builds outgoing chat-room messages.
package com.netease.nimlib.sdk.chatroom;

import android.graphics.BitmapFactory;

import com.netease.nimlib.local.LocalNim;
import com.netease.nimlib.local.MessageImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;

public final class ChatRoomMessageBuilder {
    private ChatRoomMessageBuilder() {
    }

    private static MessageImpl create(String roomId, MsgTypeEnum type) {
        return LocalNim.get().newMessage(roomId, SessionTypeEnum.ChatRoom, type, System.currentTimeMillis());
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        MessageImpl m = create(roomId, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        MessageImpl m = create(roomId, MsgTypeEnum.custom);
        m.setAttachment(attachment);
        return m;
    }

    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        MessageImpl m = create(roomId, MsgTypeEnum.image);
        ImageAttachment a = new ImageAttachment();
        a.setPath(file.getPath());
        a.setSize(file.length());
        a.setDisplayName(displayName);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        a.setWidth(Math.max(o.outWidth, 0));
        a.setHeight(Math.max(o.outHeight, 0));
        m.setAttachment(a);
        return m;
    }

    public static ChatRoomMessage createTipMessage(String roomId) {
        return create(roomId, MsgTypeEnum.tip);
    }

    public static ChatRoomMessage createEmptyChatRoomMessage(String roomId, long time) {
        MessageImpl m = LocalNim.get().newMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.undef, time);
        m.setStatus(MsgStatusEnum.success);
        return m;
    }
}
