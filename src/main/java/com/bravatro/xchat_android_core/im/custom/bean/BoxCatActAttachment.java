/*
 * Carries an open-box period activity bean as a type-44 custom attachment. Parsing converts the
 * whole payload into the bean through JsonUtil, and packing converts the bean back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.box.bean.BoxActInfo;

/**
 * 开宝箱转运活动
 */
public class BoxCatActAttachment extends CustomAttachment {
    public BoxActInfo.OpenBoxPeriodActBean actBean;

    public BoxCatActAttachment(int sendUid) {
        super(44 , sendUid);
    }

    @Override
    public void parseData(JSONObject data) {
        // The payload's keys map straight onto the bean's fields; no key is read by name here.
        actBean = JsonUtil.fromJson(data.toJSONString(), BoxActInfo.OpenBoxPeriodActBean.class);
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(actBean));
    }
}
