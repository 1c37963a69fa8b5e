/*
 * Carries a sender uid and three int values under fixed first code 6000, read from and written to
 * the same four keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class TheOneSyncAttachment extends CustomAttachment {

	public long senderUid;
	public int candyNum;
	public int isLightOn;
	public int relinkCount;

	public TheOneSyncAttachment(int second) {
		super(6000, second);
	}

	@Override
	public void parseData(JSONObject data) {
		super.parseData(data);
		// A null payload leaves every field unchanged. Otherwise the Value getters give 0 for any
		// absent key, so a missing key resets its field to 0.
		if (data != null) {
			senderUid = data.getLongValue("senderUid");
			candyNum = data.getIntValue("candyNum");
			isLightOn = data.getIntValue("isLightOn");
			relinkCount = data.getIntValue("relinkCount");
		}
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put("senderUid", senderUid);
		data.put("candyNum", candyNum);
		data.put("isLightOn", isLightOn);
		data.put("relinkCount", relinkCount);
		return data;
	}
}
