// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model): the sender's room profile carried by a message.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

public class ChatRoomMessageExtension implements Serializable {
    private String senderNick;
    private String senderAvatar;
    private Map<String, Object> senderExtension;

    public String getSenderNick() {
        return senderNick;
    }

    public void setSenderNick(String senderNick) {
        this.senderNick = senderNick;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public Map<String, Object> getSenderExtension() {
        return senderExtension;
    }

    public void setSenderExtension(Map<String, Object> senderExtension) {
        this.senderExtension = senderExtension;
    }
}
