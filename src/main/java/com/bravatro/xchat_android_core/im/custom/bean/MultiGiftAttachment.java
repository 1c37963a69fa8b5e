/*
 * Wraps a gift sent to several receivers as a custom attachment around one GiftReceiveInfo. Parse
 * and pack both go through JsonUtil, so the JSON matches GiftReceiveInfo's own field mapping. uid
 * is kept outside the payload and only set through its setter. The caller supplies the type pair,
 * so one class can carry different type values.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

public class MultiGiftAttachment extends CustomAttachment {
    private GiftReceiveInfo multiGiftReceiveInfo;
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    /**
     * Both type values come from the caller instead of being fixed here.
     */
    public MultiGiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public void setMultiGiftReceiveInfo(GiftReceiveInfo multiGiftReceiveInfo) {
        this.multiGiftReceiveInfo = multiGiftReceiveInfo;
    }

    @Override
    public void parseData(JSONObject data) {
        // Decodes the whole message body into a new GiftReceiveInfo, replacing the old one.
        multiGiftReceiveInfo = JsonUtil.fromJson(data.toJSONString(), GiftReceiveInfo.class);
    }

    @Override
    public JSONObject packData() {
        // Round trip: the info becomes a JSON string, and fastjson parses it back into the
        // returned object.
        String jsonString = JsonUtil.toJson(multiGiftReceiveInfo);
        return JSON.parseObject(jsonString);
    }
}
