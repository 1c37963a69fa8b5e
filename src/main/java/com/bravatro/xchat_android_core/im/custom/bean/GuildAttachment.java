/*
 * Holds a single content string for a custom attachment whose type pair comes from the caller.
 * parseData reads the string after CustomAttachment parses its part.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class GuildAttachment extends CustomAttachment {
    public String content;

    public GuildAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        super.parseData(jsonObject);
        // A null object leaves content unchanged.
        if (null != jsonObject) {
            content = jsonObject.getString("content");
        }
    }

    @Override
    public JSONObject packData() {
        // content is packed under the same key that parseData reads it from.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", content);
        return jsonObject;
    }
}
