/*
 * Carries a room-ranking push as a custom attachment. parseData lets CustomAttachment parse its
 * part, then reads each field from the fastjson object. packData writes the same fields back under
 * the same keys, so a parse followed by a pack round-trips the payload. The getters expose the
 * parsed values, and only the lock flag and the banner MP4 URL can be changed afterwards.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.RegexUtil;

public class FmRoomPushRankOneAttachment extends CustomAttachment {

    private long roomUid;//主播uid
    private long roomId;//房间id
    private String nick;
    private String msg;
    private String imgUrl;  //头像
    private String svgUrl;//上榜头像框
    private String clearDataMsg;//清除排行榜数据
    private int duration;//特效可持续时间
    private int textScrollTime;//跑马灯间隔
    private int referenceType;//推荐方式
    private boolean isSkipRoom;//是否跳转房间
    private boolean isBlack;
    private boolean isLockRoom;//是否加锁房间

    private String bannerMp4Url;


    public FmRoomPushRankOneAttachment() {
        // The type pair is fixed to 56 and 568 here rather than taken from the caller, so every
        // instance carries the same pair.
        super(56, 568);
    }


    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        // The nick passes through RegexUtil.getPrintableString before it is stored, so packData
        // writes the filtered text rather than the raw incoming value.
        nick = RegexUtil.getPrintableString(data.getString("nick"));
        msg = data.getString("msg");
        imgUrl = data.getString("imgUrl");
        svgUrl = data.getString("svgUrl");
        clearDataMsg = data.getString("clearDataMsg");
        // getIntValue yields 0 for a missing key, so an absent duration, scroll time or reference
        // type leaves these fields at 0.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        referenceType = data.getIntValue("referenceType");
        isSkipRoom = data.getBoolean("isSkipRoom");
        isBlack = data.getBoolean("isBlack");

        // Unlike the two flags above, isLockRoom is read with getBooleanValue, so a missing key
        // gives false.
        isLockRoom = data.getBooleanValue("isLockRoom");
        bannerMp4Url = data.getString("bannerMp4Url");
    }


    @Override
    public JSONObject packData() {
        // A fresh object holds only this class's fields; nothing from super.packData is merged in.
        JSONObject data = new JSONObject();
        data.put("roomUid", roomUid);
        data.put("roomId", roomId);
        data.put("nick", nick);
        data.put("msg", msg);
        data.put("imgUrl", imgUrl);
        data.put("svgUrl", svgUrl);
        data.put("clearDataMsg", clearDataMsg);
        data.put("duration", duration);
        data.put("textScrollTime", textScrollTime);
        data.put("referenceType", referenceType);
        data.put("isSkipRoom", isSkipRoom);
        data.put("isBlack", isBlack);
        data.put("isLockRoom", isLockRoom);
        data.put("bannerMp4Url", bannerMp4Url);
        return data;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getNick() {
        return nick;
    }

    public String getMsg() {
        return msg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public String getClearDataMsg() {
        return clearDataMsg;
    }

    public int getDuration() {
        return duration;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public int getReferenceType() {
        return referenceType;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public boolean isLockRoom() {
        return isLockRoom;
    }


    public void setLockRoom(boolean lockRoom) {
        isLockRoom = lockRoom;
    }

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }
}
