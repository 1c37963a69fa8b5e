/*
 * Attachment with avatar, icon, title and a long uid, which parseData reads and packData writes
 * under the same four keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class MatchGameAttachment extends CustomAttachment {
    private String avatar;
    private String icon;
    private String title;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public long getUid() {
        return uid;
    }

    public MatchGameAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // A null payload returns early and leaves every field unchanged.
        if (data == null) return;
        avatar = data.getString("avatar");
        icon = data.getString("icon");
        title = data.getString("title");
        // getLongValue gives 0 when uid is missing, so a parsed uid is never null, and packData
        // then writes that 0 back.
        uid = data.getLongValue("uid");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("avatar", avatar);
        data.put("icon", icon);
        data.put("title", title);
        data.put("uid", uid);
        return data;
    }
}
