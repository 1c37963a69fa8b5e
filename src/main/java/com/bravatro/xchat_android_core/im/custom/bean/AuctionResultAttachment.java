/*
 * Attachment carrying an AuctionResultBean. It parses the body via a JSON string and JsonUtil, and
 * packs it back with fastjson's JSON.toJSON. Unlike the gift attachments, it keeps no notify
 * level.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;

public class AuctionResultAttachment extends CustomAttachment {

    private AuctionResultBean mAuctionResultBean;

    public AuctionResultBean getAuctionResultBean() {
        return mAuctionResultBean;
    }

    public void setAuctionResultBean(AuctionResultBean mAuctionResultBean) {
        this.mAuctionResultBean = mAuctionResultBean;
    }

    public AuctionResultAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // data must not be null; toJSONString is called on it without a check, and parse errors
        // are not caught here.
        mAuctionResultBean = JsonUtil.fromJson(data.toJSONString(), AuctionResultBean.class);
    }

    /**
     * 转化为json
     */
    @Override
    public JSONObject packData() {
        // Packing uses fastjson while parsing uses JsonUtil. The packed keys come from the bean's
        // properties as fastjson reads them, and a null bean packs to null.
        return (JSONObject) JSON.toJSON(mAuctionResultBean);
    }

}
