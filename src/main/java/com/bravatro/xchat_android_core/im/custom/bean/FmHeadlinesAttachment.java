/*
 * Carries an FM headlines bean as a 1300/1301 attachment. The bean is nested as a JSON string
 * under the single key "msg", not as an object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean;

public class FmHeadlinesAttachment extends CustomAttachment {

    private FmHeadlinesBean mFmHeadlinesBean;

    public FmHeadlinesAttachment() {
        super(1300, 1301);
    }

    public FmHeadlinesBean getFmHeadlinesBean() {
        return mFmHeadlinesBean;
    }

    public void setFmHeadlinesBean(FmHeadlinesBean fmHeadlinesBean) {
        mFmHeadlinesBean = fmHeadlinesBean;
    }

    @Override
    public void parseData(JSONObject data) {
        // The superclass parse runs before the null check, so it also receives a null payload.
        super.parseData(data);
        if (data == null) {
            return;
        }
        // Without a "msg" key, the previous bean is kept.
        if (data.containsKey("msg")) {
            mFmHeadlinesBean = JsonUtil.fromJson(data.getString("msg"), FmHeadlinesBean.class);
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        if (mFmHeadlinesBean != null) {
            // The bean is stored as a string, matching parseData, which decodes the string under
            // "msg"; with no bean, the payload is an empty object.
            data.put("msg", JsonUtil.toJson(mFmHeadlinesBean));
        }
        return data;
    }

}
