/*
 * Attachment wrapping one RedPacketInfo under the key redPacketInfo. parseData converts that entry
 * with fastjson's getObject, and packData puts the object back as it is.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;

public class RedPacketAttachment extends CustomAttachment {
    private RedPacketInfo redPacketInfo;

    public RedPacketInfo getRedPacketInfo() {
        return redPacketInfo;
    }

    public RedPacketAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        if (data == null) return;
        // A payload that lacks the key sets the field to null.
        redPacketInfo = data.getObject("redPacketInfo", RedPacketInfo.class);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("redPacketInfo", redPacketInfo);
        return data;
    }
}
