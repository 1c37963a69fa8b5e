/*
 * Carries a user id and a pk value under the fixed codes 51 and 514, packed and parsed under "uid"
 * and "pkVal".
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 连击pk票
 */
public class PkVoteAttachment extends CustomAttachment {
	
	public long uid;
	public int pkVal;

    public PkVoteAttachment() {
        super(51, 514);
    }

    @Override
    public void parseData(JSONObject data) {
        // Both keys must be present and non-null, because unboxing null into long or int throws.
        uid = data.getLong("uid");
        pkVal = data.getInteger("pkVal");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("pkVal", pkVal);

        return data;
    }
}
