package com.talvatia.pay.lib.bank.adapter;

/**
 * A bank card the user can pay with.
 */
public class BankModel {
    public String bankName;
    public String cardNo;
}
