package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.text.TextUtils;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;

/**
 * Helpers of the chat hall rows.
 */
public class ChatRoomViewHolderHelper {

    /**
     * Sender name of a chat hall message: the nick carried in the message's chat room extension,
     * else the sender's user name, else the account.
     */
    public static String getNameText(ChatRoomMessage message) {
        if (message == null) return "";
        ChatRoomMessageExtension ext = message.getChatRoomMessageExtension();
        if (ext != null && !TextUtils.isEmpty(ext.getSenderNick())) {
            return ext.getSenderNick();
        }
        String account = message.getFromAccount();
        if (TextUtils.isEmpty(account)) return "";
        String name = UserInfoHelper.getUserName(account);
        return TextUtils.isEmpty(name) ? account : name;
    }
}
