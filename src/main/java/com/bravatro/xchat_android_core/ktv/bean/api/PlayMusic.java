/*
 * Holds three public boolean flags with no behaviour of their own.
 */
package com.bravatro.xchat_android_core.ktv.bean.api;

public class PlayMusic {

    public boolean isRealCertify;
    public boolean isIn24Hour;
    public boolean isEnterSwitch;
}
