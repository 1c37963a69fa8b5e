package com.talvatia.pay.pay;

/**
 * One way of paying; bankCode() is sent as order_pay_type of the pay request.
 */
public abstract class BaseFUPay {
    public abstract String bankCode();
}
