/*
 * Wraps an emoticon receive record as a 91/911 attachment. The payload object maps directly onto
 * EmoticonReceiveInfo and back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;

//表情包
public class EmoticonAttachment extends CustomAttachment {

    public EmoticonAttachment() {
        super(91, 911);
    }

    public EmoticonReceiveInfo receiveInfo;

    @Override
    public void parseData(JSONObject data) {
        receiveInfo = data.toJavaObject(EmoticonReceiveInfo.class);
    }

    @Override
    public JSONObject packData() {
        // The cast expects JSON.toJSON to give the object form of the bean.
        return (JSONObject) JSON.toJSON(receiveInfo);
    }

}
