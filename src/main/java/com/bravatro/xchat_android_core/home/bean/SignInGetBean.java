/*
 * Holds a sign-in state: the list of SignInListBean configs, the received count, the accumulated
 * login-day count and an isCheckIn flag. Values pass through plain getters and setters, and
 * nothing ties the counters to the list's size or to each other.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class SignInGetBean  implements Serializable {
    private List<SignInListBean> checkInConfigs;
    private int receivedDay; // 已领取数量
    private int curLoginCount; // 累计天数
    private boolean isCheckIn;

    public List<SignInListBean> getCheckInConfigs() {
        return checkInConfigs;
    }

    public void setCheckInConfigs(List<SignInListBean> checkInConfigs) {
        this.checkInConfigs = checkInConfigs;
    }

    public int getReceivedDay() {
        return receivedDay;
    }

    public void setReceivedDay(int receivedDay) {
        this.receivedDay = receivedDay;
    }

    public int getCurLoginCount() {
        return curLoginCount;
    }

    public void setCurLoginCount(int curLoginCount) {
        this.curLoginCount = curLoginCount;
    }

    public boolean isCheckIn() {
        return isCheckIn;
    }

    public void setCheckIn(boolean checkIn) {
        isCheckIn = checkIn;
    }
}
