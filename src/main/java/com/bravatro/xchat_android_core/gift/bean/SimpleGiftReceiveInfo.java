/*
 * Lighter serializable form of a gift-send event: sender and receiver ids and nicknames, a
 * SimpleGiftInfo for the gift, the value list, a time, and the send name and url. Fields are
 * public and mirrored by plain accessors, so direct access and getters see the same data. There
 * are no avatars or counts and no equals override, so instances compare by identity.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

public class SimpleGiftReceiveInfo implements Serializable {
    public long uid;
    public long targetUid;
    public int giftId;
    public String targetNick;
    public String nick;
    /**
     * Holds the smaller SimpleGiftInfo, not GiftInfo.
     */
    public SimpleGiftInfo gift;
    public List<IndexGiftValue> giftValueVos;
    public long currentTime;
    public String sendGiftName;
    public String sendGiftVggUrl;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Returns the field as is; unlike GiftReceiveInfo.getTargetUid there is no fallback list, so
     * an unset receiver reads as 0.
     */
    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public SimpleGiftInfo getGift() {
        return gift;
    }

    public void setGift(SimpleGiftInfo gift) {
        this.gift = gift;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getSendGiftName() {
        return sendGiftName;
    }

    public void setSendGiftName(String sendGiftName) {
        this.sendGiftName = sendGiftName;
    }

    public String getSendGiftVggUrl() {
        return sendGiftVggUrl;
    }

    public void setSendGiftVggUrl(String sendGiftVggUrl) {
        this.sendGiftVggUrl = sendGiftVggUrl;
    }
}
