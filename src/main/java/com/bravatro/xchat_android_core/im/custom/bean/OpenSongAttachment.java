package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class OpenSongAttachment extends CustomAttachment {
    private String title;

    public String getTitle() {
        return title;
    }

    public OpenSongAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        if (data == null) return;
        title = data.getString("title");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        return data;
    }
}
