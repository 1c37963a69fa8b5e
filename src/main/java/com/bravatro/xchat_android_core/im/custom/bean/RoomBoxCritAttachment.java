/*
 * Carries a box crit notice: send time, user id, nickname, prize name and prize count. It has
 * accessors, a parse and a pack over matching key names, and a text form for logs. The Long and
 * Integer fields are boxed, so an absent key leaves null instead of failing on unboxing.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 宝箱暴击消息
 */
public class RoomBoxCritAttachment extends CustomAttachment{

    private String timePoint; //消息发送时间
    /**
     * Boxed so that a missing uid becomes null instead of throwing on unboxing into long.
     */
    private Long uid; //用户id
    private String nick; //用户昵称
    private String prizeName; //奖品名称
    private Integer prizeNum; //奖品数量


    public RoomBoxCritAttachment(int first, int second) {
        super(first, second);
    }

    public String getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(String timePoint) {
        this.timePoint = timePoint;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public Integer getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(Integer prizeNum) {
        this.prizeNum = prizeNum;
    }

    @Override
    public void parseData(JSONObject data) {
        // Every field is assigned on each parse, so any key missing from the payload resets its
        // field to null.
        timePoint = data.getString("timePoint");
        uid = data.getLong("uid");
        nick = data.getString("nick");
        prizeName = data.getString("prizeName");
        prizeNum = data.getInteger("prizeNum");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // Null fields are still put, so the packed object reflects whatever parse left behind.
        data.put("timePoint",timePoint);
        data.put("uid",uid);
        data.put("nick",nick);
        data.put("prizeName",prizeName);
        data.put("prizeNum",prizeNum);
        return data;
    }

    @Override
    public String toString() {
        // Nulls print as "null". For example, uid 7 with prizeNum null yields the text ", uid=7',
        // " and ends with "prizeNum=null".
        return "RoomBoxCritAttachment{" +
                "timePoint=" + timePoint +
                "', uid=" + uid +
                "', nick=" + nick +
                "', prizeName=" + prizeName +
                "', prizeNum=" + prizeNum;
    }
}
