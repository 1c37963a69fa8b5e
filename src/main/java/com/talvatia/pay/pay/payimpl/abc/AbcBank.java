package com.talvatia.pay.pay.payimpl.abc;

import com.talvatia.pay.pay.BaseFUPay;

/**
 * Payment in the ABC bank app (app_scheme in order_json).
 */
public class AbcBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "ABC";
    }
}
