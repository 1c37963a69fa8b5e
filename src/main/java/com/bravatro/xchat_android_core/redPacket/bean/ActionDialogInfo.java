/*
 * Serializable holder of three strings: an alert window picture, a skip type and a skip URL, all
 * read through getters only.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class ActionDialogInfo implements Serializable {
    private String alertWinPic;
    private String skipType;
    private String skipUrl;

    public String getAlertWinPic() {
        return alertWinPic;
    }

    public String getSkipType() {
        return skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }
}
