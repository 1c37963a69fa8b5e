/*
 * Carries a room info change: the full RoomInfo object, a message text and a timestamp. parseData
 * builds RoomInfo through JsonUtil and logs any failure with the raw payload. packData reverses
 * the steps, turning RoomInfo into a nested JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class RoomInfoAttachment extends CustomAttachment {

    public RoomInfo roomInfo;
    public String msg;
    /**
     * Starts at -1 and stays -1 when the timestamp is never set or parsing fails before it is
     * reached.
     */
    public long timestamp = -1L;

    public RoomInfoAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // When roomInfo is absent, the field keeps its previous value.
            Object obj = data.get("roomInfo");
            if (obj != null) {
                roomInfo = JsonUtil.fromJson(obj.toString(), RoomInfo.class);
            }
            msg = data.getString("msg");
            timestamp=data.getLong("timestamp");
        } catch (Exception e) {
            // On failure, the raw payload and the error message are logged, and fields assigned
            // before the failure keep their new values.
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // RoomInfo is serialized with JsonUtil and parsed back by fastjson, so it is nested as an
        // object rather than a string.
        data.put("roomInfo", JSON.parseObject(JsonUtil.toJson(roomInfo)));
        data.put("msg", msg);
        data.put("timestamp", timestamp);
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
