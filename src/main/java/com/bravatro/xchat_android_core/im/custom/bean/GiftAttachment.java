/*
 * Represents a gift message whose whole payload is a GiftReceiveInfo, converted with fastjson in
 * both directions. Each time that bean is replaced, by parseData or by the setter,
 * checkNotifyLevelId copies its notify level into the inherited notify level id.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;

public class GiftAttachment extends IRechargeLimitAttachment {
    private GiftReceiveInfo giftReceiveInfo;
    /**
     * uid is set and read only through its accessors; parseData does not fill it and packData does
     * not write it.
     */
    private String uid;

    public GiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public void setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
        checkNotifyLevelId();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        giftReceiveInfo = jsonObject.toJavaObject(GiftReceiveInfo.class);
        checkNotifyLevelId();
    }

    /**
     * Keeps the inherited notify level id in step with giftReceiveInfo, falling back to 0 when no
     * bean is set.
     */
    public void checkNotifyLevelId() {
        if (giftReceiveInfo != null) {
            setNotifyLevelId(giftReceiveInfo.getNotifyLevelId());
        } else {
            setNotifyLevelId(0);
        }
    }

    @Override
    public JSONObject packData() {
        return (JSONObject) JSON.toJSON(giftReceiveInfo);
    }


    @Override
    public String toString() {
        return "GiftAttachment{" +
                "giftReceiveInfo=" + giftReceiveInfo +
                ", uid='" + uid + '\'' +
                '}';
    }
}
