/*
 * Bus event whose LiveEndInfo payload is handed unchanged to the BaseBusEvent constructor.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;

public class FmPkCloseLiveEvent extends BaseBusEvent<LiveEndInfo> {

    public FmPkCloseLiveEvent(LiveEndInfo liveEndInfo) {
        super(liveEndInfo);
    }
}
