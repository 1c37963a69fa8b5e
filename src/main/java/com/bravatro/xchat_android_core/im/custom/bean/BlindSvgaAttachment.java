/*
 * Attachment of fixed type 45/452 carrying two media address strings, datingProcessSvga and
 * datingProcessMp4. Each field is copied one to one to and from the JSON key of the same name.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 暧昧寻爱 好多次svga的回调
 */
public class BlindSvgaAttachment extends CustomAttachment {
    public String datingProcessSvga;
    public String datingProcessMp4;

    public BlindSvgaAttachment() {
        super(45, 452);
    }


    @Override
    public void parseData(JSONObject data) {
        // A missing key gives null, and packData writes that null back under the same key.
        datingProcessSvga = data.getString("datingProcessSvga");
        datingProcessMp4 = data.getString("datingProcessMp4");
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("datingProcessSvga", datingProcessSvga);
        object.put("datingProcessMp4", datingProcessMp4);
        return object;
    }

}
