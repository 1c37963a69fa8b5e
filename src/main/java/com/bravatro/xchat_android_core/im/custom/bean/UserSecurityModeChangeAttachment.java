/*
 * Reports a uid and its security mode under fixed codes 63 and 631. The fields are set only by
 * parseData and are read through getters.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 用户模式转换消息
 */
public class UserSecurityModeChangeAttachment extends CustomAttachment {

    private int securityMode;
    private long uid;

    public UserSecurityModeChangeAttachment() {
        super(63, 631);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // An absent key yields 0 for either value instead of an error, so a partial payload still
        // parses.
        uid = data.getLongValue("uid");
        securityMode = data.getIntValue("securityMode");
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("securityMode", securityMode);
        data.put("uid", uid);
        return data;
    }

    public int getSecurityMode() {
        return securityMode;
    }

    public long getUid(){
        return uid;
    }
}
