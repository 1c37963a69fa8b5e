package com.talvatia.pay.sdk;

/**
 * Pay types the app starts through FUPaySDK. code is what the requests send as order_pay_type.
 */
public enum FUPayType {
    ALIPAYJL("ALIPAYJL"),
    WX_MINI_PROGRAM("WX_MINI_PROGRAM");

    public final String code;

    FUPayType(String code) {
        this.code = code;
    }
}
