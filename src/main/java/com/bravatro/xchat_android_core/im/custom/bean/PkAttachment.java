/*
 * Holds a RoomPkInfo for custom messages whose first code is 51. parseData maps the whole payload
 * onto it through JsonUtil, and packData serializes it back and reparses the text as a fastjson
 * object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.RoomPkInfo;

public class PkAttachment extends CustomAttachment {

    public RoomPkInfo roomPkInfo;

    public PkAttachment(int second) {
        super(51, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // Mapping errors are logged with the raw payload and then swallowed, leaving roomPkInfo at
        // its earlier value, which is null on a new object.
        try {
            roomPkInfo = JsonUtil.fromJson(data.toJSONString(), RoomPkInfo.class);
        }catch (Exception e){
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        return (JSONObject) JSON.parseObject((JsonUtil.toJson(roomPkInfo)));
    }

    @Override
    public String toString() {
        // Used for log output; the nested info prints through its own toString.
        return "PkAttachment{" +
                "roomPkInfo=" + roomPkInfo +
                '}';
    }
}
