/*
 * Contract for requesting an H5 charge order. H5PayModel implements it and emits the unwrapped
 * H5PayResult or an error.
 */
package com.bravatro.xchat_android_core.pay.model.h5pay;

import android.app.Activity;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

public interface IH5PayModel extends IModel {

    /**
     * @param chargeProdId 充值商品id
     * @param payChannel   支付渠道
     * @param channelId    渠道id
     */
    Single<H5PayResult> requestH5Pay(Activity activity, String chargeProdId, String payChannel,
                                     String merchant, String channelId);

}
