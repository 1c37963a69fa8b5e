package com.talvatia.pay.sdk;

/**
 * Outcome of a payment started with FUPaySDK.startPayType. resultCode: "1" failed, "2" cancelled,
 * "3" the result has to be queried (the pay server has not confirmed it), "8000" the pay server
 * confirmed the payment.
 */
public interface FUPayCallBack {
    void payResultCallBack(boolean result, String message, String resultCode);
}
