package com.bravatro.xchat_android_core.pay.view;

import com.bravatro.xchat_android_core.pay.model.alipay.AliPayResult;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

/**
 * 付款页面
 */
public interface IPaymentView extends IMvpBaseView {

    /**
     * 获取充值或者订单信息失败
     */
    void getChargeOrOrderInfoFail(String errorMsg);

    /**
     * 微信支付请求成功
     */
    void requestWeChatPaySuccess(boolean isChaCha);

    /**
     * 支付宝支付请求成功
     */
    void requestAliPaySuccess(AliPayResult result);

}
