/*
 * Attachment whose payload is one MedalData object (name, pic and a list of GiftPrizeBean prizes)
 * kept under the key medalData. parseData and packData use that same key, so the object packData
 * produces can be passed back to parseData.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.io.Serializable;
import java.util.List;

public class GetMedalAttachment extends CustomAttachment {
    private MedalData medalData;

    public MedalData getMedalData() {
        return medalData;
    }

    public void setMedalData(MedalData medalData) {
        this.medalData = medalData;
    }

    public GetMedalAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // A null payload returns at once and leaves medalData unchanged. A payload without the key
        // sets medalData to null, because fastjson's getObject returns null for a missing key.
        if (data == null) return;
        medalData = data.getObject("medalData", MedalData.class);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("medalData", medalData);
        return data;
    }

    public static class MedalData implements Serializable {
        private String name;
        private String pic;
        private List<GiftPrizeBean> prizes;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<GiftPrizeBean> getPrizes() {
            return prizes;
        }

        public void setPrizes(List<GiftPrizeBean> prizes) {
            this.prizes = prizes;
        }
    }
}
