/*
 * Wraps a room gift value as a message whose whole payload is the flattened RoomGiftValue. It
 * converts both ways through JsonUtil. The first type is always 42, and the no-argument
 * constructor picks 421 as the second.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

public class RoomGiftValueAttachment extends CustomAttachment {

    private RoomGiftValue roomGiftValue;

    public RoomGiftValue getRoomGiftValue() {
        return roomGiftValue;
    }

    public void setRoomGiftValue(RoomGiftValue roomGiftValue) {
        this.roomGiftValue = roomGiftValue;
    }

    public RoomGiftValueAttachment() {
        super(42, 421);
    }

    public RoomGiftValueAttachment(int second) {
        super(42, second);
    }

    @Override
    public JSONObject packData() {
        try {
            if (roomGiftValue != null) {
                // The object's fields become the top-level payload keys, with no wrapping key.
                return JSON.parseObject(JsonUtil.toJson(roomGiftValue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when there is no value or serialization throws, so the parent's payload is sent
        // instead.
        return super.packData();
    }

    @Override
    public void parseData(JSONObject data) {

        try {
            // The whole payload maps onto RoomGiftValue; if this throws, the previous value stays.
            this.roomGiftValue = JsonUtil.fromJson(data.toJSONString(), RoomGiftValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
