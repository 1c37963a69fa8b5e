/*
 * Attachment with a close flag and a msg string. close is set by setClose or parseData and reaches
 * other code only through packData, which writes its current value.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomSysMsgAttachment extends CustomAttachment {
    private boolean close;
    private String msg;

    public void setClose(boolean close) {
        this.close = close;
    }

    public String getMsg() {
        return msg;
    }

    public RoomSysMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        if (data == null) return;
        // getBooleanValue gives false when close is missing.
        close = data.getBooleanValue("close");
        msg = data.getString("msg");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("close", close);
        data.put("msg", msg);
        return data;
    }
}
