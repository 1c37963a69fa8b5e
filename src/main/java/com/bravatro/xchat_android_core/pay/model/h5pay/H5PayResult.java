/*
 * Serializable reply holding string code and message fields plus two URL strings, url and qrUrl,
 * each read only through its getter.
 */
package com.bravatro.xchat_android_core.pay.model.h5pay;

import java.io.Serializable;

public class H5PayResult implements Serializable {
    private String code;
    private String msg;
    private String qrUrl;
    private String url;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getUrl() {
        return url;
    }
}
