/*
 * Wraps one page's sent red-packet info so RedSendRecordVm can post it on the RxBus to any
 * subscribers.
 */
package com.mellador.bibi.redpachet.event;

import com.bravatro.xchat_android_core.redPacket.bean.RedSendInfo;

public class SendRedEvent {
    public RedSendInfo redSendInfo;

    public SendRedEvent(RedSendInfo redSendInfo) {
        this.redSendInfo = redSendInfo;
    }

    public RedSendInfo getRedSendInfo() {
        return redSendInfo;
    }
}
