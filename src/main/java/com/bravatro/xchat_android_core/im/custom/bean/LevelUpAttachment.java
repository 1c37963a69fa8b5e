/*
 * Holds the seven string fields of a level-up notice plus a separate type value, with both type
 * numbers chosen by the caller. parseData and packData use the same seven keys, so they
 * round-trip. type is neither read nor written by them; it is set only through setType or the
 * public field.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description 升级的自定义消息Attachment
 */
public class LevelUpAttachment extends CustomAttachment {

    public String levelSeq;
    public String levelName;
    public String levelNotice;
    public String levelLarge;
    public String levelUrl;
    public String nick;
    public String avatar;

    public int type;

    public LevelUpAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // Every key is read without a guard, so a key missing from the payload sets its field to
        // null instead of keeping the old value.
        levelSeq = data.getString("levelSeq");
        levelName = data.getString("levelName");
        levelNotice = data.getString("levelNotice");
        levelLarge = data.getString("levelLarge");
        levelUrl = data.getString("levelUrl");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
    }

    @Override
    public JSONObject packData() {
        JSONObject obj1 = new JSONObject();
        obj1.put("levelSeq", levelSeq);
        obj1.put("levelName", levelName);
        obj1.put("levelNotice", levelNotice);
        obj1.put("levelLarge", levelLarge);
        obj1.put("levelUrl", levelUrl);
        obj1.put("nick", nick);
        obj1.put("avatar", avatar);
        return obj1;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
