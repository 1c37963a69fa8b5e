package com.bravatro.xchat_android_core.linked.bean;

import java.io.Serializable;

public class LinkedInfo implements Serializable {
    private String channel;
    private String code;
    private String roomUid;
    private String type;
    private String uid;

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
