/*
 * Carries a MsgCounter as a 39/391 attachment. Parsing converts the whole payload into the counter
 * through JsonUtil, and packing converts the counter back to a fastjson object, so the payload's
 * keys are the counter's own fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;

/*
 * 朋友圈动态消息回复附加对象
 */

public class FCMsgCounterAttachment extends CustomAttachment {

    /**
     * Replaced entirely on each parse; set it through setMsgCounter before packing.
     */
    private MsgCounter msgCounter;

    public MsgCounter getMsgCounter() {
        return msgCounter;
    }

    public void setMsgCounter(MsgCounter msgCounter) {
        this.msgCounter = msgCounter;
    }

    public FCMsgCounterAttachment() {
        super(39, 391);
    }

    @Override
    public void parseData(JSONObject data) {
        msgCounter = JsonUtil.fromJson(data.toJSONString(), MsgCounter.class);
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(msgCounter));
    }

}
