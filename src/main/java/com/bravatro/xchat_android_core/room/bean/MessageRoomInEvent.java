/*
 * Event carrying the room to enter and whether to show a confirmation prompt once inside, held in
 * public mutable fields.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * <p> 聊天室消息发送事件 </p>
 */
public class MessageRoomInEvent implements Serializable {

    public long roomUid;        //房间 UID
    public boolean showConfirm;    // 进入后，是否弹窗提示

    /**
     * Same as the two-argument form with showConfirm false.
     */
    public MessageRoomInEvent(long roomUid) {
        this.roomUid = roomUid;
        this.showConfirm = false;
    }

    public MessageRoomInEvent(long roomUid, boolean showConfirm) {
        this.roomUid = roomUid;
        this.showConfirm = showConfirm;
    }
}
