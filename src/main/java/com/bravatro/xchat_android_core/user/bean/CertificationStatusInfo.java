/*
 * Serializable holder of four boolean flags with a getter and setter for each; every flag is false
 * until it is set, and the setters for isChargeDevice and isVerifyUser drop the "is" prefix, as in
 * setChargeDevice.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class CertificationStatusInfo implements Serializable {
    private boolean isChargeDevice;
    private boolean isVerifyUser;
    private boolean appGear;
    private boolean wxGear;

    public boolean isChargeDevice() {
        return isChargeDevice;
    }

    public void setChargeDevice(boolean chargeDevice) {
        isChargeDevice = chargeDevice;
    }

    public boolean isVerifyUser() {
        return isVerifyUser;
    }

    public void setVerifyUser(boolean verifyUser) {
        isVerifyUser = verifyUser;
    }

    public boolean isAppGear() {
        return appGear;
    }

    public void setAppGear(boolean appGear) {
        this.appGear = appGear;
    }

    public boolean isWxGear() {
        return wxGear;
    }

    public void setWxGear(boolean wxGear) {
        this.wxGear = wxGear;
    }
}
