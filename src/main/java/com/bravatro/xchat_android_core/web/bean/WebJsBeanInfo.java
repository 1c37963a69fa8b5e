package com.bravatro.xchat_android_core.web.bean;

import java.io.Serializable;

public class WebJsBeanInfo implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String desc;
        private String imgUrl;
        private boolean onlyShareInApp;
        private int routerType;
        private String routerVal;
        private String showUrl;
        private String title;

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public boolean isOnlyShareInApp() {
            return onlyShareInApp;
        }

        public int getRouterType() {
            return routerType;
        }

        public String getRouterVal() {
            return routerVal;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
