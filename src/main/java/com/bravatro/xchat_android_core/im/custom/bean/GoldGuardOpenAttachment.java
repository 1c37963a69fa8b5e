/*
 * Describes a gold-guard opening broadcast: a user's uid, erbanNo, nick and avatar, room ids,
 * display text, animation links, effect timing and room flags. parseData fills every field from
 * the JSON without calling CustomAttachment.parseData. packData writes each field back under the
 * key it was read from, so a parse then pack round-trips the payload. The setters let callers
 * build or adjust an instance before packing, and the constructor fixes the type pair at 56 and
 * 564.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.RegexUtil;

public class GoldGuardOpenAttachment extends CustomAttachment {

    private long uid;
    private long erbanNo;
    private String nick;
    private long roomUid;
    private long roomId;
    private String avatar;
    private String content;
    private String svga;
    private String matchSvgaUrl;//匹配成功的svga url
    private int duration;
    private int textScrollTime;
    private boolean isSkipRoom;
    private boolean isBlack;
    /**
     * Stored as lockRoom but read from and written to the JSON key isLockRoom, so renaming either
     * side breaks the round trip.
     */
    private boolean lockRoom;
    private String bannerMp4Url;


    public GoldGuardOpenAttachment() {
        super(56, 564);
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

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    /**
     * setSkipRoom and setBlack write the fields that packData emits as isSkipRoom and isBlack.
     */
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
        return lockRoom;
    }

    /**
     * setLockRoom assigns lockRoom, the field packData emits as isLockRoom.
     */
    public void setLockRoom(boolean lockRoom) {
        this.lockRoom = lockRoom;
    }

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }


    @Override
    public void parseData(JSONObject data) {
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        // The nick is filtered by RegexUtil.getPrintableString on the way in, while setNick stores
        // its argument unfiltered, so the packed nick reflects whichever path set it last.
        nick =  RegexUtil.getPrintableString(data.getString("nick"));
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        avatar = data.getString("avatar");
        content = data.getString("content");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // Missing duration or textScrollTime keys become 0 through getIntValue.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        isSkipRoom = data.getBoolean("isSkipRoom");
        isBlack = data.getBoolean("isBlack");
        // getBooleanValue turns a missing isLockRoom into false, whereas the two flags above are
        // read with getBoolean.
        lockRoom = data.getBooleanValue("isLockRoom");
        bannerMp4Url = data.getString("bannerMp4Url");
    }


    @Override
    public JSONObject packData() {
        // Builds a new object from the fields only; super.packData is not consulted.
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
        data.put("isSkipRoom", isSkipRoom);
        data.put("isBlack", isBlack);
        data.put("isLockRoom", lockRoom);
        data.put("bannerMp4Url", bannerMp4Url);
        return data;
    }


}
