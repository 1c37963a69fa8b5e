/*
 * Carries a moment-audit-pass notice as a custom attachment around one MomentAuditPassBean.
 * Parsing and packing both go through JsonUtil, so the JSON keys follow the bean's own field
 * mapping rather than a hand-written key list.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.moment.MomentAuditPassBean;

public class MomentAuditPassAttachment extends CustomAttachment {

    private MomentAuditPassBean momentPassBean;

    public MomentAuditPassBean getMomentPassBean() {
        return momentPassBean;
    }

    public void setMomentPassBean(MomentAuditPassBean momentPassBean) {
        this.momentPassBean = momentPassBean;
    }

    public MomentAuditPassAttachment() {
        // Fixed type pair; the other moment attachments share the first value 39.
        super(39, 393);
    }


    @Override
    public void parseData(JSONObject data) {
        momentPassBean = JsonUtil.fromJson(data.toJSONString(), MomentAuditPassBean.class);

    }

    @Override
    public JSONObject packData() {
        // Round trip: JsonUtil turns the bean into a string, and fastjson parses that string back
        // into a JSONObject.
        return JSON.parseObject(JsonUtil.toJson(momentPassBean));
    }

}
