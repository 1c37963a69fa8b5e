/*
 * Data may be set through the constructor or directly through the public field.
 */
package com.bravatro.xchat_android_core.base;

import org.greenrobot.eventbus.EventBus;

/**
 * Bus event carrying one value.
 */
public class BaseBusEvent<T> {
    public T data;

    public BaseBusEvent() {
    }

    public BaseBusEvent(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Sticky posting keeps this as the last event of its type and also delivers it to subscribers
     * that register later.
     */
    public void postSticky() {
        EventBus.getDefault().postSticky(this);
    }
}
