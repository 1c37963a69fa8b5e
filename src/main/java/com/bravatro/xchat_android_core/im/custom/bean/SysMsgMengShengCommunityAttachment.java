/*
 * Carries a routed notice (router type and value, message, title, creation time and cover), with
 * both codes supplied by the caller. parseData fills fields from keys of the same name, and
 * packData writes all six back under those names.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SysMsgMengShengCommunityAttachment extends CustomAttachment {
	public SysMsgMengShengCommunityAttachment(int main, int second) {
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
		// Each field is assigned only when its key exists, so an absent key keeps the field's
		// previous value (null or 0 on a new instance). A null payload changes nothing here.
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
		// All six keys are written even when a field is null or 0, so the key set does not depend
		// on what was parsed.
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
