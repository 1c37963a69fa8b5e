/*
 * Holds a string code and message that are set by the constructor; no method changes them
 * afterwards.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class PaymentResult implements Serializable {
    private String code;
    private String msg;

    public PaymentResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
