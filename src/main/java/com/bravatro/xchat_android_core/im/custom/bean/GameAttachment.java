/*
 * Converts a custom attachment payload to and from a WebGameConfigInfo by routing the whole JSON
 * object through JsonUtil as a string. packData reverses the trip, so the packed object has
 * whatever keys that bean serializes to.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;

public class GameAttachment extends CustomAttachment {

    public WebGameConfigInfo gameConfig; // 配置

    public GameAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        super.parseData(jsonObject);
        // A null object leaves gameConfig at its previous value.
        if (null != jsonObject) {
            gameConfig = JsonUtil.fromJson(jsonObject.toJSONString(), WebGameConfigInfo.class);
        }
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(gameConfig));
    }
}
