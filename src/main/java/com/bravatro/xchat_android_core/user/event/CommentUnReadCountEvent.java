/*
 * Carries an int count and posts itself to the default EventBus; setData returns this, so new
 * CommentUnReadCountEvent().setData(3).post() works as one chain.
 */
package com.bravatro.xchat_android_core.user.event;

import org.greenrobot.eventbus.EventBus;

public class CommentUnReadCountEvent {
    private int data;

    public int getData() {
        return data;
    }

    public CommentUnReadCountEvent setData(int data) {
        this.data = data;
        return this;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }
}
