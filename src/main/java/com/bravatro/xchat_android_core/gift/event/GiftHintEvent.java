/*
 * Wraps one hint text in an event object that callers build with obtain and can empty with
 * release.
 */
package com.bravatro.xchat_android_core.gift.event;

/**
 * 礼物提示的事件
 *
 */

public class GiftHintEvent {
    private CharSequence charSequence;

    /**
     * Allocates a new event on every call; nothing is pooled or reused.
     */
    public static GiftHintEvent obtain(CharSequence s) {
        GiftHintEvent giftHintEvent = new GiftHintEvent();
        giftHintEvent.setCharSequence(s);
        return giftHintEvent;
    }

    public void setCharSequence(CharSequence charSequence) {
        this.charSequence = charSequence;
    }

    public CharSequence getCharSequence() {
        return charSequence;
    }

    /**
     * Only drops the text reference, so the same object can be refilled through setCharSequence.
     */
    public void release() {
        charSequence = null;
    }
}
