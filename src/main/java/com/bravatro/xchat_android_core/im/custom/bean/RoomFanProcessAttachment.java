/*
 * Carries a fan club level change: the club info object and the user id. parseData turns the raw
 * club value into a RoomFanClubInfo through JsonUtil. packData turns it back into a JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;

/**
 * 粉丝团等级变化消息
 */
public class RoomFanProcessAttachment extends CustomAttachment {
    public RoomFanClubInfo fansTeamVo;
    public long uid;

    public RoomFanProcessAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // When the key is absent, fansTeamVo keeps its old value.
            Object fansTeamVoObj = data.get("fansTeamVo");
            if (fansTeamVoObj != null) {
                fansTeamVo = JsonUtil.fromJson(fansTeamVoObj.toString(), RoomFanClubInfo.class);
            }
            uid = data.getLong("uid");
        } catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // The club info is serialized with JsonUtil and re-parsed by fastjson, so the payload
        // holds a JSONObject rather than the Java object.
        data.put("fansTeamVo", JSON.parseObject(JsonUtil.toJson(fansTeamVo)));
        data.put("uid", uid);
        return data;
    }
}
