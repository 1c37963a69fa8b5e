/*
 * Custom IM attachment that carries an AitFriendsInfo. It is read from the message's JSON data
 * object and written back as JSON, so AitFriendsInfo's properties define the wire keys.
 */
package com.bravatro.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitFriendsInfo;

public class AitFriendsAttachment extends CustomAttachment {

    private AitFriendsInfo aitFriendsInfo;

    public AitFriendsAttachment() {
        super(28, 282);
    }

    public AitFriendsInfo getAitFriendsInfo() {
        return aitFriendsInfo;
    }

    public void setAitFriendsInfo(AitFriendsInfo aitFriendsInfo) {
        this.aitFriendsInfo = aitFriendsInfo;
    }

    /**
     * Maps the whole data object onto AitFriendsInfo and replaces the current value.
     */
    @Override
    public void parseData(JSONObject data) {
        AitFriendsInfo json = JsonUtil.fromJson(data.toJSONString(), AitFriendsInfo.class);
        this.aitFriendsInfo = json;
    }

    /**
     * Round-trips through a string with fastjson to turn the bean into a JSONObject.
     */
    @Override
    public JSONObject packData() {
        String s = JSON.toJSONString(aitFriendsInfo);
        return JSON.parseObject(s);
    }

}
