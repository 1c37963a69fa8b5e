package com.talvatia.pay.pay.payimpl.ccb;

import com.talvatia.pay.pay.BaseFUPay;

/**
 * Payment in the CCB bank app (app_scheme in order_json).
 */
public class CcbBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "CCB";
    }
}
