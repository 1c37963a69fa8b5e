/*
 * Carries a room rocket marquee update with type 76/763. The whole payload maps onto a
 * RocketMarqueeUpdateInfo. The getter exposes the parsed info, and packData turns it back into
 * JSON.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.RocketMarqueeUpdateInfo;

/**
 * 房间火箭跑马灯消息信息
 */
public class RoomRocketMarqueeUpdateAttachment extends CustomAttachment {

    public RocketMarqueeUpdateInfo getRocketInfo() {
        return mRocketInfo;
    }

    private RocketMarqueeUpdateInfo mRocketInfo;

    public RoomRocketMarqueeUpdateAttachment() {
        super(76, 763);
    }

    @Override
    public void parseData(JSONObject data) {
        // Logs the subtype and the raw payload at warning level before parsing.
        L.w(getClass().getSimpleName() + " second = " + second + " rocket RoomRocketUpdateAttachment data = " + data);
        // A null payload leaves the previous rocket info in place.
        if (data != null) {
            mRocketInfo = JsonUtil.fromJson(data.toJSONString(), RocketMarqueeUpdateInfo.class);
        }
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(mRocketInfo));
    }
}
