/*
 * Wraps a PushMsgBean for custom messages whose first code is 17. fastjson maps the payload onto
 * the bean, and on pack turns the bean back into an object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;

/**
 * 房间透传通知
 */
public class PushMsgAttachment extends CustomAttachment {
    private PushMsgBean mPushMsgBean;

    public PushMsgAttachment(int second) {
        super(17, second);
    }

    public PushMsgBean getPushMsgBean() {
        return mPushMsgBean;
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // Keys that match the bean's properties are copied, and other keys are dropped.
        mPushMsgBean = data.toJavaObject(PushMsgBean.class);
    }

    @Override
    public JSONObject packData() {
        return (JSONObject) JSON.toJSON(mPushMsgBean);
    }
}
