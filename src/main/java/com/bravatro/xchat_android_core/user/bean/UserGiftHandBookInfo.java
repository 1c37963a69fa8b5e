package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserGiftHandBookInfo implements Serializable {

    public static class GiftListBean implements Serializable {
        private String giftName;
        private int giftNum;
        private String picUrl;
        private int status;

        public String getGiftName() {
            return giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getStatus() {
            return status;
        }
    }
}
