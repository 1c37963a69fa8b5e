/*
 * Serializable, read-only gift handbook: a list of gifts plus lightOnCount and allCount, which are
 * stored separately and not derived from the list. Each GiftListBean gives one gift's name, count,
 * picture URL and an int status whose values are not interpreted here.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class UserGiftHandBookInfo implements Serializable {
    private List<GiftListBean> giftList;
    private int lightOnCount;
    private int allCount;

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public int getLightOnCount() {
        return lightOnCount;
    }

    public int getAllCount() {
        return allCount;
    }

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
