/*
 * Wraps a room gift-value snapshot into an update object for incremental UI refresh. Each static
 * factory takes one source type, either a RoomGiftValue or one of three gift receive infos, and
 * returns null on null input. Otherwise it builds a new RoomGiftValue that carries only the
 * source's gift value list and current time. Every factory sets the flag to true, so callers get
 * the same shape whatever the source. The list is passed by reference, so later edits inside the
 * source list show through the update.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import com.bravatro.xchat_android_core.gift.bean.GiftMultiReceiverInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.MultiGiftReceiveInfo;

import java.io.Serializable;

/**
 * Description : 抽离公共bean用于增量更新UI
 */
public class GiftValueCommonUpdate implements Serializable {

    /**
     * 本条数据是否是全量更新的数据
     */
    private boolean isGoldGift;

    /**
     * Built by a factory or set through the setter; transformMagic never stores the caller's own
     * instance here.
     */
    private RoomGiftValue roomGiftValue;

    /**
     * Copies only the list reference and the time into a new RoomGiftValue. Replacing fields on
     * the original afterwards does not affect this update, but edits inside the shared list do.
     */
    public static GiftValueCommonUpdate transformMagic(RoomGiftValue roomGiftValue){
        if (roomGiftValue == null){
            return null;
        }
        GiftValueCommonUpdate update = new GiftValueCommonUpdate();
        // Set to true here and in all three transformGift overloads; no factory produces false.
        update.setGoldGift(true);
        RoomGiftValue copyGiftValue = new RoomGiftValue();
        copyGiftValue.setGiftValueVos(roomGiftValue.getGiftValueVos());
        copyGiftValue.setCurrentTime(roomGiftValue.getCurrentTime());
        update.setRoomGiftValue(copyGiftValue);
        return update;
    }

    public static GiftValueCommonUpdate transformGift(GiftReceiveInfo giftReceiveInfo){
        if (giftReceiveInfo == null){
            return null;
        }
        GiftValueCommonUpdate update = new GiftValueCommonUpdate();
        update.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
        roomGiftValue.setCurrentTime(giftReceiveInfo.getCurrentTime());
        update.setRoomGiftValue(roomGiftValue);
        return update;
    }

    public static GiftValueCommonUpdate transformGift(MultiGiftReceiveInfo giftReceiveInfo){
        if (giftReceiveInfo == null){
            return null;
        }
        GiftValueCommonUpdate update = new GiftValueCommonUpdate();
        update.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
        roomGiftValue.setCurrentTime(giftReceiveInfo.getCurrentTime());
        update.setRoomGiftValue(roomGiftValue);
        return update;
    }

    public static GiftValueCommonUpdate transformGift(GiftMultiReceiverInfo giftMultiReceiverInfo){
        if (giftMultiReceiverInfo == null){
            return null;
        }
        GiftValueCommonUpdate update = new GiftValueCommonUpdate();
        update.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setGiftValueVos(giftMultiReceiverInfo.getGiftValueVos());
        roomGiftValue.setCurrentTime(giftMultiReceiverInfo.getCurrentTime());
        update.setRoomGiftValue(roomGiftValue);
        return update;
    }

    public boolean isGoldGift() {
        return isGoldGift;
    }

    public void setGoldGift(boolean goldGift) {
        isGoldGift = goldGift;
    }

    public RoomGiftValue getRoomGiftValue() {
        return roomGiftValue;
    }

    public void setRoomGiftValue(RoomGiftValue roomGiftValue) {
        this.roomGiftValue = roomGiftValue;
    }

}
