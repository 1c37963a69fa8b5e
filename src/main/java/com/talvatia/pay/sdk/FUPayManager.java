/*
 * Holds the state of the payment in progress in one process-wide instance. FUPaySDK.startPayType
 * writes the pay type and order model before placing the order, and initWXApi writes the WeChat
 * app id. A later payment therefore overwrites whatever an earlier one stored.
 */
package com.talvatia.pay.sdk;

/**
 * State of the payment in progress: environment, pay type, order and WeChat app id.
 */
public class FUPayManager {

    private static final FUPayManager INSTANCE = new FUPayManager();

    /**
     * Stays PRO unless setPayEnvType is called first.
     */
    public EnvType payEnvType = EnvType.PRO;
    public FUPayType curPayType;
    public FUPayParamModel payModel;
    public String wxAppId;

    public static FUPayManager getInstance() {
        return INSTANCE;
    }

    public EnvType getPayEnvType() {
        return payEnvType;
    }

    public void setPayEnvType(EnvType payEnvType) {
        this.payEnvType = payEnvType;
    }

    public FUPayType getCurPayType() {
        return curPayType;
    }

    public void setCurPayType(FUPayType curPayType) {
        this.curPayType = curPayType;
    }

    public FUPayParamModel getPayModel() {
        return payModel;
    }

    public void setPayModel(FUPayParamModel payModel) {
        this.payModel = payModel;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }
}
