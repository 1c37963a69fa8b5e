/*
 * Declares the Alipay order contract that AliPayModel implements; only requestAliPay is exposed,
 * so that class's other channel methods need an AliPayModel reference.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

import android.app.Activity;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

import java.util.Map;

public interface IAliPayModel extends IModel {

    Single<Map<String, String>> requestAliPay(Activity context, String proId, String method, String platform, String version);

}
