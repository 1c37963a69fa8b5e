/*
 * Wraps one page's received red-packet info so RedReceiveRecordVm can post it on the RxBus to any
 * subscribers.
 */
package com.mellador.bibi.redpachet.event;

import com.bravatro.xchat_android_core.redPacket.bean.RedReceiveInfo;

public class ReceiveRedEvent {
    public RedReceiveInfo redReceiveInfo;

    public ReceiveRedEvent(RedReceiveInfo redReceiveInfo) {
        this.redReceiveInfo = redReceiveInfo;
    }

    public RedReceiveInfo getRedReceiveInfo() {
        return redReceiveInfo;
    }
}
