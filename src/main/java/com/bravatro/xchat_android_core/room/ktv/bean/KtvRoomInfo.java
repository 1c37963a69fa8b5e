/*
 * Serializable data holder for one row of the list returned by room/listKTVRooms, with plain
 * getters and setters and no validation.
 */
package com.bravatro.xchat_android_core.room.ktv.bean;

import java.io.Serializable;

/**
 * 游戏房间信息
 */
public class KtvRoomInfo implements Serializable {

    /**
     * Stored as an int, while KtvModel's methods take roomUid as a long; passing this value to
     * them widens it implicitly.
     */
    private int roomUid;
    private String roomId;
    private String title;
    private int onlineNum;
    /**
     * Null until set, for example when the server sends no song name for the room.
     */
    private String singingMusicName;
    private String avatar;

    public int getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getSingingMusicName() {
        return singingMusicName;
    }

    public void setSingingMusicName(String singingMusicName) {
        this.singingMusicName = singingMusicName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
