/*
 * Carries the list of uids on the room microphones as an 880/884 attachment. In the payload the
 * list is a JSON array encoded as a string under "roomMicUid".
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class FmPlayMicroUpdateAttachment extends CustomAttachment {

    private List<Long> uids;

    public List<Long> getUids() {
        return uids;
    }

    public FmPlayMicroUpdateAttachment() {
        super(880, 884);
    }

    @Override
    public void parseData(JSONObject data) {
        if (null != data) {
            // The value is a string such as "[101,102]", decoded into a List of Long through a
            // TypeReference. A missing or empty string leaves uids unchanged.
            String uids = data.getString("roomMicUid");
            if (!TextUtils.isEmpty(uids)) {
                this.uids = JSON.parseObject(uids, new TypeReference<List<Long>>() {
                });
            }
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // When ListUtils reports the list empty, the key is left out, and parseData then keeps its
        // current list.
        if (!ListUtils.isListEmpty(uids)) {
            String uids = JSON.toJSONString(this.uids);
            data.put("roomMicUid", uids);
        }
        return data;
    }
}
