/*
 * Carries a reminder's id and sender uid, mapped one to one onto the payload keys "id" and
 * "sendUid".
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class DynamicRemindAttachment extends CustomAttachment {
    public String id;
    public long sendUid;


    @Override
    public void parseData(JSONObject data) {
        this.id = data.getString("id");
        this.sendUid = data.getLong("sendUid");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("id", this.id);
        data.put("sendUid", this.sendUid);
        return data;
    }
}
