/*
 * Describes one user's rocket: owner, end time in epoch milliseconds, gift progress and display
 * assets. As an adapter item, its type depends on whether the owner is the logged-in user and has
 * a small MP URL. It also offers a shared empty item for that user and turns the end time into
 * remaining seconds, which RoomRocketInfo reads.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.auth.AuthModel;

import java.io.Serializable;

public class UserRocketInfo implements Serializable, MultiItemEntity {

    public static final int ITEM_TYPE_MINE = 0x01;
    public static final int ITEM_TYPE_USER = 0x02;
    public static final int ITEM_TYPE_MINE_DEFAULT = 0x03;

    private static UserRocketInfo MINE_EMPTY;

    private long uid;
    private String nick;
    private String avatar;
    private long time;
    private int curGiftValue;
    private int totalGiftValue;
    private String rocketName;
    private String mpUrl;
    private String picUrl;
    private String icon;
    private String smallMpUrl;
    private boolean isLaunch;
    private String remark;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCurGiftValue() {
        return curGiftValue;
    }

    public void setCurGiftValue(int curGiftValue) {
        this.curGiftValue = curGiftValue;
    }

    public int getTotalGiftValue() {
        return totalGiftValue;
    }

    public void setTotalGiftValue(int totalGiftValue) {
        this.totalGiftValue = totalGiftValue;
    }

    public String getRocketName() {
        return rocketName;
    }

    public void setRocketName(String rocketName) {
        this.rocketName = rocketName;
    }

    public String getMpUrl() {
        return mpUrl;
    }

    public void setMpUrl(String mpUrl) {
        this.mpUrl = mpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSmallMpUrl() {
        return smallMpUrl;
    }

    public void setSmallMpUrl(String smallMpUrl) {
        this.smallMpUrl = smallMpUrl;
    }

    public boolean isLaunch() {
        return isLaunch;
    }

    public void setLaunch(boolean launch) {
        isLaunch = launch;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Integer percent of curGiftValue over totalGiftValue, truncated: 37 of 150 gives 3700 / 150 =
     * 24. The 100L widens to long so the product cannot overflow int, and a zero total returns 0
     * instead of dividing by zero.
     */
    public int getGiftPercent() {
        if (totalGiftValue == 0) {return 0;}
        return (int) (curGiftValue * 100L / totalGiftValue);
    }

    /**
     * The current user's rocket with no smallMpUrl is ITEM_TYPE_MINE_DEFAULT (3), with one it is
     * ITEM_TYPE_MINE (1), and anyone else's is ITEM_TYPE_USER (2); the answer follows whichever
     * uid AuthModel reports at call time.
     */
    @Override
    public int getItemType() {
        if (uid == AuthModel.get().getCurrentUid()) {
            if (TextUtils.isEmpty(smallMpUrl)) {
                return ITEM_TYPE_MINE_DEFAULT;
            } else {
                return ITEM_TYPE_MINE;
            }
        } else {
            return ITEM_TYPE_USER;
        }
    }

    /**
     * Synchronized lazy creation of one shared instance whose uid is the current user's at the
     * first call; later calls return that same object, so any edit to it is seen by every caller.
     */
    public static synchronized UserRocketInfo getMineEmptyInstance() {
        if (MINE_EMPTY == null) {
            MINE_EMPTY = new UserRocketInfo();
            MINE_EMPTY.setUid(AuthModel.get().getCurrentUid());
        }
        return MINE_EMPTY;
    }

    /**
     * Whole seconds left until time, rounded up and never below zero: 2500 ms ahead gives
     * ceil(2.5) = 3, and a past or zero time gives 0.
     */
    public int getRemainTime() {
        int seconds = (int) Math.ceil((this.time - System.currentTimeMillis()) / 1000f);
        return seconds < 0 ? 0 : seconds;
    }

    /**
     * Resets only uid, time, rocketName and the two gift values; nick, avatar, the URLs, isLaunch
     * and remark keep their values. With time at 0, getRemainTime then returns 0.
     */
    public void clear() {
        uid = 0l;
        time = 0l;
        rocketName = "";
        totalGiftValue = 0;
        curGiftValue = 0;
    }

    @Override
    public String toString() {
        return "UserRocketInfo(uid=" + uid + ", nick=" + nick + ", avatar=" + avatar + ", time=" + time + ", curGiftValue=" + curGiftValue + ", totalGiftValue=" + totalGiftValue + ", rocketName=" + rocketName + ", mpUrl=" + mpUrl + ", picUrl=" + picUrl + ", icon=" + icon + ", smallMpUrl=" + smallMpUrl + ", isLaunch=" + isLaunch + ", remark=" + remark + ")";
    }
}
