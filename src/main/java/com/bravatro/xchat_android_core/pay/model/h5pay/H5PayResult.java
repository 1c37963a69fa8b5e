package com.bravatro.xchat_android_core.pay.model.h5pay;

import java.io.Serializable;

public class H5PayResult implements Serializable {
    private String qrUrl;
    private String url;

    public String getQrUrl() {
        return qrUrl;
    }

    public String getUrl() {
        return url;
    }
}
