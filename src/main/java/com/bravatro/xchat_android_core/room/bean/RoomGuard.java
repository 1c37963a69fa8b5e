/*
 * Models a room guard tier with its gold costs, day counts, position and gold flag, and derives
 * status by comparing expireTime with the device clock. isOpen and isActive both need the open
 * flag and an expireTime later than System.currentTimeMillis, so their result can change over time
 * without any setter call. getDaysLeft formats the remaining time in its largest whole unit, and
 * getSimpleName shortens the name.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomGuard implements Serializable {

    /**
     * id
     */
    private int id;

    /**
     * 名称
     */
    private String name;

    /**
     * 金币开通
     */
    private int openGoldNum;

    /**
     * 金币续费
     */
    private int renewGoldNum;

    /**
     * 开通天
     */
    private int openDay;

    /**
     * 续费天
     */
    private int renewDay;

    /**
     * 位置
     */
    private int position;

    /**
     * 是否开通
     */
    private boolean open;

    /**
     * 到期时间
     */
    private long expireTime;

    /**
     * 是否是金守护
     */
    private boolean goldGuard;

    /**
     * Recomputes from the current time on every call, so two calls a moment apart can return
     * different strings.
     */
    public String getDaysLeft() {
        return formatterTime();
    }

    private String formatterTime() {
        // Because it is compared with System.currentTimeMillis, expireTime must be epoch
        // milliseconds; dividing by 1000.0 keeps the fraction for the unit thresholds.
        double totalSeconds = (expireTime - System.currentTimeMillis()) / 1000.0;// 以秒为单位计算总时长
        String value = "";
        // Picks the largest unit whose count reaches 1 and floors it. For example, 90,000 ms left
        // is 90 s, or 1.5 minutes, shown as 1 分钟, and 172,800,000 ms is 48 hours, shown as 2 天. A
        // past expireTime also lands in this branch because negative seconds are below 60, and
        // floor gives a negative count, such as -3 秒 for -2.5 s.
        if (totalSeconds < 60) {
            int seconds = (int) Math.floor(totalSeconds);
            value += seconds + " 秒";
        } else {
            double totalMinutes = totalSeconds / 60.0;// 以分钟为单位计算总时长
            if (totalMinutes < 60) {
                int minutes = (int) Math.floor(totalMinutes);
                value += minutes + " 分钟";
            } else {
                double totalHours = totalMinutes / 60.0;
                if (totalHours < 24) {
                    int hours = (int) Math.floor(totalHours);
                    value += hours + " 小时";
                } else {
                    double totalDays = totalHours / 24.0;
                    int days = (int) Math.floor(totalDays);
                    value += days + " 天";
                }
            }
        }
        return value;
    }


    /**
     * 是否生效
     */
    public boolean isActive() {
        return isOpen();
    }

    /**
     * 是否开通
     */
    public boolean isOpen() {
        // Needs both conditions: an open guard whose expireTime has passed returns false, and so
        // does one with expireTime left at 0.
        long time = System.currentTimeMillis();
        return open && time < expireTime;
    }

    public String getSimpleName() {
        if (name == null) return "";
        // Keeps the first two UTF-16 chars. "abc" becomes "ab", while names of length 2 or less,
        // including "", are returned unchanged.
        if (name.length() > 2) {
            return name.substring(0, 2);
        } else {
            return name;
        }
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpenGoldNum() {
        return openGoldNum;
    }

    public void setOpenGoldNum(int openGoldNum) {
        this.openGoldNum = openGoldNum;
    }

    public int getRenewGoldNum() {
        return renewGoldNum;
    }

    public void setRenewGoldNum(int renewGoldNum) {
        this.renewGoldNum = renewGoldNum;
    }

    public int getOpenDay() {
        return openDay;
    }

    public void setOpenDay(int openDay) {
        this.openDay = openDay;
    }

    public int getRenewDay() {
        return renewDay;
    }

    public void setRenewDay(int renewDay) {
        this.renewDay = renewDay;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isGoldGuard() {
        return goldGuard;
    }

    public void setGoldGuard(boolean goldGuard) {
        this.goldGuard = goldGuard;
    }
}
