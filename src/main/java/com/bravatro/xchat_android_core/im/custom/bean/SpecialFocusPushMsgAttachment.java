/*
 * Wraps a PushMsgBean as a custom attachment with first code 17, binding the whole payload to the
 * bean with fastjson and converting it back the same way.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;

public class SpecialFocusPushMsgAttachment extends CustomAttachment {
	private PushMsgBean mPushMsgBean;

	public SpecialFocusPushMsgAttachment(int second) {
		super(17, second);
	}

	public PushMsgBean getPushMsgBean() {
		return mPushMsgBean;
	}

	@Override
	public void parseData(JSONObject data) {
		super.parseData(data);
		// Keys that have no matching bean property are dropped, so packData rebuilds only what the
		// bean holds.
		mPushMsgBean = data.toJavaObject(PushMsgBean.class);

	}

	@Override
	public JSONObject packData() {
		return (JSONObject) JSON.toJSON(mPushMsgBean);
	}

}
