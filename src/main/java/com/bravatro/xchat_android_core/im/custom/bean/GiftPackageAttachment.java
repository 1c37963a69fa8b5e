/*
 * Parses a gift-package attachment into a name, a picture link and a list of GiftPrizeBean prizes,
 * and packs the same three keys back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.util.ArrayList;

public class GiftPackageAttachment extends CustomAttachment {

    public String name;//礼包名称
    public String pic;//礼包图片链接
    public ArrayList<GiftPrizeBean> prizes;//礼包礼物列表

    public GiftPackageAttachment(int first, int second) {
        super(first, second);
    }


    /**
     * 自定义信息的处理办法
     *
     * @param jsonObject
     */
    @Override
    public void parseData(JSONObject jsonObject) {
        super.parseData(jsonObject);
        name = jsonObject.getString("name");
        pic = jsonObject.getString("pic");
        prizes = new ArrayList<>();
        // The prizes array is rendered to text and reparsed as a typed GiftPrizeBean list.
        prizes = (ArrayList<GiftPrizeBean>) JSON.parseArray(jsonObject.getJSONArray("prizes").toString(), GiftPrizeBean.class);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("name", name);
        data.put("pic", pic);
        // Prizes go out through a JSON string and back to a JSONArray, so the packed value holds
        // plain JSON rather than the bean objects.
        data.put("prizes", JSON.parseArray(JSON.toJSONString(prizes)));

        return data;
    }

}
