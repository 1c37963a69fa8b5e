/*
 * Carries a VIP user's uid, number, nick, avatar, message content, VIP id, name, logo and image
 * under caller-supplied codes. parseData and packData use the same nine keys, and plain getters
 * and setters expose each field.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class VipSendFriendAttachment extends CustomAttachment {


    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private String content;
    private int vipId;
    private String vipName;
    private String vipLogo;
    private String vipImg;

    public VipSendFriendAttachment(int main, int second) {
        super(main, second);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipLogo() {
        return vipLogo;
    }

    public void setVipLogo(String vipLogo) {
        this.vipLogo = vipLogo;
    }

    public String getVipImg() {
        return vipImg;
    }

    public void setVipImg(String vipImg) {
        this.vipImg = vipImg;
    }

    @Override
    public void parseData(JSONObject data) {
        // uid and erbanNo come from getLong and are unboxed into longs, so both keys are expected
        // in the payload.
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        // The nick is stored exactly as received, with no filtering, and any absent string key
        // leaves its field null.
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        content = data.getString("content");
        // vipId falls back to 0 when its key is absent.
        vipId = data.getIntValue("vipId");
        vipName = data.getString("vipName");
        vipLogo = data.getString("vipLogo");
        vipImg = data.getString("vipImg");
    }

    @Override
    public JSONObject packData() {
        // Null strings are still put into the object, so all nine keys are set even for a partly
        // filled attachment.
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("erbanNo", erbanNo);
        data.put("nick", nick);
        data.put("avatar", avatar);
        data.put("content", content);
        data.put("vipId", vipId);
        data.put("vipName", vipName);
        data.put("vipLogo", vipLogo);
        data.put("vipImg", vipImg);
        return data;
    }
}
