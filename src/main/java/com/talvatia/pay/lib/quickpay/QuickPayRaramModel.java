package com.talvatia.pay.lib.quickpay;

import com.talvatia.pay.sdk.FUPayParamModel;

/**
 * Card holder input of a quick (bank card) payment.
 */
public class QuickPayRaramModel {
    public FUPayParamModel fuPayParamModel;
    public String cardNo;
    public String mobile;
    public String name;
    public String idNo;
    public String verCd;
}
