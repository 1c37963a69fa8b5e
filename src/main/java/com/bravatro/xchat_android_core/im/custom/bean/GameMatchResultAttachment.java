/*
 * Keeps the raw JSON text of a match-result attachment plus the uid read from it. packData
 * reparses that saved text, so it returns the payload as received rather than rebuilding it from
 * fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class GameMatchResultAttachment extends CustomAttachment {

    private String json;
    private long uid;

    public GameMatchResultAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        try {
            // The text is saved before the uid is read, so if reading uid throws, the raw payload
            // is still kept for packData and the error is only logged.
            json = jsonObject.toJSONString();
            uid = jsonObject.getLong("uid");
        } catch (Exception e) {
            L.e(jsonObject.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        // 使用返回时传的string json内容
        return JSON.parseObject(json);
    }

    public long getUid() {
        return uid;
    }
}
