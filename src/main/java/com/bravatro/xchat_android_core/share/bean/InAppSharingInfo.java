package com.bravatro.xchat_android_core.share.bean;

import java.io.Serializable;

public class InAppSharingInfo<T> implements Serializable {
    private String actionName;
    private String avatar;
    private int routerType;
    private String routerValue;
    private String title;

    public String getActionName() {
        return actionName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getRouterType() {
        return routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public String getTitle() {
        return title;
    }
}
