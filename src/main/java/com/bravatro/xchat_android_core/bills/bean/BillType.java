/*
 * Defines plain int codes, numbered 1 to 5, for bill categories: gift spending, gift income,
 * top-ups, withdrawals and coin records. None of the codes is zero.
 */
package com.bravatro.xchat_android_core.bills.bean;

public class BillType {
    /**
     * 礼物支出账单
     */
    public final static int GIFT_EXPEND_RECORDS = 0x01;
    /**
     * 礼物收入账单
     */
    public final static int GIFT_INCOME_RECORDS = 0x02;
    /**
     * 充值记录
     */
    public final static int CHARGE_RECORDS = 0x03;
    /**
     * 提现记录
     */
    public final static int WITHDRAW_RECORDS = 0x04;
    /**
     * 金币收支
     */
    public final static int GEM_RECORDS = 0x05;
}
