/*
 * Converts a custom attachment payload to and from a HitMonsterInfo through JsonUtil, without
 * CustomAttachment parsing any part of it.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;

public class HitMonsterAttachment extends CustomAttachment {

    private HitMonsterInfo hitMonsterInfo;

    public HitMonsterAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // A conversion failure is logged with the raw JSON and the error message, and
        // hitMonsterInfo keeps its previous value, which is null on a fresh instance.
        try {
            hitMonsterInfo = JsonUtil.fromJson(jsonObject.toJSONString(), HitMonsterInfo.class);
        } catch (Exception e) {
            L.e(jsonObject.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(hitMonsterInfo));
    }


    public HitMonsterInfo getHitMonsterInfo() {
        return hitMonsterInfo;
    }


}
