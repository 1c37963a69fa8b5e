/*
 * Carries a shared-room card in a custom attachment with the fixed type pair 22 and 221. parseData
 * maps the entire incoming payload, not a nested key, onto an InAppSharingRoomInfo. packData
 * writes chosen fields of that bean back as flat keys plus one nested info value. uid is kept only
 * through its accessors and is in neither payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.share.bean.InAppSharingRoomInfo;

public class InAppSharingRoomAttachment extends CustomAttachment {
    private String uid;
    private InAppSharingRoomInfo info;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public InAppSharingRoomInfo getInfo() {
        return info;
    }

    public void setInfo(InAppSharingRoomInfo info) {
        this.info = info;
    }

    public InAppSharingRoomAttachment() {
        super(22, 221);
    }

    @Override
    public void parseData(JSONObject data) {
        info = JsonUtil.fromJson(data.toJSONString(), InAppSharingRoomInfo.class);

    }

    @Override
    public JSONObject packData() {

        JSONObject packData = new JSONObject();
        // packData requires info to be set, since every line here calls one of its getters. The
        // nested value goes through JSON.toJSON, so it is placed as a JSON structure rather than a
        // string.
        packData.put("info", JSON.toJSON(info.getInfo()));
        packData.put("title", info.getTitle());
        packData.put("avatar", info.getAvatar());
        packData.put("actionName", info.getActionName());
        packData.put("routerValue", info.getRouterValue());
        packData.put("routerType", info.getRouterType());
        return packData;
    }
}
