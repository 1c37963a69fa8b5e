/*
 * Carries a PK notification: display text, duration and scroll settings, animation and banner
 * URLs, and identity fields for both the initiating side and the target side. getAvatar and
 * getTargetAvatar each return the face avatar when it is non-empty and otherwise the plain avatar,
 * giving callers one display image per side. Fields are declared in several groups between the
 * methods, which has no effect in Java.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PkNotifyInfo implements Serializable {

    private String content;
    private int duration;
    private long erbanNo;
    /**
     * isBlack, isLockRoom and isSkipRoom follow the isX()/setX() pattern. Accessor-based tools
     * therefore see properties called black, lockRoom and skipRoom, while the fields keep the is
     * prefix.
     */
    private boolean isBlack;
    private boolean isLockRoom;

    private boolean isSkipRoom;
    private String matchSvgaUrl; //cp svga
    private String nick;
    private long roomId;
    private long roomUid; //PK主房间roomUid
    private String svga;  //cp svga
    private String targetAvatar;
    private String faceAvatar;

    public String getFaceAvatar() {
        return faceAvatar;
    }

    public void setFaceAvatar(String faceAvatar) {
        this.faceAvatar = faceAvatar;
    }

    public boolean isLockRoom() {
        return isLockRoom;
    }

    public void setLockRoom(boolean lockRoom) {
        isLockRoom = lockRoom;
    }

    /**
     * Example: with faceAvatar set and non-empty, faceAvatar is returned and avatar is ignored.
     * With faceAvatar null or zero-length, avatar is returned. setAvatar writes only avatar, so it
     * cannot override a non-empty faceAvatar.
     */
    public String getAvatar() {
        if(!TextUtils.isEmpty(faceAvatar)){
            return faceAvatar;
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Declared after the methods that use it, which Java allows. It is read only through
     * getAvatar's fallback.
     */
    private String avatar;
    private long targetErbanNo;
    private long targetRoomUid; //被PK方房间roomUid
    /**
     * Has a setter but no getter of its own. Its value can be observed only through
     * getTargetAvatar.
     */
    private String targetFaceAvatar;

    private String targetNick;
    private long uid;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    public String getMatchSvgaUrl() {
        return matchSvgaUrl;
    }

    public void setMatchSvgaUrl(String matchSvgaUrl) {
        this.matchSvgaUrl = matchSvgaUrl;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    /**
     * Applies the same preference as getAvatar to the target side: a non-empty targetFaceAvatar
     * wins, otherwise targetAvatar is returned even if it is null.
     */
    public String getTargetAvatar() {
        if(!TextUtils.isEmpty(targetFaceAvatar)){
            return targetFaceAvatar;
        }
        return targetAvatar;
    }

    public void setTargetFaceAvatar(String targetFaceAvatar) {
        this.targetFaceAvatar = targetFaceAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public long getTargetErbanNo() {
        return targetErbanNo;
    }

    public void setTargetErbanNo(long targetErbanNo) {
        this.targetErbanNo = targetErbanNo;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public long getTargetRoomUid() {
        return targetRoomUid;
    }

    public void setTargetRoomUid(long targetRoomUid) {
        this.targetRoomUid = targetRoomUid;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public void setTextScrollTime(int textScrollTime) {
        this.textScrollTime = textScrollTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * An int kept separately from duration. Neither value is derived from the other here.
     */
    private int textScrollTime;

    private String bannerMp4Url;

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * The note lists codes 1 to 3. Nothing checks that range, so an unset field passes through as
     * 0.
     */
    private int roomType ;//1.语聊房 2.pk直播 3.多人房(视频)


    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }
}
