/*
 * Serializable bean describing one notification level for gifts: identifiers, a name and number,
 * several image strings, display flags and timestamps kept as strings. Every accessor is a plain
 * getter or setter with no checks.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class GiftNotifyLevel implements Serializable{
    private String giveImg;
    private boolean isSendSecretary;
    /**
     * A level's identity is spread over notifyLevelType, notifyLevelId and notifyLevelNum. These
     * are set independently, and no method here ties them together.
     */
    private int notifyLevelType;
    /**
     * updateTime and createTime are Strings, so no parsing or ordering happens in this class.
     * Comparing them requires the caller to parse them.
     */
    private String updateTime;
    /**
     * isPermitRoom is an int, not a boolean like the other is-prefixed fields. Its accessors are
     * therefore getIsPermitRoom and setIsPermitRoom, and any int is accepted, not just 0 or 1.
     */
    private int isPermitRoom;
    private boolean isSendScreen;
    private boolean isPopDisplay;


    private String  createTime;
    private int notifyLevelId;
    private int notifyLevelNum;
    private String notifyLevelName;
    /**
     * roomStaySeconds is stored as given, and zero or negative values are not rejected.
     */
    private int roomStaySeconds;
    /**
     * The boolean flags drop the is prefix in their setter names, so the field isHomeShow is
     * reached through isHomeShow() and setHomeShow(). The same pattern holds for isFullScreen,
     * isSkipRoom, isSendSecretary, isSendScreen and isPopDisplay.
     */
    private boolean isHomeShow;
    private boolean isFullScreen;
    private boolean isSkipRoom;
    /**
     * baseImg, closeImg, gotoImg, floatImg and giveImg are independent Strings that may each be
     * null. No getter here falls back from one to another.
     */
    private String baseImg;
    private String closeImg;
    private String gotoImg;
    private String floatImg;

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public int getNotifyLevelId() {
        return notifyLevelId;
    }

    public void setNotifyLevelId(int notifyLevelId) {
        this.notifyLevelId = notifyLevelId;
    }

    public int getNotifyLevelNum() {
        return notifyLevelNum;
    }

    public void setNotifyLevelNum(int notifyLevelNum) {
        this.notifyLevelNum = notifyLevelNum;
    }

    public String getNotifyLevelName() {
        return notifyLevelName;
    }

    public void setNotifyLevelName(String notifyLevelName) {
        this.notifyLevelName = notifyLevelName;
    }

    public int getRoomStaySeconds() {
        return roomStaySeconds;
    }

    public void setRoomStaySeconds(int roomStaySeconds) {
        this.roomStaySeconds = roomStaySeconds;
    }

    public boolean isHomeShow() {
        return isHomeShow;
    }

    public void setHomeShow(boolean homeShow) {
        isHomeShow = homeShow;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBaseImg() {
        return baseImg;
    }

    public void setBaseImg(String baseImg) {
        this.baseImg = baseImg;
    }

    public String getCloseImg() {
        return closeImg;
    }

    public void setCloseImg(String closeImg) {
        this.closeImg = closeImg;
    }

    public String getGotoImg() {
        return gotoImg;
    }

    public void setGotoImg(String gotoImg) {
        this.gotoImg = gotoImg;
    }

    public String getFloatImg() {
        return floatImg;
    }

    public void setFloatImg(String floatImg) {
        this.floatImg = floatImg;
    }

    public String getGiveImg() {
        return giveImg;
    }

    public void setGiveImg(String giveImg) {
        this.giveImg = giveImg;
    }

    public boolean isSendSecretary() {
        return isSendSecretary;
    }

    public void setSendSecretary(boolean sendSecretary) {
        isSendSecretary = sendSecretary;
    }

    public int getNotifyLevelType() {
        return notifyLevelType;
    }

    public void setNotifyLevelType(int notifyLevelType) {
        this.notifyLevelType = notifyLevelType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isSendScreen() {
        return isSendScreen;
    }

    public void setSendScreen(boolean sendScreen) {
        isSendScreen = sendScreen;
    }

    public boolean isPopDisplay() {
        return isPopDisplay;
    }

    public void setPopDisplay(boolean popDisplay) {
        isPopDisplay = popDisplay;
    }
}
