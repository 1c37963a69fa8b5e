/*
 * Holds the text, sender nick, uid and two effect references of a car message, read from and
 * written to a flat JSON payload whose keys match the field names.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class CarAttachment extends CustomAttachment {
    public String msg;
    public String nick;
    public long uid;
    public String effect;
    public String mp4Effect;
    /**
     * Copy of the second constructor argument, which is also passed to the superclass; packData
     * does not write it.
     */
    public int mSecond;

    public CarAttachment(int type ,int second) {
        super(type,second);
        mSecond = second;
    }

    @Override
    public void parseData(JSONObject data) {
        // A field whose key is absent keeps its current value. mp4Effect is the exception: it is
        // set on every non-null parse and becomes null when its key is missing.
        super.parseData(data);
        if (data != null) {
            if (data.containsKey("msg")) {
                this.msg = data.getString("msg");
            }
            if (data.containsKey("nick")) {
                this.nick = data.getString("nick");
            }
            if (data.containsKey("uid")) {
                this.uid = data.getLong("uid");
            }
            if (data.containsKey("effect")) {
                this.effect = data.getString("effect");
            }
            this.mp4Effect = data.getString("mp4Effect");
        }
    }


    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("mp4Effect", this.mp4Effect);
        data.put("effect", this.effect);
        data.put("nick", this.nick);
        data.put("msg", this.msg);
        // uid is written even when no payload set it, as 0.
        data.put("uid", uid);
        return data;
    }
}
