/*
 * Attachment for an auction gift, holding an AuctionGiftReceiveBean that is exposed both as that
 * type and as GiftReceiveInfo. setGiftReceiveInfo and parseData both end with checkNotifyLevelId,
 * so the parent's notify level follows the payload, or 0 when there is none. parseData also sets
 * the bean's auction-gift flag. isBidHigh and getAuctionBidHighVal read the bid-high part and
 * return false or null when data is missing.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal;
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;

public class AuctionGiftAttachment extends IRechargeLimitAttachment {

    private AuctionGiftReceiveBean giftReceiveInfo;

    public AuctionGiftAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * Returns the same object as getAuctionGiftReceiveInfo, typed as its GiftReceiveInfo
     * supertype, so code that handles plain gifts can use it.
     */
    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }


    public AuctionGiftReceiveBean getAuctionGiftReceiveInfo() {
        return giftReceiveInfo;
    }


    public void setGiftReceiveInfo(AuctionGiftReceiveBean giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
        checkNotifyLevelId();
    }


    public boolean isBidHigh() {
        if (giftReceiveInfo == null) {
            return false;
        }
        return giftReceiveInfo.getBidHigh();
    }

    /**
     * Returns null in two cases: when there is no payload, and when the payload has no bid-high
     * value.
     */
    public AuctionBidHighVal getAuctionBidHighVal() {
        if (giftReceiveInfo == null) {
            return null;
        }
        AuctionBidHighVal bidHighVal = giftReceiveInfo.getBidHighVal();
        if (bidHighVal == null) {
            return null;
        }
        // Sets the payload's avatar on the returned bid-high object, so callers get the bid data
        // and the avatar together.
        bidHighVal.setAvatar(giftReceiveInfo.getAvatar());
        return bidHighVal;
    }


    @Override
    public void parseData(JSONObject data) {
        giftReceiveInfo = JsonUtil.fromJson(data.toJSONString(), AuctionGiftReceiveBean.class);
        if (giftReceiveInfo != null) {
            // Marks the bean as an auction gift. This is skipped when JsonUtil returns null, and
            // checkNotifyLevelId then sets the level to 0.
            giftReceiveInfo.setActionGift(true);
        }
        checkNotifyLevelId();
    }

    public void checkNotifyLevelId() {
        if (giftReceiveInfo != null) {
            setNotifyLevelId(giftReceiveInfo.getNotifyLevelId());
        } else {
            setNotifyLevelId(0);
        }
    }

    /**
     * @return 返回包装好的Json字段
     */
    @Override
    public JSONObject packData() {
        return (JSONObject) JSON.toJSON(giftReceiveInfo);
    }


    @Override
    public String toString() {
        return "GiftAttachment{" +
                "giftReceiveInfo=" + giftReceiveInfo +
                '}';
    }
}
