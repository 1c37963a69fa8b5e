/*
 * Carries a WholeMicRuleBean under caller-supplied codes, converting it through JSON text with
 * JsonUtil. Only a getter exposes the bean, so parseData is what sets it.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.WholeMicRuleBean;

public class WholeMicRuleAttachment extends CustomAttachment {
    private WholeMicRuleBean wholeMicRuleBean;

    public WholeMicRuleAttachment(int main, int second) {
        super(main, second);
    }

    public WholeMicRuleBean getWholeMicRuleBean() {
        return wholeMicRuleBean;
    }

    @Override
    public JSONObject packData() {
        String json = JsonUtil.toJson(wholeMicRuleBean);
        return JSON.parseObject(json);
    }

    @Override
    public void parseData(JSONObject data) {
        // The payload is reserialised to a string for JsonUtil, and the bean is replaced rather
        // than merged.
        wholeMicRuleBean = JsonUtil.fromJson(data.toJSONString(), WholeMicRuleBean.class);
    }
}
