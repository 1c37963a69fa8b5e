/*
 * Contract with two entry points taking a chat-room message: one at send time, one after a
 * successful send.
 */
package com.bravatro.xchat_android_core.kick;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.base.IModel;

public interface IKickModel extends IModel {
    void sendMessage(ChatRoomMessage message);

    void onSendRoomMessageSuccess(ChatRoomMessage roomMessage);
}
