/*
 * Serializable pair of an order number and a list of bank card records, each read through a getter
 * only.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.util.List;

public class UnionPayOrder implements Serializable {
    /**
     * getCardInfos returns this list itself rather than a copy, and it is null if never filled.
     */
    private List<BankCardBean> cardInfos;
    private String orderNo;

    public List<BankCardBean> getCardInfos() {
        return cardInfos;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
