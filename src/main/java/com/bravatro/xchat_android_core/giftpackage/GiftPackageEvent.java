/*
 * Pairs a gift package attachment with an int event code in one mutable holder.
 */
package com.bravatro.xchat_android_core.giftpackage;

import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;

public class GiftPackageEvent {
    private GiftPackageAttachment attachment;
    private int event;

    /**
     * Returns this so a new instance can be filled and passed on in one expression; calling it
     * again overwrites both values.
     */
    public GiftPackageEvent setData(GiftPackageAttachment attachment, int event) {
        this.attachment = attachment;
        this.event = event;

        return this;
    }

    public int getEvent() {
        return this.event;
    }

    public GiftPackageAttachment getAttachment() {
        return attachment;
    }
}
