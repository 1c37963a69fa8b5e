/*
 * Carries a room singing status with type 800/801: a status code plus the singer's uid, nick and
 * avatar. parseData and packData use the same four keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomSingStatusAttachment extends CustomAttachment {

    /**
     * Starts at -1 so an instance that was never parsed can be told apart from any received
     * status.
     */
    private int status = -1;
    private String nick;
    private String avatar;
    private long uid;

    public RoomSingStatusAttachment() {
        super(800, 801);
    }

    @Override
    public void parseData(JSONObject data) {
        // status and uid are read as boxed values and unboxed into primitive fields, while nick
        // and avatar may stay null.
        status = data.getInteger("status");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        uid = data.getLong("uid");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("status", status);
        data.put("nick", nick);
        data.put("avatar", avatar);
        data.put("uid", uid);
        return data;
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
