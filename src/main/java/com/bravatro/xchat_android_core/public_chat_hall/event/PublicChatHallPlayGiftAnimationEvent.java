/*
 * Event carrying a gift receipt whose gift has an effect. The data manager posts it so a
 * subscriber can play the animation, and the setter chains for one-expression posting.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

/**
 * 公聊大厅-播放礼物动画
 */
public class PublicChatHallPlayGiftAnimationEvent {
    private GiftReceiveInfo giftReceiveInfo;

    public PublicChatHallPlayGiftAnimationEvent setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
        return this;
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }
}
