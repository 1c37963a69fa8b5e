/*
 * Carries the timing and egg count of a room activity as public fields. transform builds one by
 * copying the same six fields from a RoomCritAttachment.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.im.custom.bean.RoomCritAttachment;

import java.io.Serializable;

public class CritRoomAct implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes.
     */
    private static final long serialVersionUID = 3551054468290144687L;
    /**
     * 暴食房开启时间
     */
    public long critRoomOpenTime;
    /**
     * 房间生效时间
     */
    public int critEffectiveTime;
    /**
     * 暴食广播时间
     */
    public long critRoomNoticeTime;
    /**
     * 广播生效时间
     */
    public int critNoticeEffectiveTime;
    /**
     * 暴食房蛋数量
     */
    public long critEggNum;

    /**
     * 服务器当前时间
     */
    public long systemTime;

    /**
     * Passing null throws NullPointerException on the first field read. Each value is copied as it
     * is, with no conversion.
     */
    public static CritRoomAct transform(RoomCritAttachment attachment) {
        CritRoomAct critRoomAct = new CritRoomAct();
        critRoomAct.critRoomOpenTime = attachment.critRoomOpenTime;
        critRoomAct.critEffectiveTime = attachment.critEffectiveTime;
        critRoomAct.critRoomNoticeTime = attachment.critRoomNoticeTime;
        critRoomAct.critNoticeEffectiveTime = attachment.critNoticeEffectiveTime;
        critRoomAct.critEggNum = attachment.critEggNum;
        critRoomAct.systemTime = attachment.systemTime;
        return critRoomAct;
    }
}
