/*
 * Wraps a NetEase IM message as an event; the field and its getter hand back the same reference.
 */
package com.bravatro.xchat_android_core.im.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NotifyEvent {
    public IMMessage mIMMessage;

    public NotifyEvent(IMMessage imMessage) {
        this.mIMMessage = imMessage;
    }

    public IMMessage getIMMessage() {
        return mIMMessage;
    }

}
