/*
 * Attachment of type 45, with a subtype chosen by the caller, that carries a list of ShowLoverInfo
 * under the JSON key "data". The list is parsed through JsonUtil and a Gson TypeToken, and packed
 * back as a fastjson array.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 暧昧寻爱
 */
public class BlindDateAttachment extends CustomAttachment {

    public List<ShowLoverInfo> getShowLoverInfoList() {
        return showLoverInfoList;
    }

    public void setShowLoverInfoList(List<ShowLoverInfo> showLoverInfoList) {
        this.showLoverInfoList = showLoverInfoList;
    }

    public List<ShowLoverInfo> showLoverInfoList;

    public BlindDateAttachment(int second) {
        super(45, second);
    }


    @Override
    public void parseData(JSONObject data) {
        // Logs the whole body. data must not be null here.
        L.e("parseData" + data.toJSONString());

        showLoverInfoList = new ArrayList<>();
        // The TypeToken keeps the element type, so the list holds ShowLoverInfo objects. If the
        // "data" key is missing, getJSONArray returns null and the toJSONString call throws.
        showLoverInfoList = JsonUtil.fromJson(data.getJSONArray("data").toJSONString(), new TypeToken<List<ShowLoverInfo>>() {
        }.getType());

    }

    @Override
    public JSONObject packData() {

        // Serialises the list to text with fastjson and re-parses it as a JSONArray, so the packed
        // {"data":[...]} has the same shape that parseData reads.
        JSONArray jsonElements = JSON.parseArray(JSON.toJSONString(showLoverInfoList));

        JSONObject object = new JSONObject();
        object.put("data", jsonElements);
        return object;
    }


}
