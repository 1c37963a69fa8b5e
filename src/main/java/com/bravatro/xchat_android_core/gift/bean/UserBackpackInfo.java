/*
 * Holds a user's backpack: a list of GiftInfo entries and a total price stored as a long. Both
 * values are set from outside, and neither is derived from the other here.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

public class UserBackpackInfo implements Serializable {
    private long allGoldPrice;
    private List<GiftInfo> userBackpackVos;

    public long getAllGoldPrice() {
        return allGoldPrice;
    }

    public void setAllGoldPrice(long allGoldPrice) {
        this.allGoldPrice = allGoldPrice;
    }

    public List<GiftInfo> getUserBackpackVos() {
        return userBackpackVos;
    }

    public void setUserBackpackVos(List<GiftInfo> userBackpackVos) {
        this.userBackpackVos = userBackpackVos;
    }
}
