/*
 * Maps a custom attachment payload to a RoomGameInfo and back through JsonUtil, the same way
 * GameAttachment handles its config, after CustomAttachment parses its own part.
 * getGameRoomStateInfo hands the parsed bean to callers.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;

public class GameStateAttchment extends CustomAttachment {

    private RoomGameInfo gameRoomStateInfo;

    public RoomGameInfo getGameRoomStateInfo() {
        return gameRoomStateInfo;
    }

    public GameStateAttchment(int first, int second) {
        super(3000, 30001);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        super.parseData(jsonObject);
        // A null object leaves gameRoomStateInfo unchanged.
        if (null != jsonObject) {
            gameRoomStateInfo = JsonUtil.fromJson(jsonObject.toJSONString(), RoomGameInfo.class);
        }
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(gameRoomStateInfo));
    }

}
