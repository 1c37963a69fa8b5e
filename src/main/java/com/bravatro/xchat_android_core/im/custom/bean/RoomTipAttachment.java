/*
 * Room tip attachment with a clicked flag, content, nick, uid, target nick and uid, and a welcome
 * string, parsed and packed under matching keys. Every field except content is public, so it can
 * change without going through the setters, and packData always writes whatever values are current
 * at that moment.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomTipAttachment extends CustomAttachment {
    /**
     * clicked and welcome have no accessors; code reads and writes them as public fields.
     */
    public boolean clicked;
    private String content;
    public String nick;
    public String targetNick;
    public long targetUid;
    public long uid;
    public String welcome;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public RoomTipAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        if (data == null) return;
        // Missing booleans and longs read as false and 0, and missing strings as null, so a sparse
        // payload overwrites earlier values with these defaults.
        clicked = data.getBooleanValue("clicked");
        content = data.getString("content");
        nick = data.getString("nick");
        targetNick = data.getString("targetNick");
        targetUid = data.getLongValue("targetUid");
        uid = data.getLongValue("uid");
        welcome = data.getString("welcome");
    }

    @Override
    public JSONObject packData() {
        // For example, after setUid(7), packData puts 7 under the key uid.
        JSONObject data = new JSONObject();
        data.put("clicked", clicked);
        data.put("content", content);
        data.put("nick", nick);
        data.put("targetNick", targetNick);
        data.put("targetUid", targetUid);
        data.put("uid", uid);
        data.put("welcome", welcome);
        return data;
    }
}
