package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class ConvenePeopleChangedAttachment extends CustomAttachment {

    public long roomUid = 0; //房间id
    public long timestamp; //消息发出时间戳
    public int count;

    public ConvenePeopleChangedAttachment() {
        super(60,
                602);
    }

    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);

        if (data == null) {
            return;
        }

        // roomUid may be a string or any number type, such as an Integer or a Long.
        if (data.containsKey("roomUid")) {
            Object object = data.get("roomUid");
            if (object instanceof String) {
                this.roomUid = JavaUtil.str2long((String) object);
            } else if (object instanceof Number) {
                this.roomUid = ((Number) object).longValue();
            }
        }

        // count and timestamp are read from "count" and "timeStamp", the keys they are packed
        // under. Missing keys give 0.
        this.count = data.getIntValue("count");
        this.timestamp = data.getLongValue("timeStamp");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomUid", roomUid);
        data.put("count", count);
        data.put("timeStamp", timestamp);
        return data;
    }

    @Override
    public String toString() {
        return "ConvenePeopleChangedAttachment{" +
                "roomUid=" + roomUid +
                ", timestamp=" + timestamp +
                ", count=" + count +
                '}';
    }
}
