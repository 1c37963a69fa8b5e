/*
 * Signals that the crit countdown should pause. It uses the same first type, 48, as the crit
 * notice, carries no payload, and packs to an empty object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Description:暴击高倍出击暂停计时
 */
public class RoomCritStopCountTimeAttachment extends CustomAttachment {

    public RoomCritStopCountTimeAttachment() {
    }

    public RoomCritStopCountTimeAttachment(int second) {
        super(48, second);
    }

    /**
     * Nothing is read, because the message type alone carries the meaning.
     */
    @Override
    public void parseData(JSONObject data) {

    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }
}
