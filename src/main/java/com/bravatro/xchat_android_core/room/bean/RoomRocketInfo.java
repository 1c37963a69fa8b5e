/*
 * Tracks a room's rocket state: the active rocket in vo, a count, avatars, an end time and skipped
 * rockets. isEmpty judges from num and vo whether anything shows, and clear resets num, the end
 * time and vo in place.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.tordarel.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class RoomRocketInfo implements Serializable {
    private UserRocketInfo vo;
    private int num;
    private List<String> avatarItem;
    private long rocketEndTime;
    private List<UserRocketInfo> skippedRockets;

    /**
     * True if num is zero or less, vo has no small MP URL, or vo has no seconds left; e.g. num 2,
     * URL set and time 10 s ahead gives false, but after clear() num is 0 and it gives true.
     */
    public boolean isEmpty() {
        return num <= 0 || StringUtils.isEmpty(vo.getSmallMpUrl()) || vo.getRemainTime() <= 0;
    }

    public void clear() {
        vo.clear();
        num = 0;
        rocketEndTime = 0;
    }

    /**
     * vo is created here so isEmpty and clear can call into it before any setVo.
     */
    public RoomRocketInfo() {
        vo = new UserRocketInfo();
        num = 0;
    }

    @Override
    public String toString() {
        return "RoomRocketInfo(vo=" + vo + ", num=" + num + ", avatarItem=" + avatarItem + ", rocketEndTime=" + rocketEndTime + ")";
    }

    public UserRocketInfo getVo() {
        return vo;
    }

    public void setVo(UserRocketInfo vo) {
        this.vo = vo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getRocketEndTime() {
        return rocketEndTime;
    }

    public void setRocketEndTime(long rocketEndTime) {
        this.rocketEndTime = rocketEndTime;
    }

    public List<String> getAvatarItem() {
        return avatarItem;
    }

    public void setAvatarItem(List<String> avatarItem) {
        this.avatarItem = avatarItem;
    }

    public List<UserRocketInfo> getSkippedRockets() {
        return skippedRockets;
    }

    public void setSkippedRockets(List<UserRocketInfo> skippedRockets) {
        this.skippedRockets = skippedRockets;
    }
}
