/*
 * Carries a multi-room PK invite failure as a custom attachment whose only payload is a text
 * message. It reads and writes that text under the key result, and the second type value comes
 * from the caller.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

/**
 * 多房PK 邀请失败
 */
public class MultiRoomPkInviteFailAttachment extends CustomAttachment {

    public String msg;

    public String getMsg() {
        return msg;
    }

    public MultiRoomPkInviteFailAttachment(int second) {
        // The first value is fixed at 51, as in the other PK attachments.
        super(51, second);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        try {
            // A missing key gives null without an exception. A null jsonObject throws, and the
            // error is logged, leaving msg unchanged.
            msg = jsonObject.getString("result");
        } catch (Exception e) {
            L.e(e.getMessage());
        }

    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        // Uses the same key that parseData reads, so a packed message parses back into the same
        // msg.
        jsonObject.put("result", msg);
        return jsonObject;
    }
}
