/*
 * Carries a single reason string under the codes 51 and 538. It is read only when "result" exists
 * and is always written on pack.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * PK邀请被拒绝
 */
public class RankRoomPkRejectAttachment extends CustomAttachment {
    /**
     * 拒绝原因
     */
    public String result;

    public RankRoomPkRejectAttachment() {
        super(51, 538);
    }

    @Override
    public void parseData(JSONObject data) {
        // Without the key, result keeps its earlier value, which is null on a new object, and
        // packData then writes null.
        if (data.containsKey("result")) {
            result = data.getString("result");
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("result", result);
        return data;
    }

}
