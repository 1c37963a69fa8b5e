package com.talvatia.pay.pay.payimpl.boc;

import com.talvatia.pay.pay.BaseFUPay;

/**
 * Payment in the BOC bank app (app_scheme in order_json).
 */
public class BocBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "BOC";
    }
}
