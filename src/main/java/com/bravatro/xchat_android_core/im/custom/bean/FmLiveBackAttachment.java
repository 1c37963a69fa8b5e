/*
 * Carries a single text message under "msg" as a 56/567 attachment, sharing main type 56 with the
 * author gift, wish and rank attachments.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmLiveBackAttachment extends CustomAttachment {

    private String msg;

    public FmLiveBackAttachment() {
        super(56, 567);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        // A missing key sets msg to null, while a null payload leaves msg untouched.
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
