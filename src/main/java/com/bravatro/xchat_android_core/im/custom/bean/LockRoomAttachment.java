/*
 * Wraps a LiveEndInfo in an attachment whose two type numbers come from the caller, mapping the
 * entire payload onto that bean and back through JSON strings. getText turns the bean into a
 * one-line summary with Chinese labels.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;

public class LockRoomAttachment extends CustomAttachment{

    public LiveEndInfo mLiveEndInfo;

    public LockRoomAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // A null payload keeps any previously set info instead of clearing it.
        if (data != null) {
            mLiveEndInfo = JsonUtil.fromJson(data.toJSONString(), LiveEndInfo.class);
        }
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(mLiveEndInfo));
    }


    public LiveEndInfo getLiveEndInfo() {
        return mLiveEndInfo;
    }

    public void setLiveEndInfo(LiveEndInfo liveEndInfo) {
        mLiveEndInfo = liveEndInfo;
    }

    public String getText() {
        if (mLiveEndInfo == null) {
            return "";
        }
        // Joins, in this order, nick, live time, room serial, gift count, added subscriptions and
        // open count, with fixed Chinese labels and punctuation between them. Plain string
        // concatenation is used, so a null getter value prints as null.
        return mLiveEndInfo.getNick() + "直播结束，直播时长：" + mLiveEndInfo.getLiveTime() + "；" +
                "本场流水：" + mLiveEndInfo.getRoomSerial() + "；" +
                "送礼人数：" + mLiveEndInfo.getGiftNum() + "，新增订阅：" + mLiveEndInfo.getAddSubscribeNum() + "；" +
                "开通守护：" + mLiveEndInfo.getOpenNum() + "。";
    }
}
