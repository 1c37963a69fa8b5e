/*
 * Carries a room update with type 59/591 whose only payload is the roomHeat value. The value is
 * read with getLong and written back under the same key.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间在线人数
 */
public class RoomOnlineNumAttachment extends CustomAttachment {
       /**
        * Holds the single value this message carries.
        */
       public long roomHeat;

    public RoomOnlineNumAttachment() {
        super(59, 591);
    }
    @Override
    public void parseData(JSONObject data) {
       roomHeat=data.getLong("roomHeat");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomHeat", roomHeat);
        return data;
    }
}
