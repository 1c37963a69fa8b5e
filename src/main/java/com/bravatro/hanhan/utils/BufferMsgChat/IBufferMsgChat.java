/*
 * Contract through which BufferMsgManager drives its timed message buffer, implemented by
 * BufferMsgChat.
 */
package com.bravatro.hanhan.utils.BufferMsgChat;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public interface IBufferMsgChat {
    /**
     * 开始定时刷新消息
     */
    void play();

    /**
     * 添加新的
     */
    void addChat(ChatRoomMessage chatRoomMessage);

    /**
     * 释放
     */
    void release();
}
