/*
 * Contract for requesting a charge order whose reply stays wrapped in ServiceResult, so the caller
 * checks the server code itself. WeChatPayModel implements it.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay;

import android.app.Activity;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

public interface IWeChatPayModel extends IModel {

    /**
     * @param chargeProdId 充值商品id
     * @param payChannel   支付渠道
     * @param channelId    渠道id
     */
    Single<ServiceResult<WeChatAppParam>> requestWeChatPay(Activity activity, String chargeProdId, String payChannel,
                                                           String merchant, String channelId);

}
