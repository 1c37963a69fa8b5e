package com.talvatia.pay.sdk;

/**
 * Order parameters of one payment, filled from the app server's order reply.
 */
public class FUPayParamModel {
    public String mchntCd;
    public String subMchntCd;
    public String orderDate;
    public int orderAmt;
    public String orderId;
    public String pageNotifyUrl;
    public String backNotifyUrl;
    public String goodsName;
    public String goodsDetail;
    public String feeType;
    public String orderTmStart;
    public String orderTmEnd;
    public String app_id;
    public String userId;
    public String appScheme;
    /**
     * Per-order key of the encrypted request and reply messages.
     */
    public String order_token;
}
