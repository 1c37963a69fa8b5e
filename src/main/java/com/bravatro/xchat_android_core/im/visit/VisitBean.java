/*
 * Holds one record of user profile data for a visit list as a plain data object. Gson fills each
 * field from the JSON key named in its @SerializedName, and the class implements Serializable so
 * instances can also go through Java serialization. There is no logic beyond accessors: each
 * getter returns its field as stored and each setter overwrites it without checks, so callers
 * decide what the int flags mean.
 */
package com.bravatro.xchat_android_core.im.visit;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;

/**
 * 浏览我的主页对象 bean
 */

public class VisitBean implements Serializable {

    @SerializedName("focusStatus")
    private int focusStatus;

    @SerializedName("uid")
    private long uid;
    @SerializedName("remarkNick")
    private String remarkNick;
    @SerializedName("erbanNo")
    private long erbanNo;
    @SerializedName("userDesc")
    private String userDesc;
    /**
     * Nested objects stay null when the key is absent or the JSON value is null. Their types must
     * also be Serializable, or writing this bean with ObjectOutputStream throws
     * NotSerializableException.
     */
    @SerializedName("userHeadwear")
    private HeadWearInfo userHeadwear;
    @SerializedName("userInRoom")
    private UserInRoomInfo userInRoom;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("visitedTime")
    private long visitedTime;
    @SerializedName("userNamePlate")
    private UserNamePlateInfo userNamePlate;
    /**
     * Kept as an int rather than a boolean, so the getter is named getIsFollowInRoom and callers
     * compare it against numeric values.
     */
    @SerializedName("isFollowInRoom")
    private int isFollowInRoom;
    @SerializedName("online")
    private int online;
    @SerializedName("userVipInfo")
    private UserVipInfo userVipInfo;
    @SerializedName("userLevelVo")
    private UserLevelVo userLevelVo;
    @SerializedName("nick")
    private String nick;
    @SerializedName("gender")
    private int gender;

    public String getRemarkNick() {
        return remarkNick;
    }

    public void setRemarkNick(String remarkNick) {
        this.remarkNick = remarkNick;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    @Nullable
    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public long getVisitedTime() {
        return visitedTime;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }
}
