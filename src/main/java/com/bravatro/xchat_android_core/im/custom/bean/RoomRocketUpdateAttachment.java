/*
 * Carries a room rocket update whose first type is 76, with the second chosen by the caller. The
 * whole payload maps onto a RoomRocketInfo, which the getter exposes after parseData.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;

/**
 * 房间火箭信息
 */
public class RoomRocketUpdateAttachment extends CustomAttachment {

    public RoomRocketInfo getRocketInfo() {
        return mRocketInfo;
    }

    private RoomRocketInfo mRocketInfo;

    public RoomRocketUpdateAttachment(int second) {
        super(76, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // Logs the subtype and the raw payload at info level before parsing.
        L.i(getClass().getSimpleName() + " second = " + second + " rocket RoomRocketUpdateAttachment data = " + data);
        // A null payload leaves the previous rocket info in place.
        if (data != null) {
            mRocketInfo = JsonUtil.fromJson(data.toJSONString(), RoomRocketInfo.class);
        }
    }

    @Override
    public JSONObject packData() {
        // The info is serialized with JsonUtil and re-parsed by fastjson, so the payload is its
        // flat field set.
        return JSON.parseObject(JsonUtil.toJson(mRocketInfo));
    }
}
