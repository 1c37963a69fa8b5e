/*
 * Wraps a single msg string in a custom attachment with the fixed type pair 56 and 5691. parseData
 * reads the string after CustomAttachment parses its part, and packData writes it back under the
 * same key.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmRoomPushRankValueAttachment extends CustomAttachment {

    private String msg;

    public FmRoomPushRankValueAttachment() {
        super(56, 5691);
    }


    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        msg = data.getString("msg");
    }


    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
