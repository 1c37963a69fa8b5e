/*
 * Wraps a single VIP flag that stays false until setIsVip is called.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class IsVipInfo implements Serializable {
    private boolean isVip;

    public boolean isIsVip() {
        return isVip;
    }

    public void setIsVip(boolean vip) {
        isVip = vip;
    }
}
