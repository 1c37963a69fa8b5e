/*
 * Holds a room uid and a live start time for a custom attachment whose type pair comes from the
 * caller. parseData fills both from the JSON, and packData writes them back under the same keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmStartLiveAttachment extends CustomAttachment {

    private long roomUid;
    private long fmLiveStartTime;


    public long getFmLiveStartTime() {
        return fmLiveStartTime;
    }

    public long getRoomId() {
        return roomUid;
    }



    public FmStartLiveAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    public void parseData(JSONObject jsonObject) {
        // A null object leaves both fields as they were, which is 0 on a fresh instance.
        if (jsonObject != null) {
            fmLiveStartTime = jsonObject.getLong("fmLiveStartTime");
            roomUid = jsonObject.getLong("roomUid");
        }
    }

    /**
     * @return 传入自定义参数
     */
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomUid", roomUid);
        data.put("fmLiveStartTime", fmLiveStartTime);
        return data;
    }


}
