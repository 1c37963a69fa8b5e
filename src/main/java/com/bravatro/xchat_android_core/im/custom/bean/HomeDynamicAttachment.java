/*
 * Carries a PersonActyModel for a custom attachment with the fixed type pair 52 and 521,
 * converting it from and to JSON through JsonUtil.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.home.PersonActyModel;

public class HomeDynamicAttachment extends CustomAttachment {
    public PersonActyModel personActyModel;

    public HomeDynamicAttachment() {
        super(52, 521);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // A conversion failure logs the raw JSON and the message and leaves personActyModel
        // unchanged.
        try {
            personActyModel = JsonUtil.fromJson(jsonObject.toJSONString(), PersonActyModel.class);
        } catch (Exception e) {
            L.e(jsonObject.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(personActyModel));
    }
}
