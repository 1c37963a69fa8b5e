/*
 * Carries a message plus end and expiry times for attachment pair 56 and 566, reading and writing
 * the keys msg, endTime and expireTime.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class LivePauseForAudienceAttachment extends CustomAttachment {
    private String msg;
    private long endTime;
    private long expireTime;

    public LivePauseForAudienceAttachment() {
        super(56, 566);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        // msg is read without a guard and becomes null when the key is absent. The two times below
        // keep their previous values when their keys are missing.
        msg = data.getString("msg");
        if (data.containsKey("endTime")) {
            endTime = data.getLong("endTime");
        }

        if (data.containsKey("expireTime")) {
            expireTime = data.getLong("expireTime");
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject packData = new JSONObject();
        packData.put("msg", msg);
        // Both times are always written, as 0 when never set, so a packed object always carries
        // all three keys.
        packData.put("endTime", endTime);
        packData.put("expireTime", expireTime);
        return packData;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
