/*
 * Carries a user's identity, room ids, text, SVGA and MP4 URLs, two int timings, VIP id and name,
 * and three booleans, with both codes supplied by the caller. parseData fills all seventeen fields
 * from keys of the same name, and packData writes all seventeen back under those keys, so a parsed
 * object can be repacked. The getters and setters read and write each field directly with no
 * checks.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.RegexUtil;

public class VipRoomOpenAttachment extends CustomAttachment {
    private long uid;
    private long erbanNo;
    private String nick;
    private long roomUid;
    private long roomId;
    private String avatar;
    private String content;
    private String svga;
    private String matchSvgaUrl;
    private int duration;
    private int textScrollTime;
    private int vipId;
    private String vipName;
    private boolean isSkipRoom;
    private boolean isBlack;
    private boolean isLockRoom;

    /**
     * bannerMp4Url is declared apart from the other fields but is parsed and packed like them.
     */
    private String bannerMp4Url;

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }

    public VipRoomOpenAttachment(int main, int second) {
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

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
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

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getMatchSvgaUrl() {
        return matchSvgaUrl;
    }

    public void setMatchSvgaUrl(String matchSvgaUrl) {
        this.matchSvgaUrl = matchSvgaUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public void setTextScrollTime(int textScrollTime) {
        this.textScrollTime = textScrollTime;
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

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public boolean isLockRoom() {
        return isLockRoom;
    }

    public void setLockRoom(boolean lockRoom) {
        isLockRoom = lockRoom;
    }

    @Override
    public void parseData(JSONObject data) {
        // uid, erbanNo, roomUid and roomId come from getLong, whose boxed Long is unboxed into a
        // primitive, so these keys are expected in every payload.
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        // The nick goes through RegexUtil.getPrintableString before it is stored, and packData
        // writes the stored value. Repacking therefore gives the filtered nick, which may differ
        // from the one received.
        nick = RegexUtil.getPrintableString(data.getString("nick"));
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        // Strings read with getString stay null when their key is absent.
        avatar = data.getString("avatar");
        content = data.getString("content");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue gives 0 for an absent key, so duration, textScrollTime and vipId may be left
        // out of the payload.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        vipId = data.getIntValue("vipId");
        vipName = data.getString("vipName");
        // isSkipRoom and isBlack come from getBoolean and are unboxed, so those keys are expected.
        // isLockRoom uses getBooleanValue and becomes false when absent.
        isSkipRoom = data.getBoolean("isSkipRoom");
        isBlack = data.getBoolean("isBlack");
        isLockRoom = data.getBooleanValue("isLockRoom");
        bannerMp4Url = data.getString("bannerMp4Url");
    }

    @Override
    public JSONObject packData() {
        // Keys mirror the ones parseData reads. Each boolean is written under its is-prefixed
        // name, even though the setters drop the prefix.
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("erbanNo", erbanNo);
        data.put("nick", nick);
        data.put("roomUid", roomUid);
        data.put("roomId", roomId);
        data.put("avatar", avatar);
        data.put("content", content);
        data.put("svga", svga);
        data.put("matchSvgaUrl", matchSvgaUrl);
        data.put("duration", duration);
        data.put("textScrollTime", textScrollTime);
        data.put("vipId", vipId);
        data.put("vipName", vipName);
        data.put("isSkipRoom", isSkipRoom);
        data.put("isBlack", isBlack);
        data.put("isLockRoom", isLockRoom);
        data.put("bannerMp4Url", bannerMp4Url);
        return data;
    }
}
