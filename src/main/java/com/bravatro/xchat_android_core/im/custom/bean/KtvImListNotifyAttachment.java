/*
 * Carries a list of song id strings for attachments whose first type is 1200, with the sub type
 * supplied by the caller. The list travels as a JSON array encoded into a string under songIds, so
 * each side encodes or decodes twice.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class KtvImListNotifyAttachment extends CustomAttachment{

    private List<String> mKtvImNotifyBeans ;

    public List<String> getKtvImNotifyBeans() {
        return mKtvImNotifyBeans;
    }

    public void setKtvImNotifyBeans(List<String> ktvImNotifyBeans) {
        mKtvImNotifyBeans = ktvImNotifyBeans;
    }

    public KtvImListNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        String string = data.getString("songIds");
        // An absent or empty songIds value leaves the list as it was, which is null on a fresh
        // instance.
        if (!TextUtils.isEmpty(string)) {
            mKtvImNotifyBeans = JSON.parseObject(string, new TypeReference<List<String>>(){});
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        if (!ListUtils.isListEmpty(mKtvImNotifyBeans)) {
            // For example, the list a, b is stored as the string ["a","b"] rather than as a nested
            // array. When ListUtils reports the list empty, the key is left out and an empty
            // object is sent.
            obj.put("songIds", JSON.toJSONString(mKtvImNotifyBeans));
        }
        return obj;
    }
}
