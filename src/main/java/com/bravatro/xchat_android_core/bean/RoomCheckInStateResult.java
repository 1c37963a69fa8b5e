/*
 * Serializable check-in state with two independent flags: whether to show the button and whether
 * check-in already happened. Both are false until set, and the accessors drop the is prefix in
 * setter names.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomCheckInStateResult implements Serializable {
    /**
     * 是否显示按钮
     */
    private boolean isShowPunch;
    /**
     * 是否打过卡
     */
    private boolean isPunch;

    public boolean isShowPunch() {
        return isShowPunch;
    }

    public void setShowPunch(boolean showPunch) {
        isShowPunch = showPunch;
    }

    public boolean isPunch() {
        return isPunch;
    }

    public void setPunch(boolean punch) {
        isPunch = punch;
    }
}
