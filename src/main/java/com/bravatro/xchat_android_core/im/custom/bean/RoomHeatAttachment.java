/*
 * Carries a room heat update: room id, owner uid, heat score, rank, room tag and a timestamp.
 * parseData reads the six keys and packData writes them back under the same names, so a pack
 * followed by a parse keeps every field.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间热度自定义消息
 */
public class RoomHeatAttachment extends CustomAttachment {

    private long roomId;    // 房间id
    private long roomUid;   // 房主uid
    private long heatScore; // 房间热度值
    /**
     * A missing key reads as 0, because it is read with getIntValue.
     */
    private int rank;      // 排名
    private String roomTag; // 房间标签
    private long timestamp;    // 时间戳

    public RoomHeatAttachment(int first, int second) {
        super(first, second);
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

    public long getHeatScore() {
        return heatScore;
    }

    /**
     * Takes an int, which is widened into the long field, so scores set through this method stay
     * within the int range.
     */
    public void setHeatScore(int heatScore) {
        this.heatScore = heatScore;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void parseData(JSONObject data) {
        // These fields use getLong, which gives a boxed Long that is unboxed into the long field.
        this.roomId = data.getLong("roomId");
        this.roomUid = data.getLong("roomUid");
        this.heatScore = data.getLong("heatScore");
        this.rank = data.getIntValue("rank");
        // A missing tag leaves null, and packData then writes the key with a null value.
        this.roomTag = data.getString("roomTag");
        this.timestamp = data.getLong("timestamp");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomId", roomId);
        data.put("roomUid", roomUid);
        data.put("heatScore", heatScore);
        data.put("rank", rank);
        data.put("roomTag", roomTag);
        data.put("timestamp", timestamp);
        return data;
    }
}
