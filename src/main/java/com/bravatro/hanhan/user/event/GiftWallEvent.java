/*
 * Wraps a GiftWallListInfo so PersonalGiftVm can post the whole gift wall response on RxBus.
 */
package com.bravatro.hanhan.user.event;

import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;

public class GiftWallEvent {
    public GiftWallListInfo giftWallListInfo;

    public GiftWallEvent(GiftWallListInfo giftWallListInfo) {
        this.giftWallListInfo = giftWallListInfo;
    }

    public GiftWallListInfo getGiftWallListInfo() {
        return giftWallListInfo;
    }
}
