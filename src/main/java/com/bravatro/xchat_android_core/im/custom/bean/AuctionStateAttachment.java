/*
 * Auction state message holding a text and a bid count, read from and written to a flat JSON
 * object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * className：竞拍状态
 */
public class AuctionStateAttachment extends CustomAttachment {


    public String msg;
    private int bidCount;

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public AuctionStateAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // The parent's parsing runs first. The fields below are overwritten only when their keys
        // are present, so a body without bidCount keeps the current value (0 on a new instance).
        super.parseData(data);
        if (data != null) {
            if (data.containsKey("msg")) {
                msg = data.getString("msg");
            }
            if (data.containsKey("bidCount")) {
                bidCount = data.getInteger("bidCount");
            }
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        // A null or empty msg is left out, but bidCount is always written. For example, msg null
        // with bidCount 3 packs to {"bidCount":3}.
        if (!TextUtils.isEmpty(msg))
            object.put("msg", msg);
        object.put("bidCount", bidCount);
        return object;
    }


}
