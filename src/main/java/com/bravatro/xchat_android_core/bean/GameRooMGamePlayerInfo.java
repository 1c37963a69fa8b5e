/*
 * Write-only player record: every field has a setter and none has a getter, so values set here
 * leave the object only through reflection, such as JSON serialization with Gson.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class GameRooMGamePlayerInfo implements Serializable {
    private String avatar;
    private String erbanNo;
    private String gameTicket;
    private String gender;
    private String memberType;
    private String nick;
    private String roomId;
    private String roomUid;
    /**
     * All fields are Strings, including uid, roomId and gender, so numeric ids must be converted
     * before being set.
     */
    private String uid;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGameTicket(String gameTicket) {
        this.gameTicket = gameTicket;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
