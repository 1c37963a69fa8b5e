/*
 * Custom IM attachment that carries an AitMeInfo. It uses the same JSON round trip as the friends
 * variant but different constructor codes, so AitMeInfo's properties become the payload keys.
 */
package com.bravatro.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitMeInfo;

public class AitMeAttachment extends CustomAttachment {

    private AitMeInfo aitMeInfo;

    public AitMeAttachment() {
        super(28, 284);
    }

    public AitMeInfo getAitMeInfo() {
        return aitMeInfo;
    }

    public void setAitMeInfo(AitMeInfo aitMeInfo) {
        this.aitMeInfo = aitMeInfo;
    }

    /**
     * Replaces aitMeInfo with a fresh object built from the whole data object.
     */
    @Override
    public void parseData(JSONObject data) {
        AitMeInfo json = JsonUtil.fromJson(data.toJSONString(), AitMeInfo.class);
        this.aitMeInfo = json;
    }

    /**
     * Serializes the bean to a string with fastjson and parses it back into a JSONObject.
     */
    @Override
    public JSONObject packData() {
        String s = JSON.toJSONString(aitMeInfo);
        return JSON.parseObject(s);
    }

}
