/*
 * Serializable holder for a system message: text, title, creation time, a route type and route
 * value, and a cover, all kept as strings and reached through plain getters and setters.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class TestSysMsgMengshengBean implements Serializable {
    private String msg;
    private String title;
    private String createTime;
    /** 0，商城礼物-进入app  1,用礼物-进入房间 2.headline 标题  3.点亮中度-进入房间 4.意向卡-进入房间 内容 */
    private String routerType;
    /**
     * Read together with routerType; nothing here checks that the value suits the type that is
     * set.
     */
    private String routerValue;
    private String cover;

    @Override
    public String toString() {
        // Builds a one-line dump through each getter, so an unset field prints as the text null
        // instead of throwing.
        return "msg = " + getMsg() + "  title = " + getTitle() +
                "  createTime = " + getCreateTime() + "  routerType = " + getRouterType() +
                "  routerValue = " + getRouterValue() + "  cover = " + getCover();
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRouterType() {
        return routerType;
    }

    public void setRouterType(String routerType) {
        this.routerType = routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
