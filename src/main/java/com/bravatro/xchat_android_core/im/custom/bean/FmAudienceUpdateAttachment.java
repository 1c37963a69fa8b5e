/*
 * Carries an FM audience result as an 880/881 attachment, converting the entire payload to
 * FmAudienceResult and back through JsonUtil.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;

public class FmAudienceUpdateAttachment extends CustomAttachment {
    private FmAudienceResult fmData;

    public FmAudienceResult getFmData() {
        return fmData;
    }

    public FmAudienceUpdateAttachment() {
        super(880,
                881);
    }

    @Override
    public void parseData(JSONObject data) {
        // A null payload leaves fmData unchanged rather than clearing it.
        if(null != data){
            fmData = JsonUtil.fromJson(data.toJSONString(),FmAudienceResult.class);
        }
    }

    @Override
    public JSONObject packData() {
        // The payload's keys are the result's own fields; nothing is added or renamed.
        return  JSON.parseObject(JsonUtil.toJson(fmData));
    }
}
