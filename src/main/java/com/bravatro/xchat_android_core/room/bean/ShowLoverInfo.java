/*
 * Describes a pairing shown in a room: both mic seat positions and user ids, the room id, girl and
 * boy seat positions, a gift total, three animation URLs and a relationship-line binding. All
 * fields go through plain accessors with no checks, so unset numbers stay 0 and unset references
 * stay null.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.user.UserRelationshipLineBind;

import java.io.Serializable;

public class ShowLoverInfo implements Serializable {
    private int loverMicPosition;
    private long loverUid;
    private long uid;
    private int myMicPosition;
    /**
     * roomUid is held as an int, so its accessors take and return int, unlike the long uid and
     * loverUid.
     */
    private int roomUid;

    private int girlPosition;
    private int boyPosition;
    /**
     * totalGiftValue is an int total; nothing here adds to it.
     */
    private int totalGiftValue;

    /**
     * URLs for match animations, one in SVGA form and two in MP4 form; the class only stores them.
     */
    private String datingMatchSvgaUrl;
    private String datingMatchMp4Url;
    private String loveMatchMp4Url;

    /**
     * Stored by reference; null unless set.
     */
    private UserRelationshipLineBind intimateFriendAlert;

    /**
     * Leaves every field at its default.
     */
    public ShowLoverInfo() {
    }

    /**
     * Takes the caller's seat first and the lover's seat second; every other field keeps its
     * default.
     */
    public ShowLoverInfo(int myMicPosition, int loverMicPosition) {
        this.loverMicPosition = loverMicPosition;
        this.myMicPosition = myMicPosition;
    }

    public int getLoverMicPosition() {
        return loverMicPosition;
    }

    public void setLoverMicPosition(int loverMicPosition) {
        this.loverMicPosition = loverMicPosition;
    }

    public long getLoverUid() {
        return loverUid;
    }

    public void setLoverUid(long loverUid) {
        this.loverUid = loverUid;
    }

    public int getMyMicPosition() {
        return myMicPosition;
    }

    public void setMyMicPosition(int myMicPosition) {
        this.myMicPosition = myMicPosition;
    }

    public int getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getGirlPosition() {
        return girlPosition;
    }

    public void setGirlPosition(int girlPosition) {
        this.girlPosition = girlPosition;
    }

    public int getBoyPosition() {
        return boyPosition;
    }

    public void setBoyPosition(int boyPosition) {
        this.boyPosition = boyPosition;
    }

    public int getTotalGiftValue() {
        return totalGiftValue;
    }

    public void setTotalGiftValue(int totalGiftValue) {
        this.totalGiftValue = totalGiftValue;
    }

    public String getDatingMatchSvgaUrl() {
        return datingMatchSvgaUrl;
    }

    public void setDatingMatchSvgaUrl(String datingMatchSvgaUrl) {
        this.datingMatchSvgaUrl = datingMatchSvgaUrl;
    }

    public String getDatingMatchMp4Url() {
        return datingMatchMp4Url;
    }

    public void setDatingMatchMp4Url(String datingMatchMp4Url) {
        this.datingMatchMp4Url = datingMatchMp4Url;
    }

    public String getLoveMatchMp4Url() {
        return loveMatchMp4Url;
    }

    public void setLoveMatchMp4Url(String loveMatchMp4Url) {
        this.loveMatchMp4Url = loveMatchMp4Url;
    }

    public UserRelationshipLineBind getIntimateFriendAlert() {
        return intimateFriendAlert;
    }

    public void setIntimateFriendAlert(UserRelationshipLineBind intimateFriendAlert) {
        this.intimateFriendAlert = intimateFriendAlert;
    }
}
