/*
 * Carries multi-room PK battle info as a custom attachment around a MultiRoomPkInfo. The first
 * type value is fixed at 51 and the second comes from the caller. Parsing goes through JsonUtil,
 * and any failure is logged instead of thrown.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;

/**
 * 多房PK 对战信息
 */
public class MultiRoomPkAttachment extends CustomAttachment {

    public MultiRoomPkInfo pkInfo;

    public MultiRoomPkAttachment(int second) {
        // The invite and invite-fail attachments share the first value 51.
        super(51, second);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // On any exception, including a null jsonObject, the error is logged and pkInfo keeps its
        // previous value, since the assignment never completes.
        try {
            pkInfo = JsonUtil.fromJson(jsonObject.toJSONString(), MultiRoomPkInfo.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }

    }

    @Override
    public JSONObject packData() {
        // The info is serialized by JsonUtil and re-parsed by fastjson into a JSONObject.
        return JSON.parseObject(JsonUtil.toJson(pkInfo));
    }
}
