/*
 * Gathers one instalment payment's card holder fields together with the pay parameters and the
 * chosen instalment rate in a single object.
 */
package com.talvatia.pay.lib.installpay;

import com.talvatia.pay.http.model.AllInstalRateRes;
import com.talvatia.pay.sdk.FUPayParamModel;

/**
 * Card holder input of an instalment payment.
 */
public class InstallPayRaramModel {
    public FUPayParamModel fuPayParamModel;
    public String cardNo;
    public String mobile;
    public String name;
    public String idNo;
    public String verCd;
    public String bank_cd;
    public AllInstalRateRes.RateListBean rateListBean;
}
