/*
 * Custom IM attachment for a server-wide gift notice; it wraps an AllGiftInfo payload and converts
 * it to and from fastjson objects. The payload can be set two ways, setAllGiftInfo and parseData.
 * Both end by calling checkNotifyLevelId, which copies the payload's notifyLevelId into the parent
 * IRechargeLimitAttachment, or 0 when there is no payload. packData goes back through JsonUtil and
 * returns a JSON object of the payload's fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;

import java.io.Serializable;

/**
 * 跑道礼物通知 全服礼物
 */
public class AllGiftAttachment extends IRechargeLimitAttachment {

    /**
     * Assigning this public field directly does not update the parent's notify level;
     * setAllGiftInfo and parseData do.
     */
    public AllGiftInfo allGiftInfo;

    public AllGiftAttachment(int first, int second) {
        super(first, second);
    }

    public AllGiftInfo getAllGiftInfo() {
        return allGiftInfo;
    }

    public void setAllGiftInfo(AllGiftInfo allGiftInfo) {
        this.allGiftInfo = allGiftInfo;
        checkNotifyLevelId();
    }

    /**
     * Runs after every payload change so the parent's level matches the payload. For example,
     * setAllGiftInfo(null) sets the level to 0, and a payload with notifyLevelId 2 sets it to 2.
     */
    public void checkNotifyLevelId() {
        if (allGiftInfo != null) {
            setNotifyLevelId(allGiftInfo.notifyLevelId);
        } else {
            setNotifyLevelId(0);
        }
    }

    @Override
    public void parseData(JSONObject data) {
        // Turns the fastjson object into text and lets JsonUtil build an AllGiftInfo from it. data
        // must not be null, because toJSONString is called on it without a check.
        allGiftInfo = JsonUtil.fromJson(data.toJSONString(), AllGiftAttachment.AllGiftInfo.class);
        checkNotifyLevelId();
    }

    @Override
    public JSONObject packData() {
        // Serialises the payload to text with JsonUtil, then re-parses it with fastjson. The
        // packed object therefore holds whatever fields JsonUtil writes for AllGiftInfo.
        return JSON.parseObject(JsonUtil.toJson(allGiftInfo));
    }

    public static class AllGiftInfo implements Serializable {

        public String giftUrl;

        public String sendNick;//送礼人

        public String roomTitle;

        public String giftName;

        public String msg;

        public int giftNum;

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public String getSendNick() {
            return sendNick;
        }

        public void setSendNick(String sendNick) {
            this.sendNick = sendNick;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public long getSendUid() {
            return sendUid;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        public long getRecvUid() {
            return recvUid;
        }

        public void setRecvUid(long recvUid) {
            this.recvUid = recvUid;
        }

        public int getNotifyLevelId() {
            return notifyLevelId;
        }

        public void setNotifyLevelId(int notifyLevelId) {
            this.notifyLevelId = notifyLevelId;
        }

        public long roomUid;

        public long sendUid;

        public long recvUid;

        /**
         * Read by checkNotifyLevelId of the enclosing attachment. Changing it after parsing does
         * not change the attachment's level until checkNotifyLevelId runs again.
         */
        public int notifyLevelId;//贵族id

    }
}
