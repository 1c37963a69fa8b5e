/*
 * Holds one user's row in a room ranking: identity fields, optional decoration objects (level,
 * headwear, guest card, VIP, name plate), the ranked amount and a defaultData flag. Every field is
 * plain get/set with no checks, so object fields stay null and numbers stay zero until set.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;

public class RoomRankingsInfo implements Serializable {

    /**
     * uid and erbanNo are separate long ids; the code keeps both and never derives one from the
     * other.
     */
    private long uid;
    private long erbanNo;
    private String avatar;
    /**
     * gender is a raw int; no mapping to meanings is defined here.
     */
    private int gender;
    private String nick;
    private String userDesc;

    /**
     * These decoration objects are stored by reference without copying, so edits made through a
     * getter reach this row.
     */
    private UserLevelVo userLevelVo;
    private HeadWearInfo userHeadwear;
    private UserGuestCardInfo userGuestCard;

    /**
     * Ranked amount as a long; nothing here sorts or totals it, so list order comes from whoever
     * fills the list.
     */
    private long amount;
    private UserVipInfo userVipInfo;

    private UserNamePlateInfo userNamePlate;

    /**
     * No other member reads or changes this flag; only the setter moves it from its false default.
     */
    private boolean defaultData;

    public boolean isDefaultData() {
        return defaultData;
    }

    public void setDefaultData(boolean defaultData) {
        this.defaultData = defaultData;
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

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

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

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        this.userGuestCard = userGuestCard;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
    }
}
