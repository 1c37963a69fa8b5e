/*
 * Parses a custom attachment payload into a YearMonsterResult through JsonUtil. The result can
 * also be set directly, and packing is inherited from CustomAttachment.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.YearMonsterResult;

public class HitMonsterResultAttachment extends CustomAttachment {

    private YearMonsterResult yearMonsterResult;

    public HitMonsterResultAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // On failure only the error message is logged, and yearMonsterResult keeps its previous
        // value.
        try {
            yearMonsterResult = JsonUtil.fromJson(jsonObject.toJSONString(), YearMonsterResult.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    public YearMonsterResult getYearMonsterResult() {
        return yearMonsterResult;
    }

    public void setYearMonsterResult(YearMonsterResult yearMonsterResult) {
        this.yearMonsterResult = yearMonsterResult;
    }

}
