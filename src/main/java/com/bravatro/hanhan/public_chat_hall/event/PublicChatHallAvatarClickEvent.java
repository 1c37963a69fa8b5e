/*
 * Bundles what a chat-hall avatar click needs: the Context it came from, the chat room message
 * whose avatar was touched, and whether the press was long. The setters return this so the event
 * can be built in one chained expression. The fields are also public, so readers may skip the
 * getters.
 */
package com.bravatro.hanhan.public_chat_hall.event;

import android.content.Context;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 *
 * 点击头像事件
 */
public class PublicChatHallAvatarClickEvent {
    public Context context;
    public ChatRoomMessage message;
    public boolean longClick;

    public PublicChatHallAvatarClickEvent setContext(Context context) {
        this.context = context;
        return this;
    }

    public PublicChatHallAvatarClickEvent setMessage(ChatRoomMessage message) {
        this.message = message;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public ChatRoomMessage getMessage() {
        return message;
    }

    public PublicChatHallAvatarClickEvent setLongClick(boolean longClick) {
        this.longClick = longClick;
        return this;
    }

    public boolean isLongClick() {
        return longClick;
    }
}
