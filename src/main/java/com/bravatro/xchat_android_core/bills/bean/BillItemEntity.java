/*
 * Row item for a multi-type list: getItemType, from MultiItemEntity, tells the adapter which
 * layout to use, and the public fields carry the row's data.
 */
package com.bravatro.xchat_android_core.bills.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class BillItemEntity implements MultiItemEntity, Serializable {
    /**
     * Set once in the constructor and never changed, because there is no setter.
     */
    private int itemType;
    /**
     * Nothing ties a field to an item type, so callers must read the one that matches getItemType
     * and expect the rest to be null.
     */
    public ExpendInfo mChargeExpendInfo;
    public IncomeInfo mChatInComeInfo;
    public IncomeInfo mGemInfo;
    public ExpendInfo mGiftExpendInfo;
    public IncomeInfo mGiftInComeInfo;
    public RedBagInfo mRedBagInfo;
    public IncomeInfo mWithdrawInfo;
    /**
     * Public text field; nothing here requires it to be set for any item type.
     */
    public String time;

    public int getItemType() {
        return itemType;
    }

    public BillItemEntity(int itemType) {
        this.itemType = itemType;
    }
}
