/*
 * Carries a PersonKaiheiModel for a custom attachment with the fixed type pair 52 and 522. The
 * model is converted from JSON and back to it through JsonUtil.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;

public class HomeGangUpAttachment extends CustomAttachment {
    public PersonKaiheiModel personKaiheiModel;

    public HomeGangUpAttachment() {
        super(52, 522);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // If conversion throws, the raw JSON and the message are logged and personKaiheiModel
        // keeps its previous value.
        try {
            personKaiheiModel = JsonUtil.fromJson(jsonObject.toJSONString(), PersonKaiheiModel.class);
        } catch (Exception e) {
            L.e(jsonObject.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(personKaiheiModel));
    }
}
