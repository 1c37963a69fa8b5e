package com.bravatro.xchat_android_core.public_chat_hall.bean;

import java.io.Serializable;

/**
 * Holds the payload of an AitMeAttachment, which names a single user through atUid and atName. Its
 * property names become the JSON keys when the attachment is packed or parsed, so renaming a
 * getter or setter changes the wire format.
 */
public class AitMeInfo implements Serializable {
    private String roomId;
    /**
     * Both atUid and atName are plain strings, so the uid is not parsed as a number here.
     */
    private String atUid;
    private String atName;
    private String messageId;
    /**
     * As in AitFriendsInfo, routerType and routerValue are carried without any rule about their
     * values.
     */
    private int routerType;
    private String routerValue;
    private String content;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAtUid() {
        return atUid;
    }

    public void setAtUid(String atUid) {
        this.atUid = atUid;
    }

    public String getAtName() {
        return atName;
    }

    public void setAtName(String atName) {
        this.atName = atName;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getRouterType() {
        return routerType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
