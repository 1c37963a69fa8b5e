package com.talvatia.pay.pay.payimpl;

import com.talvatia.pay.pay.BaseFUPay;

/**
 * Quick payment with a bound bank card (card, mobile and SMS code in order_json).
 */
public class QuickPay extends BaseFUPay {
    @Override
    public String bankCode() {
        return "QUICK";
    }
}
