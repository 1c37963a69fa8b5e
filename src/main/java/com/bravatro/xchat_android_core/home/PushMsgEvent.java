/*
 * Event wrapping one PushMsgBean given to the constructor. The reference is stored as given,
 * including null, and no setter can replace it.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;

public class PushMsgEvent {
    private PushMsgBean pushMsgBean;

    public PushMsgBean getPushMsgBean() {
        return pushMsgBean;
    }

    public PushMsgEvent(PushMsgBean pushMsgBean) {
        this.pushMsgBean = pushMsgBean;
    }
}
