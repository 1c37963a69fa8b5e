/*
 * Holds an avatar, a nick and a numeric uid for a custom attachment of type pair 39 and 397. It
 * reads and writes the same three keys in both directions.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class InvitePublishAttachment extends CustomAttachment{

    private String avatar;
    public String nick;
    private long uid;

    public InvitePublishAttachment() {
        super(39, 397);
    }

    @Override
    public void parseData(JSONObject data) {
        avatar = data.getString("avatar");
        uid = data.getLong("uid");
        nick = data.getString("nick");
    }

    @Override
    public JSONObject packData() {
        // The keys match those read by parseData, so a packed object parses back to the same three
        // values.
        JSONObject obj1 = new JSONObject();
        obj1.put("avatar", this.avatar);
        obj1.put("uid", this.uid);
        obj1.put("nick",this.nick);
        return obj1;
    }

    public long getUid() {

        return uid;
    }

    public String getAvatar() {
        return avatar;
    }
}
