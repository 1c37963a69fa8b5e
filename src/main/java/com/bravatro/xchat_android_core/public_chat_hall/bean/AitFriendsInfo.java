/*
 * Holds the payload of an AitFriendsAttachment. It records the room, the message and the mentioned
 * users, a router type and value, and the text content. Its getter and setter names set the JSON
 * keys, so renaming one changes the wire format.
 */
package com.bravatro.xchat_android_core.public_chat_hall.bean;

import java.io.Serializable;
import java.util.List;

public class AitFriendsInfo implements Serializable {

    private String roomId;
    private String messageId;
    /**
     * atNames and atUids are separate lists, and nothing here keeps them the same length or order.
     */
    private List<String> atNames;
    private List<String> atUids;
    /**
     * routerType and routerValue are stored as given; no meaning for their values is defined here.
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

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public List<String> getAtNames() {
        return atNames;
    }

    public void setAtNames(List<String> atNames) {
        this.atNames = atNames;
    }

    public List<String> getAtUids() {
        return atUids;
    }

    public void setAtUids(List<String> atUids) {
        this.atUids = atUids;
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
