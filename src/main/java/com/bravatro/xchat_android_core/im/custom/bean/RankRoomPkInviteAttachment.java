/*
 * Holds the invite details of a ranked-room pk under the codes 51 and 536. The payload is mapped
 * to a RankPkInviteBean through JsonUtil and turned back into an object through JSON text.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInviteBean;

/**
 * 排位房PK邀请
 */
public class RankRoomPkInviteAttachment extends CustomAttachment {

    public RankPkInviteBean inviteInfo;

    public RankRoomPkInviteAttachment() {
        super(51, 536);
    }

    @Override
    public void parseData(JSONObject data) {
        // A failed mapping logs only the exception message and leaves inviteInfo unchanged, which
        // is null on a new object.
        try {
            inviteInfo = JsonUtil.fromJson(data.toJSONString(), RankPkInviteBean.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        return (JSONObject) JSON.parseObject((JsonUtil.toJson(inviteInfo)));
    }

}
