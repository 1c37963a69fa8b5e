package com.talvatia.pay.pay.payimpl.icbc;

import com.talvatia.pay.pay.BaseFUPay;

/**
 * Payment in the ICBC bank app (app_scheme in order_json).
 */
public class IcbcBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "ICBC";
    }
}
