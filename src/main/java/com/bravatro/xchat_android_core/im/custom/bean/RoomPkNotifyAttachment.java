/*
 * Carries a multi-room PK notice with type 51/528 whose whole payload maps onto a PkNotifyInfo. It
 * converts both ways through JsonUtil, so the info's fields are the top-level keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.PkNotifyInfo;

/**
 * 多人PK通知
 */
public class RoomPkNotifyAttachment extends CustomAttachment {

    public RoomPkNotifyAttachment() {
        super(51, 528);
    }

    public PkNotifyInfo pkNotifyInfo;

    @Override
    public void parseData(JSONObject data) {

        try {
            // On failure only the error message is logged, and pkNotifyInfo keeps its previous
            // value.
            pkNotifyInfo = JsonUtil.fromJson(data.toJSONString(), PkNotifyInfo.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        // The info is serialized with JsonUtil and parsed back into a JSONObject for sending.
        return JSON.parseObject(JsonUtil.toJson(pkNotifyInfo));
    }
}
