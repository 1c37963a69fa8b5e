/*
 * Carries a routed notice (router type and value, message, title, creation time and cover), with
 * both codes supplied by the caller. parseData copies fields from keys of the same name, and
 * packData writes all six back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SysMsgMengShengTopicAttachment extends CustomAttachment {


	public SysMsgMengShengTopicAttachment(int main, int second) {
		super(main, second);
	}

	public int routerType;
	public String routerValue;
	public String msg;
	public String title;
	public String createTime;
	public String cover;
	@Override
	public void parseData(JSONObject data) {
		super.parseData(data);
		// Each key is copied only when present, so a missing key keeps the field's earlier value
		// (null or 0 on a new instance). A null payload leaves everything as it was.
		if (data != null) {
			if (data.containsKey("routerType")) {
				routerType = data.getInteger("routerType");
			}
			if (data.containsKey("routerValue")) {
				routerValue = data.getString("routerValue");
			}
			if (data.containsKey("msg")) {
				msg = data.getString("msg");
			}
			if (data.containsKey("title")) {
				title = data.getString("title");
			}
			if (data.containsKey("createTime")) {
				createTime = data.getString("createTime");
			}
			if (data.containsKey("cover")) {
				cover = data.getString("cover");
			}
		}
	}

	@Override
	public JSONObject packData() {
		// All six keys are put even when their fields are null or 0, so the output's keys stay
		// fixed.
		JSONObject data = new JSONObject();
		data.put("routerType", routerType);
		data.put("routerValue", routerValue);
		data.put("msg", msg);
		data.put("title", title);
		data.put("createTime", createTime);
		data.put("cover", cover);
		return data;
	}
}
