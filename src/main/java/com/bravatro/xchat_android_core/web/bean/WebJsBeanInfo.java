/*
 * Serializable data holder. A wrapper with one data field holds a DataBean of text, URL and
 * routing values. Each value is read and written through a plain getter and setter pair with no
 * checks or conversions.
 */
package com.bravatro.xchat_android_core.web.bean;

import java.io.Serializable;

public class WebJsBeanInfo implements Serializable {
    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields start as null, false and 0 until set. Nothing here keeps them consistent with each
     * other, so routerType and routerVal, for instance, are stored exactly as given.
     */
    public static class DataBean implements Serializable {
        private String desc;
        private String imgUrl;
        private String link;
        private boolean onlyShareInApp;
        private int routerType;
        private String routerVal;
        private String showUrl;
        private String title;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean isOnlyShareInApp() {
            return onlyShareInApp;
        }

        public void setOnlyShareInApp(boolean onlyShareInApp) {
            this.onlyShareInApp = onlyShareInApp;
        }

        public int getRouterType() {
            return routerType;
        }

        public void setRouterType(int routerType) {
            this.routerType = routerType;
        }

        public String getRouterVal() {
            return routerVal;
        }

        public void setRouterVal(String routerVal) {
            this.routerVal = routerVal;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
