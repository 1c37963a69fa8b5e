/*
 * Carries a routed notice (router type and value, message, title, creation time and cover), with
 * both codes taken from the constructor's two arguments. parseData fills fields from keys of the
 * same name, and packData writes all six back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SysMsgMengShengH5Attachment extends CustomAttachment {
	public SysMsgMengShengH5Attachment(int second,int third) {
		super(second,third);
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
		// A field is set only when its key is present, so absent keys leave earlier values (null
		// or 0 when new). A null payload skips every assignment.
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
		// Every field is written regardless of value, so the output always has these six keys.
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
