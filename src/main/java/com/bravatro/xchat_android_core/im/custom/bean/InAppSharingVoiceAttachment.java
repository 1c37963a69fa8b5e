/*
 * Wraps an InAppSharingVoiceInfo in a custom attachment of type pair 22 and 224. Both directions
 * pass through a JSON string: parseData maps the whole payload onto the bean, and packData
 * serializes the bean with JsonUtil and reparses it into a fastjson object, so the payload keys
 * follow the bean's properties.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.share.bean.InAppSharingVoiceInfo;

public class InAppSharingVoiceAttachment extends CustomAttachment {
    private String uid;
    private InAppSharingVoiceInfo info;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public InAppSharingVoiceInfo getInfo() {
        return info;
    }

    public void setInfo(InAppSharingVoiceInfo info) {
        this.info = info;
    }

    public InAppSharingVoiceAttachment() {
        super(22, 224);
    }

    @Override
    public void parseData(JSONObject data) {
        info = JsonUtil.fromJson(data.toJSONString(), InAppSharingVoiceInfo.class);

    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(info));
    }
}
