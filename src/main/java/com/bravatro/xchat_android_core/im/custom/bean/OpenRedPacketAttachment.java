/*
 * Carries the nickname and coin amount of a grabbed red packet under the fixed codes 50 and 502.
 * Packing and parsing both use the keys "nick" and "goldNum".
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 抢红包
 */
public class OpenRedPacketAttachment extends CustomAttachment {

    public String nick;
    public int goldNum;

    public OpenRedPacketAttachment() {
        super(50, 502);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        nick = data.getString("nick");
        // goldNum must be present: getInteger gives null for a missing key, and unboxing that null
        // into int throws.
        goldNum = data.getInteger("goldNum");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", nick);
        data.put("goldNum", goldNum);
        return data;
    }
}
