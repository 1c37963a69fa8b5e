/*
 * Carries an ErbanSysMsgInfo under first code 23, converting it through JSON text with JsonUtil in
 * both directions.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;

public class SysMsgAttachment extends CustomAttachment {

    private ErbanSysMsgInfo erbanSysMsgInfo;

    public ErbanSysMsgInfo getErbanSysMsgInfo() {
        return erbanSysMsgInfo;
    }

    public void setErbanSysMsgInfo(ErbanSysMsgInfo erbanSysMsgInfo) {
        this.erbanSysMsgInfo = erbanSysMsgInfo;
    }

    public SysMsgAttachment(int second) {
        super(23, second);
    }


    @Override
    public void parseData(JSONObject data) {
        // The fastjson object is turned back into a string so that JsonUtil can bind it. The
        // previous info is replaced, not merged.
        erbanSysMsgInfo = JsonUtil.fromJson(data.toJSONString(), ErbanSysMsgInfo.class);
    }

    @Override
    public JSONObject packData() {
        // Serialises with JsonUtil, then reparses with fastjson so the result has the JSONObject
        // type this method returns.
        String json = JsonUtil.toJson(erbanSysMsgInfo);
        return JSON.parseObject(json);
    }
}
