package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import java.io.Serializable;

public class GetMedalAttachment extends CustomAttachment {
    private MedalData medalData;

    public MedalData getMedalData() {
        return medalData;
    }

    public void setMedalData(MedalData medalData) {
        this.medalData = medalData;
    }

    public GetMedalAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        if (data == null) return;
        medalData = data.getObject("medalData", MedalData.class);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("medalData", medalData);
        return data;
    }

    public static class MedalData implements Serializable {
    }
}
