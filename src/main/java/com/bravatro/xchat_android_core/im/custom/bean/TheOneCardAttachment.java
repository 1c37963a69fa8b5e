/*
 * Carries a LoveGiftPacketInfo nested under the loveGiftPacketVo key, with codes 100 and 1001
 * fixed by the only constructor.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo;

public class TheOneCardAttachment extends CustomAttachment {

    public LoveGiftPacketInfo giftPacketInfo;

    public TheOneCardAttachment() {
        super(100, 1001);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);

        JSONObject jsonObject = data.getJSONObject("loveGiftPacketVo");
        // Without the nested object, parsing stops and giftPacketInfo keeps its previous value,
        // which is null on a new instance.
        if( jsonObject == null) return;

        giftPacketInfo = JsonUtil.fromJson(jsonObject.toJSONString(), LoveGiftPacketInfo.class);
    }

    @Override
    public JSONObject packData() {
        String json = JsonUtil.toJson(giftPacketInfo);
        JSONObject object = new JSONObject();
        // The info is nested under the same key parseData reads, so the two methods stay
        // symmetric.
        object.put("loveGiftPacketVo", JSON.parseObject(json));
        return object;
    }
}
