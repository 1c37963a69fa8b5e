/*
 * Chat attachment that carries a shared circle post: parseData turns the incoming JSON into a
 * MeCircleBean, and packData writes a chosen subset of that bean back to JSON for sending. Only
 * the keys packData writes are sent, so a receiver's parseData fills just those fields.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

import java.util.ArrayList;

public class ShareCircleAttachment extends CustomAttachment {

    public MeCircleBean circleInfo;

    public ShareCircleAttachment() {
        // Every instance is built with the same two fixed codes passed to CustomAttachment.
        super(22, 225);
    }
    @Override
    public void parseData(JSONObject data) {
        this.circleInfo = JsonUtil.fromJson(data.toJSONString(),MeCircleBean.class);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // With no circleInfo the result is an empty JSON object, not null.
        if (circleInfo != null) {
            data.put("id",circleInfo.getId());
            data.put("attachmentsUrl",circleInfo.getAttachmentsUrl());
            data.put("videoCover",circleInfo.getVideoCover());
            data.put("emotionId",circleInfo.getEmotionId());
            ArrayList<Integer> momentTypes = circleInfo.momentTypes;
            if (momentTypes != null) {
                data.put("momentTypes",momentTypes);
            }
            if(circleInfo.getMe() != null){
                JSONObject me = new JSONObject();
                me.put("uid",circleInfo.getMe().getUid());
                me.put("avatar",circleInfo.getMe().getAvatar());
                data.put("me",me);
            }
            data.put("text",circleInfo.getText());
        }
        return data;
    }
}
