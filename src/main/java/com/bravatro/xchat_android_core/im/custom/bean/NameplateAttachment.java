/*
 * Carries a user id and a list of nameplate beans in a custom message payload. parseData fills
 * both from the "uid" and "nameplate" keys, and packData writes them back under the same keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;

import java.util.ArrayList;

public class NameplateAttachment  extends CustomAttachment{

    public String uid;
    public ArrayList<NameplateBean> nameplate;

    public NameplateAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        uid = data.getString("uid");
        nameplate = new ArrayList<>();
        // The payload must hold a "nameplate" array, because getJSONArray gives null for a missing
        // key and toString on that null throws; the array is turned into text and parsed again as
        // NameplateBean objects.
        nameplate = (ArrayList<NameplateBean>) JSON.parseArray(
                data.getJSONArray("nameplate").toString(),NameplateBean.class);

    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid",uid);
        // The list goes out as a JSON string and is parsed back, so the stored value is a fastjson
        // array of plain objects, not the bean list.
        data.put("nameplate",JSON.parseArray(JSON.toJSONString(nameplate)));
        return data;
    }

}
