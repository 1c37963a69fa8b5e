package com.talvatia.pay.pay.payimpl;

import com.talvatia.pay.pay.BaseFUPay;
import com.talvatia.pay.sdk.FUPayType;

/**
 * WeChat mini-program payment (the registered WeChat app id goes in order_json).
 */
public class WxPay extends BaseFUPay {
    @Override
    public String bankCode() {
        return FUPayType.WX_MINI_PROGRAM.code;
    }
}
