/*
 * Event carrying the sender's nickname when a hall message mentions the current user. The setter
 * chains, so the event can be built and posted in one expression.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

/**
 * 公聊大厅-有人@你了的消息
 */
public class PublicChatHallAitMeEvent {

    private String nick;

    public PublicChatHallAitMeEvent setNick(String nick) {
        this.nick = nick;
        return this;
    }

    public String getNick() {
        return nick;
    }
}
