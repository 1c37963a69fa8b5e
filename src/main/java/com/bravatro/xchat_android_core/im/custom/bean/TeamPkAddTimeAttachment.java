/*
 * Carries a user's nick and uid with PK remaining and added time under fixed first code 51, parsed
 * from and packed to the same four keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>  修改剩余PK时间 </p>
 *
 */
public class TeamPkAddTimeAttachment extends CustomAttachment {
	public TeamPkAddTimeAttachment(int second) {
		super(51, second);
	}

	/**用户昵称*/
	public String nick;
	/**用户uid*/
	public long uid;

	public long pkRemainTime;

	public long addTime;

	@Override
	public void parseData(JSONObject data) {
		super.parseData(data);
		nick = data.getString("nick");
		// getLong returns a boxed value that is unboxed into a long here, so pkRemainTime, addTime
		// and uid are expected in the payload. nick from getString may be null.
		pkRemainTime = data.getLong("pkRemainTime");
		addTime = data.getLong("addTime");
		uid = data.getLong("uid");
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put("nick", nick);
		data.put("pkRemainTime", pkRemainTime);
		data.put("addTime", addTime);
		data.put("uid", uid);
		return data;
	}
}
