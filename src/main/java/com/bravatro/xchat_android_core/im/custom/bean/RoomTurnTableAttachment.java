/*
 * Holds a turntable magic-value snapshot as a custom attachment with fixed first code 48.
 * parseData and packData read and write the same six keys, so a packed object parses back to equal
 * fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomTurnTableAttachment extends CustomAttachment {
	public RoomTurnTableAttachment(){}

	public RoomTurnTableAttachment(int second) {
		super(48, second);
	}

	/**
	 当前魔力值
	 */
	public int curMagicValue;
	/**
	 魔力值持续时间
	 */
	public int magicDuration;
	/**
	 魔力值时限场时间
	 */
	public long magicOpenTime;
	/**
	 当前魔力值对应的转盘最大等级
	 */
	public int maxMagicValue;
	/**
	 当前转盘可用次数
	 */
	public int turnAvailableNum;

	/**
	 系统时间
	 */
	public long systemTime;

	@Override
	public void parseData(JSONObject data) {
		// getIntValue and getLongValue give 0 for an absent key, so a partial payload zeroes the
		// missing fields instead of keeping earlier values.
		curMagicValue = data.getIntValue("curMagicValue");
		magicDuration = data.getIntValue("magicDuration");
		magicOpenTime = data.getLongValue("magicOpenTime");
		maxMagicValue = data.getIntValue("maxMagicValue");
		turnAvailableNum = data.getIntValue("turnAvailableNum");
		systemTime = data.getLongValue("systemTime");
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put("curMagicValue",curMagicValue);
		data.put("magicDuration",magicDuration);
		data.put("magicOpenTime",magicOpenTime);
		data.put("maxMagicValue",maxMagicValue);
		data.put("turnAvailableNum",turnAvailableNum);
		data.put("systemTime",systemTime);
		return data;
	}
}
