/*
 * Packs and parses a nick, a gender and an avatar for a custom attachment of type pair 43 and 431.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description 离开模式自定义消息Attachment
 */
public class LeaveModeAttachment extends CustomAttachment {

    public String nick;
    public int gender;
    public String avatar;

    public LeaveModeAttachment() {
        super(43, 431);
    }

    @Override
    public JSONObject packData() {
        JSONObject obj1 = new JSONObject();
        // A null nick or avatar is left out of the payload, while gender is always written, as 0
        // when it is unset.
        if (nick != null) {
            obj1.put("nick", nick);
        }
        obj1.put("gender", gender);
        if (avatar != null) {
            obj1.put("avatar", avatar);
        }
        return obj1;
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // super.parseData runs first even for a null payload. After that, a null payload leaves
        // every field unchanged.
        if (data != null) {
            if (data.containsKey("nick")) {
                this.nick = data.getString("nick");
            }
            if (data.containsKey("gender")) {
                // getIntValue yields 0 for a null value, so a payload with gender set to null
                // resets gender to 0.
                this.gender = data.getIntValue("gender");
            }
            if (data.containsKey("avatar")) {
                this.avatar = data.getString("avatar");
            }
        }

    }
}
