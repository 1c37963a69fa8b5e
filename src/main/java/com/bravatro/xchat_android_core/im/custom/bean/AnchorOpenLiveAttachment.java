/*
 * Attachment of fixed type 880/882 that maps its body straight to an OpenLiveNotifyInfo with
 * fastjson, and back again.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;

/**
 * 开启直播间消息体
 */
public class AnchorOpenLiveAttachment extends CustomAttachment {

    public OpenLiveNotifyInfo info;

    public OpenLiveNotifyInfo getInfo() {
        return info;
    }

    public void setInfo(OpenLiveNotifyInfo info) {
        this.info = info;
    }

    /**
     * 构造函数
     */
    public AnchorOpenLiveAttachment() {
        super(880, 882);
    }

    @Override
    public void parseData(JSONObject data) {
        // fastjson binds by property name, so any key missing from data leaves the matching field
        // at its default.
        info = data.toJavaObject(OpenLiveNotifyInfo.class);
    }

    @Override
    public JSONObject packData() {
        // JSON.toJSON returns a JSONObject for a bean, which is why the cast holds. When info is
        // null it returns null.
        return (JSONObject) JSON.toJSON(info);
    }

}
