/*
 * Serializable set of fourteen parameters, all of them strings except the int miniprogramType,
 * each exposed through a getter only. No setters or constructor arguments exist, so values come in
 * through deserialization or reflection.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay;

import java.io.Serializable;

public class WeChatAppParam implements Serializable {
    private String aliorder;
    private String appId;
    private String appPayRequest;
    /**
     * The only int field, so it reads as 0 when missing, while every string reads as null.
     */
    private int miniprogramType;
    private String nonceStr;
    /**
     * A Java field cannot be named package, a reserved word, so it is stored under this name.
     */
    private String packageValue;
    private String partnerId;
    private String path;
    private String prepayId;
    private String sign;
    /**
     * Kept as a String, not a number; any arithmetic on it needs parsing first.
     */
    private String timestamp;
    private String url;
    private String userName;
    private String wxorder;

    public String getAliorder() {
        return aliorder;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPath() {
        return path;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getWxorder() {
        return wxorder;
    }
}
