/*
 * Wraps a LivePauseInfo in an attachment of type pair 56 and 565. The whole payload becomes the
 * info bean through a JSON string, and getContent and getEndTime read from that bean with
 * defaults.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.LivePauseInfo;

public class LivePauseAttachment  extends CustomAttachment {

    private LivePauseInfo mLivePauseInfo ;

    public LivePauseAttachment() {
        super(56, 565);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // The null check comes after super.parseData, so a null payload leaves any earlier info in
        // place.
        if (data == null) {
            return;
        }
        mLivePauseInfo = JsonUtil.fromJson(data.toJSONString(), LivePauseInfo.class);
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(mLivePauseInfo));
    }

    public String getContent() {
        // When no info was parsed or set, callers get an empty string here and 0 from getEndTime
        // instead of a null dereference.
        if (mLivePauseInfo == null) {
            return "";
        }

        return mLivePauseInfo.getContent();
    }

    public long getEndTime() {
        if (mLivePauseInfo == null) {
            return 0;
        }

        return mLivePauseInfo.getEndTime();
    }
}
