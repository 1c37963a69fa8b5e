/*
 * Works like the server-wide gift notice but carries an AllServiceGiftProtocol.DataBean payload.
 * setAllGiftInfo and a successful parseData both copy the payload's notify level into the parent,
 * or 0 when the payload is null.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 * 跑道礼物对话框
 */
public class AllGiftDialogAttachment extends IRechargeLimitAttachment {

    public AllServiceGiftProtocol.DataBean allGiftInfo;

    public AllGiftDialogAttachment(int first, int second) {
        super(first, second);
    }

    public AllServiceGiftProtocol.DataBean getAllGiftInfo() {
        return allGiftInfo;
    }

    public void setAllGiftInfo(AllServiceGiftProtocol.DataBean allGiftInfo) {
        this.allGiftInfo = allGiftInfo;
        checkNotifyLevelId();
    }

    public void checkNotifyLevelId() {
        if (allGiftInfo != null) {
            setNotifyLevelId(allGiftInfo.getNotifyLevelId());
        } else {
            setNotifyLevelId(0);
        }
    }

    @Override
    public void parseData(JSONObject data) {
        // Any exception thrown during parsing is printed and swallowed. In that case allGiftInfo
        // and the parent's level keep their values from before the call.
        try {
            // Uses data.toString() where the sibling classes use toJSONString(); for a fastjson
            // JSONObject both give the same JSON text.
            allGiftInfo = JsonUtil.fromJson(data.toString(), AllServiceGiftProtocol.DataBean.class);
            checkNotifyLevelId();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(allGiftInfo));
    }
}
