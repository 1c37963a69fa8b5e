/*
 * Wraps a NobleKnockAgreeBean for custom messages whose first code is fixed at 69. The whole
 * payload is mapped onto the bean through JsonUtil, and the bean is turned back into a fastjson
 * object when packed.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean;

/**
 * 敲开神秘房信息实体bean
 */
public class NobleKnockAttachment extends CustomAttachment {

    private NobleKnockAgreeBean mAgreeBean;

    public NobleKnockAttachment(int second) {
        super(69, second);
    }


    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // The whole payload is converted to text and mapped in one step, so every key in data is
        // offered to the bean.
        mAgreeBean = JsonUtil.fromJson(data.toJSONString(), NobleKnockAgreeBean.class);
    }

    @Override
    public JSONObject packData() {
        // Serialized to text by JsonUtil and reparsed by fastjson, so the packed keys follow
        // JsonUtil's naming for the bean.
        return JSON.parseObject(JsonUtil.toJson(mAgreeBean));
    }

    public NobleKnockAgreeBean getAgreeBean() {
        return mAgreeBean;
    }

    public void setAgreeBean(NobleKnockAgreeBean mAgreeBean) {
        this.mAgreeBean = mAgreeBean;
    }
}
