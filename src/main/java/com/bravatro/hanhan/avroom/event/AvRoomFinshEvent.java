/*
 * Pairs an Integer payload, kept in the data field inherited from BaseBusEvent and set via
 * setData, with a room block record exposed as a public field and accessors.
 */
package com.bravatro.hanhan.avroom.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBlockAttachment;

public class AvRoomFinshEvent extends BaseBusEvent<Integer> {
    public RoomBlockAttachment.ResRoomBlock resRoomBlock;

    public RoomBlockAttachment.ResRoomBlock getResRoomBlock() {
        return resRoomBlock;
    }

    public void setResRoomBlock(RoomBlockAttachment.ResRoomBlock resRoomBlock) {
        this.resRoomBlock = resRoomBlock;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
