/*
 * Wraps a RedPacketInfoV3 with the codes given to the constructor. parseData maps the entire
 * payload onto it through JsonUtil, and packData reverses this through JSON text.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;

/**
 * 房间内红包3.0
 */
public class RedPacket3Attachment extends CustomAttachment {

    /**
     * Neither parse nor pack reads or writes this flag, so it lives only on this object and never
     * travels in the payload.
     */
    public boolean isGet;

    private RedPacketInfoV3 redPacketInfo;

    public RedPacket3Attachment(int first, int second) {
        super(first, second);
    }

    public RedPacketInfoV3 getRedPacketInfo() {
        return redPacketInfo;
    }

    public void setRedPacketInfo(RedPacketInfoV3 redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // A failed mapping logs the message and keeps the earlier redPacketInfo, which is null if
        // none was set.
        try {
            redPacketInfo = JsonUtil.fromJson(data.toJSONString(),
                    RedPacketInfoV3.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        return (JSONObject) JSON.parseObject((JsonUtil.toJson(redPacketInfo)));
    }


}
