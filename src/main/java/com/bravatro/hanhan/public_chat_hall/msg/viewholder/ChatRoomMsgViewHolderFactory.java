/*
 * Chooses the row holder class for each chat hall message and lists every such class so an adapter
 * can register one view type per class. getViewHolderByType checks the message type first and
 * looks at the attachment only for custom messages. Both methods name the same five classes, so
 * they must be kept in step.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the row holder class of a chat hall message: text, picture, gift, @-friends, and the
 * unknown row for everything else. Every class returned is listed by getAllViewHolders.
 */
public class ChatRoomMsgViewHolderFactory {

    /**
     * Text and image messages are decided by type alone. Any other type, and a custom message
     * whose attachment is null or of neither class checked, falls through to the unknown row.
     */
    public static Class<? extends ChatRoomMsgViewHolderBase> getViewHolderByType(ChatRoomMessage message) {
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.text) {
            return ChatRoomMsgViewHolderText.class;
        }
        if (type == MsgTypeEnum.image) {
            return ChatRoomMsgViewHolderPicture.class;
        }
        if (type == MsgTypeEnum.custom) {
            Object attachment = message.getAttachment();
            if (attachment instanceof GiftAttachment) {
                return ChatRoomMsgViewHolderGiftText.class;
            }
            if (attachment instanceof AitFriendsAttachment) {
                return ChatRoomMsgViewHolderAitFriends.class;
            }
        }
        return ChatRoomMsgViewHolderUnknown.class;
    }

    /**
     * A new list is built on each call, in the order Text, Picture, GiftText, AitFriends, Unknown;
     * a caller that numbers view types by position depends on this order.
     */
    public static List<Class<? extends ChatRoomMsgViewHolderBase>> getAllViewHolders() {
        List<Class<? extends ChatRoomMsgViewHolderBase>> list = new ArrayList<>();
        list.add(ChatRoomMsgViewHolderText.class);
        list.add(ChatRoomMsgViewHolderPicture.class);
        list.add(ChatRoomMsgViewHolderGiftText.class);
        list.add(ChatRoomMsgViewHolderAitFriends.class);
        list.add(ChatRoomMsgViewHolderUnknown.class);
        return list;
    }
}
