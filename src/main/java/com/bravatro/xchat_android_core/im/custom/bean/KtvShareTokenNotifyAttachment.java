/*
 * Maps the whole payload of a 1200-family attachment onto a ZegoTokenBean and back, with the sub
 * type chosen by the caller. parseData passes the payload to the base class first, then converts
 * it through a JSON string. packData serializes the bean with JsonUtil and reparses the text.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.ktv.bean.api.ZegoTokenBean;

public class KtvShareTokenNotifyAttachment extends CustomAttachment{

    private ZegoTokenBean mZegoTokenBean;

    public ZegoTokenBean getZegoTokenBean() {
        return mZegoTokenBean;
    }

    public void setZegoTokenBean(ZegoTokenBean zegoTokenBean) {
        mZegoTokenBean = zegoTokenBean;
    }

    public KtvShareTokenNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        mZegoTokenBean = JsonUtil.fromJson(data.toJSONString(), ZegoTokenBean.class);

    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(mZegoTokenBean));
    }
}
