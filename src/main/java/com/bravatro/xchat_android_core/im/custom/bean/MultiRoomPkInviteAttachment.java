/*
 * Carries a multi-room PK invite as a custom attachment around a MultiRoomPkInviteInfo, with the
 * fixed type pair 51 and 520. JsonUtil decodes incoming JSON, and failures are logged and
 * swallowed. Packing serializes the info back through JsonUtil and fastjson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo;

/**
 * 多房PK 邀请
 */
public class MultiRoomPkInviteAttachment extends CustomAttachment {

    public MultiRoomPkInviteInfo inviteInfo;

    public MultiRoomPkInviteAttachment() {
        // Unlike the other 51-family attachments, this one fixes its second value instead of
        // taking it from the caller.
        super(51, 520);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        try {
            // When parsing throws, the error is only logged and inviteInfo keeps whatever it held
            // before.
            inviteInfo = JsonUtil.fromJson(jsonObject.toJSONString(), MultiRoomPkInviteInfo.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }

    }

    @Override
    public JSONObject packData() {
        // Builds the outgoing JSON by serializing the invite info and re-parsing the resulting
        // string.
        return JSON.parseObject(JsonUtil.toJson(inviteInfo));
    }
}
