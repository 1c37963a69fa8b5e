/*
 * A plain serializable carrier for a push message. It holds the display text and picture, the
 * routing target, and plan and uid identifiers, and has no logic beyond accessors.
 */
package com.bravatro.xchat_android_core.msg.sys;

import java.io.Serializable;

/**
 * push 的消息体
 */

public class PushMsgBean implements Serializable {

    private String title;
    private String msg;

    /**
     * 消息类型
     */
    private int pageType;

    /**
     * 跳转方式
     */
    private int routerType;


    /**
     * Held as a String here, while ErbanSysMsgInfo holds its routerValue as an int.
     */
    private String routerValue;
    private long planId;
    private boolean system;
    private String pic;
    /**
     * The field is named isPush, but its accessors are isPush() and setPush(). Code that maps by
     * field name sees isPush, and code that maps by bean property sees push.
     */
    private boolean isPush;
    private long uid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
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

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
