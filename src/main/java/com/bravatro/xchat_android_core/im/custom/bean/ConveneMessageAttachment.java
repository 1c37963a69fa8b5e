package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class ConveneMessageAttachment extends CustomAttachment {

    public long roomUid = 0; //房间id
    public String title; //标题
    public String desc;//描述
    public String avatar; //头像图标
    public String conveneId;//聚会id

    public ConveneMessageAttachment() {
        super(60,
                601);
    }

    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);

        // A null payload keeps the defaults: roomUid 0 and null strings.
        if (data == null) {
            return;
        }

        // roomUid may arrive as a string or any number type, such as an Integer or a Long.
        // Strings go through str2long, and a number is taken as its long value.
        if (data.containsKey("roomUid")) {
            Object object = data.get("roomUid");
            if (object instanceof String) {
                this.roomUid = JavaUtil.str2long((String) object);
            } else if (object instanceof Number) {
                this.roomUid = ((Number) object).longValue();
            }
        }
        this.title = data.getString("title");
        this.desc = data.getString("desc");
        this.avatar = data.getString("avatar");
        this.conveneId = data.getString("conveneId");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomUid", roomUid);
        data.put("title", title);
        data.put("desc", desc);
        data.put("avatar", avatar);
        data.put("conveneId", conveneId);
        return data;
    }
}
