/*
 * Maps the whole payload of a 1200-family attachment onto a KtvImNotifyBean and back, with the sub
 * type chosen by the caller. parseData lets the base class see the payload first, then converts it
 * through a JSON string. packData serializes the bean with JsonUtil and reparses it into a
 * fastjson object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvImNotifyBean;

public class KtvImNotifyAttachment  extends CustomAttachment{
    private KtvImNotifyBean mKtvImNotifyBean ;

    public KtvImNotifyBean getKtvImNotifyBean() {
        return mKtvImNotifyBean;
    }

    public void setKtvImNotifyBean(KtvImNotifyBean ktvImNotifyBean) {
        mKtvImNotifyBean = ktvImNotifyBean;
    }

    public KtvImNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        mKtvImNotifyBean = JsonUtil.fromJson(data.toJSONString(), KtvImNotifyBean.class);
    }


    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(mKtvImNotifyBean));
    }
}
