/*
 * Carries a single room uid, with both codes supplied by the caller.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class VideoRoomAttachment extends CustomAttachment {
	public VideoRoomAttachment(int type, int second) {
		super(type, second);
	}

	public long roomUid;

	@Override
	public void parseData(JSONObject data) {
		// Any failure, such as a null payload or a missing or non-numeric roomUid, is logged, and
		// roomUid keeps its previous value (0 on a new instance).
		try {
			roomUid = data.getLong("roomUid");
		} catch (Exception e) {
			L.e( e.getMessage());
		}
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put("roomUid", roomUid);
		return data;
	}
}
