/*
 * Describes one PK invitation together with the invitee's display profile, durations and type
 * codes. Three helpers choose what to show: getAvatarUrl and getTitle switch to room fields when
 * type or oldType is 22, and getShowNick prefers oneMicNick over nick.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MultiRoomPkInviteInfo implements Serializable {
    /**
     * Stored apart from uid; nothing here relates the two.
     */
    private long inviteUid;

    /**
     * duration and punishDuration are long here, while PkNotifyInfo holds its duration as an int.
     */
    private long duration;
    private long punishDuration;
    private int type;
    private int oldType;
    private int targetOldType;
    /**
     * targetType and targetOldType are stored but not read by any helper. Only type and oldType
     * drive the display choice.
     */
    private int targetType;
    private String faceAvatar;
    private String avatar;
    private int erbanNo;
    private int gender;
    private int guildId;
    private String guildName;
    private String oneMicNick;
    private String roomAvatar;
    private String nick;
    private int pkVal;
    private String roomTitle;
    private long roomUid;
    private long uid;

    public long getInviteUid() {
        return inviteUid;
    }

    public void setInviteUid(long inviteUid) {
        this.inviteUid = inviteUid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOldType() {
        return oldType;
    }

    public void setOldType(int oldType) {
        this.oldType = oldType;
    }

    public int getTargetOldType() {
        return targetOldType;
    }

    public void setTargetOldType(int targetOldType) {
        this.targetOldType = targetOldType;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getFaceAvatar() {
        return faceAvatar;
    }

    public void setFaceAvatar(String faceAvatar) {
        this.faceAvatar = faceAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Either field equal to 22 is enough. For example, type 5 with oldType 22 returns roomAvatar,
     * while type 5 with oldType 0 returns avatar. There is no fallback if the chosen field is
     * null.
     */
    public String getAvatarUrl(){
        if(type==22 || oldType==22){
            return roomAvatar;
        }
        return avatar;
    }

    /**
     * Uses the same test as getAvatarUrl, so the avatar and the title always come from the same
     * source: both from the room fields or both from the personal fields.
     */
    public String getTitle(){
        if(type==22 || oldType==22){
            return roomTitle;
        }
        return nick;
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

    public int getGuildId() {
        return guildId;
    }

    public void setGuildId(int guildId) {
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

    public int getPkVal() {
        return pkVal;
    }

    public void setPkVal(int pkVal) {
        this.pkVal = pkVal;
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

    /**
     * TextUtils.isEmpty treats null and zero-length text as empty. In either case nick is
     * returned, and nick itself may also be null.
     */
    public String getShowNick(){
        if(!TextUtils.isEmpty(oneMicNick)){
            return oneMicNick;
        }
        return nick;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getPunishDuration() {
        return punishDuration;
    }

    public void setPunishDuration(long punishDuration) {
        this.punishDuration = punishDuration;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public String getOneMicNick() {
        return oneMicNick;
    }

    public void setOneMicNick(String oneMicNick) {
        this.oneMicNick = oneMicNick;
    }
}
