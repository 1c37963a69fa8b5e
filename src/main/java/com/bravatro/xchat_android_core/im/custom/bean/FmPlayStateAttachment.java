/*
 * Describes a play-state update as an 880/883 attachment: a room uid, a status code, the mic uid
 * list, a random-radio flag, a play room id and a token. Parsing and packing use the same keys,
 * with roomId carried under "playRoomUid" and the uid list as a JSON string under "roomMicUid".
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class FmPlayStateAttachment extends CustomAttachment {

    private boolean isRandomRadio;

    private int state;
    private long roomId;
    public long playRoomId;

    public String playToken;

    public boolean isPlay() {
        // Any status other than 1, including the default 0, counts as not playing.
        return state == 1;
    }

    public long getRoomId() {
        return roomId;
    }

    private List<Long> uids;

    public List<Long> getUids() {
        return uids;
    }

    public boolean isRandomRadio(){
        return isRandomRadio;
    }

    public FmPlayStateAttachment() {
        super(880, 883);
    }

    @Override
    public void parseData(JSONObject data) {
        if(null != data){
            roomId = data.getLong("playRoomUid");
            state = data.getInteger("status");
            // The list uses the same string encoding as FmPlayMicroUpdateAttachment; an empty or
            // missing string keeps the previous list.
            String uids = data.getString("roomMicUid");
            if(!TextUtils.isEmpty(uids)){
                this.uids = JSON.parseObject(uids, new TypeReference<List<Long>>(){});
            }
            // getBooleanValue and getLongValue give false and 0 for missing keys, so these fields
            // are reset on every parse.
            isRandomRadio = data.getBooleanValue("isRandomRadio");

            playRoomId = data.getLongValue("playRoomId");

            playToken = data.getString("playToken");
        }
    }

    @Override
    public JSONObject packData() {

        JSONObject data = new JSONObject();
        // The list key is left out when the list is empty, so a receiver keeps its previous list.
        if(!ListUtils.isListEmpty(uids)){
            String uids = JSON.toJSONString(this.uids);
            data.put("roomMicUid",uids);
        }
        data.put("playRoomUid",roomId);
        data.put("status",state);
        // isRandomRadio is packed as parsed.
        data.put("isRandomRadio",isRandomRadio);
        data.put("playRoomId",playRoomId);
        data.put("playToken", playToken);
        return data;
    }
}
