/*
 * Carries a notice that a room guard went up to or down from a mic seat, with type 56/561. It
 * holds the user id, nickname, operation (0 up, 1 down) and guard type (0 guard, 1 knight).
 * newInstance builds an outgoing message from a boolean direction, and parseData fills the same
 * four fields from an incoming payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间守护上麦/下麦通知
 */
public class RoomGuardMicroAttachment extends CustomAttachment {
    /**
     * 操作类型-上麦
     */
    public static final int MICRO_TYPE_UP = 0;

    /**
     * 操作类型-下麦
     */
    public static final int MICRO_TYPE_DOWN = 1;

    /**
     * 守护类型-守护
     */
    public static final int GUARD_TYPE_GOLD = 0;
    /**
     * 守护类型-骑士
     */
    public static final int GUARD_TYPE_SILVER = 1;

    private long uid;
    private String nick;
    /**
     * Holds MICRO_TYPE_UP or MICRO_TYPE_DOWN.
     */
    private int operation;  // 0上麦 1下麦
    /**
     * Holds GUARD_TYPE_GOLD or GUARD_TYPE_SILVER.
     */
    private int guardType;  // 守护类型 0守护 1骑士

    public RoomGuardMicroAttachment() {
        super(56, 561);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("operation", operation);
        data.put("guardType", guardType);
        data.put("uid", uid);
        data.put("nick", nick);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // The parent parses first; the null check after it only guards the reads below.
        super.parseData(data);
        if (data == null) return;

        // getIntValue returns 0 for a missing key, and 0 equals MICRO_TYPE_UP and GUARD_TYPE_GOLD,
        // so a payload without these keys reads as a guard going up to a mic.
        this.operation = data.getIntValue("operation");
        this.guardType = data.getIntValue("guardType");
        this.uid = data.getLongValue("uid");
        this.nick = data.getString("nick");
    }

    /**
     * Maps isUp to the operation code: true gives 0 and false gives 1; guardType is stored as
     * given.
     */
    public static RoomGuardMicroAttachment newInstance(long uid, String nick, boolean isUp, int guardType) {
        RoomGuardMicroAttachment roomGuardMicroAttachment = new RoomGuardMicroAttachment();
        roomGuardMicroAttachment.uid = uid;
        roomGuardMicroAttachment.nick = nick;
        roomGuardMicroAttachment.operation = isUp ? MICRO_TYPE_UP : MICRO_TYPE_DOWN;
        roomGuardMicroAttachment.guardType = guardType;
        return roomGuardMicroAttachment;
    }

    public int getGuardType() {
        return guardType;
    }

    public int getOperation() {
        return operation;
    }

    /**
     * True only for operation 0, so any value other than 0 counts as going down.
     */
    public boolean isUpMicro() {
        return operation == MICRO_TYPE_UP;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }
}
