/*
 * Mutable serializable share payload holding an action name, an avatar, a title, a routing type
 * and value, and a typed info object; every field has a getter and a setter.
 */
package com.bravatro.xchat_android_core.share.bean;

import java.io.Serializable;

public class InAppSharingInfo<T> implements Serializable {
    private String actionName;
    private String avatar;
    /**
     * routerType is an int and routerValue a String, and the pair is stored as given, without any
     * checks.
     */
    private int routerType;
    private String routerValue;
    private String title;
    /**
     * Serializing this object also needs the value in info to be serializable; otherwise writing
     * it throws NotSerializableException.
     */
    private T info;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRouterType() {
        return routerType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }
}
