/*
 * Serializable bean for an activity with a warm-up stage and a lottery stage. It holds ids and
 * status, start and end dates, times and icons for warm-up and lottery start, a lottery end time,
 * a lottery count and link, two text colors, and a server time. Every field is private and has one
 * plain getter and one setter, with no checks or conversion. Times are stored as long values,
 * while colors, icons and links are strings.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class HitMonsterInfo implements Serializable {

    private int activityId;
    /**
     * A raw int with no range check; any value passes through unchanged.
     */
    private int status;
    /**
     * Dates and stage times are kept as the long values given. Nothing here converts units or
     * enforces that a start comes before its end, or that warm-up precedes lottery start.
     */
    private long activityStartDate;
    private long activityEndDate;
    /**
     * Kept as a String while activityId is an int, so the two ids are not interchangeable.
     */
    private String ruleId;
    private long warmUpTime;
    private String warmUpIcon;
    private long startLotteryTime;
    private String startLotteryIcon;
    private long endLotteryTime;
    /**
     * A String rather than a number, so it is stored and returned unparsed.
     */
    private String lotteryNum;
    private String lotteryUrl;
    private String warmUpTextColor;
    private String startLotteryTextColor;
    /**
     * Stored as delivered and kept apart from the device clock; nothing in this class compares it
     * with the other times.
     */
    private long serverTime;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getActivityStartDate() {
        return activityStartDate;
    }

    public void setActivityStartDate(long activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public long getActivityEndDate() {
        return activityEndDate;
    }

    public void setActivityEndDate(long activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public long getWarmUpTime() {
        return warmUpTime;
    }

    public void setWarmUpTime(long warmUpTime) {
        this.warmUpTime = warmUpTime;
    }

    public String getWarmUpIcon() {
        return warmUpIcon;
    }

    public void setWarmUpIcon(String warmUpIcon) {
        this.warmUpIcon = warmUpIcon;
    }

    public long getStartLotteryTime() {
        return startLotteryTime;
    }

    public void setStartLotteryTime(long startLotteryTime) {
        this.startLotteryTime = startLotteryTime;
    }

    public String getStartLotteryIcon() {
        return startLotteryIcon;
    }

    public void setStartLotteryIcon(String startLotteryIcon) {
        this.startLotteryIcon = startLotteryIcon;
    }

    public long getEndLotteryTime() {
        return endLotteryTime;
    }

    public void setEndLotteryTime(long endLotteryTime) {
        this.endLotteryTime = endLotteryTime;
    }

    public String getLotteryNum() {
        return lotteryNum;
    }

    public void setLotteryNum(String lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public String getWarmUpTextColor() {
        return warmUpTextColor;
    }

    public void setWarmUpTextColor(String warmUpTextColor) {
        this.warmUpTextColor = warmUpTextColor;
    }

    public String getStartLotteryTextColor() {
        return startLotteryTextColor;
    }

    public void setStartLotteryTextColor(String startLotteryTextColor) {
        this.startLotteryTextColor = startLotteryTextColor;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
