/*
 * Serializable pair of a card's record id and a flag marking it as the default payment card; both
 * are read-only here.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class BankCardBean implements Serializable {
    private boolean defaultPaymentCard;
    private String recordId;

    public boolean isDefaultPaymentCard() {
        return defaultPaymentCard;
    }

    public String getRecordId() {
        return recordId;
    }
}
