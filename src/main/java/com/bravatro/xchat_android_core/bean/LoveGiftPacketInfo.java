/*
 * Serializable gift-packet data: a room description, one exclusive gift and a list of other gifts.
 * Each gift holds an image URL, a name and an int reference value.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 爱心礼包接口数据
 */
public class LoveGiftPacketInfo implements Serializable {

    public static class GiftCardGiftInfo implements Serializable {
        public String prizeImgUrl;
        public String prizeName;
        public int referenceValue;
    }

    public String appointRoomDesc;
    public GiftCardGiftInfo exclusiveGift;
    public List<GiftCardGiftInfo> otherGiftList;
}
