/*
 * Carries a room box gift record: record id, user and room ids, a code, a gift id and a gift
 * count. It has accessors, a parse and a pack over the same keys, and a text form that also
 * includes the inherited first and second codes.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间开启宝箱
 */
public class RoomBoxGiftAttachment extends CustomAttachment {

    private long recordId;
    private long uid;
    private long roomUid;
    private String code;
    private int giftId;
    private int giftNum;

    public RoomBoxGiftAttachment(int first, int second) {
        super(first, second);
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    @Override
    public void parseData(JSONObject data) {
        // uid and roomUid use getLong, which gives null for a missing key, and unboxing that null
        // into the long field throws. So both keys must be present and non-null.
        uid = data.getLong("uid");
        roomUid = data.getLong("roomUid");
        code = data.getString("code");
        // The Value forms default to 0, so a payload without giftNum, giftId or recordId gives 0
        // for that field; for example, a missing giftNum leaves giftNum at 0.
        giftNum = data.getIntValue("giftNum");
        giftId = data.getIntValue("giftId");
        recordId = data.getLongValue("recordId");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // Primitives are always packed, so an object that was never parsed writes 0 for every
        // number and null for code.
        data.put("uid",uid);
        data.put("roomUid",roomUid);
        data.put("code",code);
        data.put("giftNum",giftNum);
        data.put("giftId",giftId);
        data.put("recordId",recordId);
        return data;
    }

    @Override
    public String toString() {
        // For example, recordId 3, code "a", first 51 and second 2 give text starting
        // "RoomBoxGiftAttachment{recordId=3" and containing ", code='a'" and ", first=51,
        // second=2}".
        return "RoomBoxGiftAttachment{" +
                "recordId=" + recordId +
                ", uid=" + uid +
                ", roomUid=" + roomUid +
                ", code='" + code + '\'' +
                ", giftId=" + giftId +
                ", giftNum=" + giftNum +
                ", first=" + first +
                ", second=" + second +
                '}';
    }
}
