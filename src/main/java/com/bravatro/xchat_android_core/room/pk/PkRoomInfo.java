/*
 * Serializable record of one room in a PK listing, holding user fields (uid, nick, avatar, gender,
 * erbanNo, guild) and room fields (roomUid, title, cover, type), together with a result flag and a
 * disabled flag. getAvatarUrl and getTitle pick the room or the user fields depending on the room
 * type.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;

public class PkRoomInfo implements Serializable {

    /**
     * FLAG_WIN, FLAG_LOSE and FLAG_TIE are the values compared against winFlag.
     */
    public static final int FLAG_WIN = 1;

    public static final int FLAG_LOSE = 2;

    public static final int FLAG_TIE = 3;

    private int gender;

    private long uid;

    private long roomUid;

    private int roomType;

    private String nick;

    private String guildId;

    private String guildName;

    private int erbanNo;

    private String avatar;

    private String roomTitle;

    private String coverPicUrl;

    //1 胜利 2失败 3平局
    private int winFlag;

    private boolean isRoomDisable;

    /**
     * Consulted together with roomType by getAvatarUrl and getTitle; a match on either one is
     * enough.
     */
    private int oldType;//老版本

    private String faceAvatar;

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getOldType() {
        return oldType;
    }

    public void setOldType(int oldType) {
        this.oldType = oldType;
    }

    public String getFaceAvatar() {
        return faceAvatar;
    }

    public void setFaceAvatar(String faceAvatar) {
        this.faceAvatar = faceAvatar;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    /**
     * Returns coverPicUrl when oldType or roomType is 22, otherwise the avatar; for roomType 5
     * with oldType 22 the cover is still used.
     */
    public String getAvatarUrl() {
        if (oldType == 22 || roomType == 22) {
            return coverPicUrl;
        }
        return avatar;
    }

    /**
     * Works like getAvatarUrl: roomTitle when oldType or roomType is 22, otherwise nick.
     */
    public String getTitle() {
        if (oldType == 22 || roomType == 22) {
            return roomTitle;
        }
        return nick;
    }



    public boolean isRoomDisable() {
        return isRoomDisable;
    }

    public void setRoomDisable(boolean roomDisable) {
        isRoomDisable = roomDisable;
    }

    public int getWinFlag() {
        return winFlag;
    }

    public void setWinFlag(int winFlag) {
        this.winFlag = winFlag;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGuildId() {
        return guildId;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
