/*
 * Carries a named gift package with a picture and a list of prizes. The prize list is converted
 * between GiftPrizeBean objects and a JSON array.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.util.ArrayList;

public class DatingGiftPackageAttachment extends CustomAttachment {
    public String name;
    public String pic;

    public DatingGiftPackageAttachment(int main, int sub) {
        super(main, sub);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        this.name = data.getString("name");
        this.pic = data.getString("pic");
        this.prizes = new ArrayList<GiftPrizeBean>();
        // The prizes array is printed and reparsed so that each element becomes a GiftPrizeBean;
        // the raw cast assumes the returned list is an ArrayList.
        this.prizes = (ArrayList)JSON.parseArray(data.getJSONArray("prizes").toString(), GiftPrizeBean.class);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("name", this.name);
        data.put("pic", this.pic);
        // The prizes are serialized and then reparsed into a JSONArray, so the payload holds plain
        // JSON values, not bean instances.
        data.put("prizes", JSON.parseArray(JSON.toJSONString(this.prizes)));
        return data;
    }

    public ArrayList<GiftPrizeBean> prizes;

}
