/*
 * Serializable group of gift wall entries: the kind and the count are held as strings, and the
 * itemVos list holds the GiftWallInfo items.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class GiftWallListInfo implements Serializable{
    private String giftKind;
    private String giftNum;
   /**
    * itemVos stays null until it is set, so callers should check it before iterating; giftNum is a
    * String and must be parsed before any arithmetic.
    */
   private List<GiftWallInfo> itemVos;

    public String getGiftKind() {
        return giftKind;
    }

    public void setGiftKind(String giftKind) {
        this.giftKind = giftKind;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public List<GiftWallInfo> getItemVos() {
        return itemVos;
    }

    public void setItemVos(List<GiftWallInfo> itemVos) {
        this.itemVos = itemVos;
    }
}
