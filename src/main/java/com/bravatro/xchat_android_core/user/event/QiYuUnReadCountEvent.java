/*
 * Event with no data that posts itself to the default EventBus when post is called.
 */
package com.bravatro.xchat_android_core.user.event;

import org.greenrobot.eventbus.EventBus;

public class QiYuUnReadCountEvent {
    public void post() {
        EventBus.getDefault().post(this);
    }
}
