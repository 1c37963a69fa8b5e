/*
 * Wraps one list of GiftInfo that getGift returns as stored, possibly null. The nested Collection
 * class declares no members.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

public class GiftListInfo implements Serializable {
    private List<GiftInfo> gift;

    public List<GiftInfo> getGift() {
        return gift;
    }

    public static class Collection implements Serializable {
    }
}
