/*
 * Wraps an InAppSharingTeamInfo in a custom attachment of type pair 22 and 223. Both directions
 * pass through a JSON string: parseData maps the whole payload onto the bean, and packData
 * serializes the bean with JsonUtil and reparses it into a fastjson object, so the payload keys
 * follow the bean's properties.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.share.bean.InAppSharingTeamInfo;

public class InAppSharingTeamAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingTeamInfo info;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public InAppSharingTeamInfo getInfo() {
        return info;
    }

    public void setInfo(InAppSharingTeamInfo info) {
        this.info = info;
    }

    public InAppSharingTeamAttachment() {
        super(22, 223);
    }

    @Override
    public void parseData(JSONObject data) {
        info = JsonUtil.fromJson(data.toJSONString(), InAppSharingTeamInfo.class);

    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(info));
    }
}
