package com.talvatia.pay.pay.payimpl;

import com.talvatia.pay.pay.BaseFUPay;

/**
 * Credit card instalment payment (card, mobile and SMS code in order_json).
 */
public class InstallPay extends BaseFUPay {
    @Override
    public String bankCode() {
        return "INSTALL";
    }
}
