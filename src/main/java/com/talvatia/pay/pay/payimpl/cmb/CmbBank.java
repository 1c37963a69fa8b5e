package com.talvatia.pay.pay.payimpl.cmb;

import com.talvatia.pay.pay.BaseFUPay;

/**
 * Payment in the CMB bank app (app_scheme in order_json).
 */
public class CmbBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "CMB";
    }
}
