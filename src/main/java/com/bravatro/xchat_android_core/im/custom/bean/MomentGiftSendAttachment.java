/*
 * Carries a moment gift-send notice as a custom attachment around a MomentMsgBean. Both directions
 * go through JsonUtil, so the JSON keys follow the bean's fields. The same bean and layout are
 * used by MomentCommentAttachment, which differs only in its second type value.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.moment.MomentMsgBean;

public class MomentGiftSendAttachment extends CustomAttachment {
    private MomentMsgBean momentMsgBean;

    public MomentMsgBean getMomentMsgBean() {
        return momentMsgBean;
    }

    public void setMomentMsgBean(MomentMsgBean momentMsgBean) {
        this.momentMsgBean = momentMsgBean;
    }

    public MomentGiftSendAttachment() {
        // The second value, 395, is what sets this apart from the comment attachment with 396.
        super(39, 395);
    }


    @Override
    public void parseData(JSONObject data) {
        // Each parse assigns a new bean, dropping any fields from before.
        momentMsgBean = JsonUtil.fromJson(data.toJSONString(), MomentMsgBean.class);

    }

    @Override
    public JSONObject packData() {
        // A string round trip turns the bean into a fastjson JSONObject.
        return JSON.parseObject(JsonUtil.toJson(momentMsgBean));
    }

}
