/*
 * Serializable pair of two RoomTopAttachment.RoomTopData values, one held as mvp and one as vip.
 * Both start null from the no-argument constructor and are set independently.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;

import java.io.Serializable;

public class RoomMvpAndVipInfo implements Serializable {

    private RoomTopAttachment.RoomTopData mvp;
    private RoomTopAttachment.RoomTopData vip;

    public RoomMvpAndVipInfo() {
    }

    public RoomTopAttachment.RoomTopData getMvp() {
        return mvp;
    }

    public void setMvp(RoomTopAttachment.RoomTopData mvp) {
        this.mvp = mvp;
    }

    public RoomTopAttachment.RoomTopData getVip() {
        return vip;
    }

    public void setVip(RoomTopAttachment.RoomTopData vip) {
        this.vip = vip;
    }
}
