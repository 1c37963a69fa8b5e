/*
 * Attachment with no payload of its own: parseData reads nothing from its input, and packData
 * always returns a new empty JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class AuctionAttachment extends CustomAttachment {

    public AuctionAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        if (data == null) return;
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }
}
