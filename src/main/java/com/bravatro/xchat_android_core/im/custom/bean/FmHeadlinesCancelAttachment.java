/*
 * Carries a single text message under "msg" as a 1300/1302 attachment, in the same main type as
 * FmHeadlinesAttachment.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmHeadlinesCancelAttachment extends CustomAttachment {

    private String msg;

    public FmHeadlinesCancelAttachment() {
        super(1300, 1302);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        // A missing key sets msg to null, while a null payload leaves the old value in place.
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
