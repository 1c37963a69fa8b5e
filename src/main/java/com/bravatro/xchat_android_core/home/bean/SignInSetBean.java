/*
 * Pairs a login-day count with the SignInListBean reward config for that day. The setter stores
 * the reference it is given and the getter returns that same instance.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class SignInSetBean implements Serializable {

    private int loginDay;
    private SignInListBean checkInConfig;


    public SignInListBean getCheckInConfig() {
        return checkInConfig;
    }

    public void setCheckInConfig(SignInListBean checkInConfig) {
        this.checkInConfig = checkInConfig;
    }

    public int getLoginDay() {
        return loginDay;
    }

    public void setLoginDay(int loginDay) {
        this.loginDay = loginDay;
    }

}
