/*
 * Attachment with avatar, msg, nick and a long uid, all read-only to callers. parseData fills them
 * and packData writes them under the same four keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class WelcomeGuildNewerAttachment extends CustomAttachment {
    private String avatar;
    private String msg;
    private String nick;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public String getMsg() {
        return msg;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public WelcomeGuildNewerAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // A null payload returns early and keeps prior values; otherwise every field is
        // overwritten, with null for a missing string and 0 for a missing uid.
        if (data == null) return;
        avatar = data.getString("avatar");
        msg = data.getString("msg");
        nick = data.getString("nick");
        uid = data.getLongValue("uid");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("avatar", avatar);
        data.put("msg", msg);
        data.put("nick", nick);
        data.put("uid", uid);
        return data;
    }
}
