/*
 * Immutable holder for a WeChat user's name, icon and union id, all set once by the constructor
 * and exposed only through getters, with no setters.
 */
package com.bravatro.xchat_android_core.user.bean;

public class WechatInfo {

    private final String userName;
    private final String userIcon;
    private final String unionId;

    public WechatInfo(String userName, String userIcon, String unionId) {
        this.userName = userName;
        this.userIcon = userIcon;
        this.unionId = unionId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUnionId() {
        return unionId;
    }
}
