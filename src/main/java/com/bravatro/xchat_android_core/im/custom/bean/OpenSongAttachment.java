/*
 * Attachment with title, msg and button strings that callers can only read. parseData fills them
 * and packData writes them under the same keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class OpenSongAttachment extends CustomAttachment {
    private String title;
    private String msg;
    private String button;

    public String getTitle() {
        return title;
    }

    public OpenSongAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // A null payload returns at once and keeps earlier values; any other payload overwrites
        // all three fields, with null for each missing key.
        if (data == null) return;
        title = data.getString("title");
        msg = data.getString("msg");
        button = data.getString("button");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("msg", msg);
        data.put("button", button);
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getButton() {
        return button;
    }
}
