/*
 * Syncs a room's movie state as a custom attachment. The payload is a MovieSyncInfo and the
 * sender's uid, kept together in one flat JSON object. parseData reads both from the same object,
 * and packData serializes the info first and then adds senderUid on top.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;

/**
 * <p> 房间电影同步 </p>
 */
public class MovieSyncAttachment extends CustomAttachment {

    public MovieSyncInfo movieSyncInfo;

    public long senderUid;

    /**
     * The caller picks the type pair, so one class serves every type value it is built with.
     */
    public MovieSyncAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        super.parseData(jsonObject);
        if (jsonObject != null) {
            movieSyncInfo = JsonUtil.fromJson(jsonObject.toJSONString(), MovieSyncInfo.class);
            // senderUid must be present. getLong yields null for a missing key, and that null
            // cannot be unboxed into the long field.
            senderUid = jsonObject.getLong("senderUid");
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        // With no info, the packed object holds only senderUid.
        if (movieSyncInfo != null) {
            jsonObject = JSON.parseObject(JsonUtil.toJson(movieSyncInfo));
        }
        // Put last, so it overwrites any senderUid key that came from serializing the info.
        jsonObject.put("senderUid", senderUid);
        return jsonObject;
    }
}
