/*
 * Profile data from a third-party login, all held as plain strings; DemoCache.saveThirdUserInfo
 * stores it as JSON under third_user_info.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

public class ThirdUserInfo implements Serializable {
    private String platform;
    /**
     * Gender is a String here, unlike the int gender fields of OpenLiveNotifyInfo and
     * BoxRankInfo.Item.
     */
    private String userGender;
    private String userIcon;
    private String userName;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
