/*
 * Collects what is known about entering a room in one holder: room details, entry info, the room
 * id, two origin codes and a red packet detail. Its setters each return this so that they chain.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

/**
 * Every field starts unset, null for the objects and zero for the numbers, until its setter runs.
 */
public class EnterRoomEvent {
    private RoomInfo roomInfo;
    private RoomInInfo roomInInfo;

    /**
     * 房间ID
     */
    private long roomUid;
    /**
     * 来源类型
     */
    private int fromType;
    /**
     * 来源
     */
    private int source;

    private RedPacketDetail redPacketInfo;

    public long getRoomUid() {
        return roomUid;
    }

    /**
     * Like every setter here, stores the value and returns the same instance, so a call such as
     * setRoomUid(id).setFromType(t).setSource(s) builds the event in one expression.
     */
    public EnterRoomEvent setRoomUid(long roomUid) {
        this.roomUid = roomUid;
        return this;
    }

    public int getFromType() {
        return fromType;
    }

    public EnterRoomEvent setFromType(int fromType) {
        this.fromType = fromType;
        return this;
    }

    public int getSource() {
        return source;
    }

    public EnterRoomEvent setSource(int source) {
        this.source = source;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public EnterRoomEvent setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public RoomInInfo getRoomInInfo() {
        return roomInInfo;
    }

    public EnterRoomEvent setRoomInInfo(RoomInInfo roomInInfo) {
        this.roomInInfo = roomInInfo;
        return this;
    }

    public RedPacketDetail getRedPacketInfo() {
        return redPacketInfo;
    }

    public EnterRoomEvent setRedPacketInfo(RedPacketDetail redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
        return this;
    }
}
