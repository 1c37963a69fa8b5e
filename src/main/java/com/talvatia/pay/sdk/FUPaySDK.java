package com.talvatia.pay.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.talvatia.pay.http.DataManager;
import com.talvatia.pay.http.HttpUtils;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpManager;
import com.talvatia.pay.pay.BaseFUPay;
import com.talvatia.pay.pay.payimpl.WxPay;
import com.talvatia.pay.utils.ActivityManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Entry of the aggregate payment: places the order with the pay server, then sends the pay
 * request for the chosen type, and reports through FUPayCallBack. Success ("8000") is never
 * reported from here: an accepted pay request only yields "3" (query the result), and the app
 * server learns the outcome from the pay server's back notify.
 */
public final class FUPaySDK {

    private FUPaySDK() {
    }

    public static void setPayEnvType(EnvType envType) {
        FUPayManager.getInstance().setPayEnvType(envType);
    }

    /**
     * WeChat app id used by the mini-program payment.
     */
    public static void initWXApi(String appId) {
        FUPayManager.getInstance().setWxAppId(appId);
    }

    public static void startPayType(Activity activity, final FUPayType payType, final FUPayParamModel model,
                                    final FUPayCallBack callBack) {
        if (activity == null || payType == null || model == null) {
            report(callBack, "支付参数错误", "1");
            return;
        }
        FUPayManager manager = FUPayManager.getInstance();
        manager.setCurPayType(payType);
        manager.setPayModel(model);
        ActivityManager.getInstance().setActivity(activity);
        if (HttpManager.getInstance().handler == null) {
            HttpUtils.init(activity.getApplicationContext());
        }
        final BaseFUPay pay;
        if (payType == FUPayType.WX_MINI_PROGRAM) {
            String appId = manager.getWxAppId();
            IWXAPI api = TextUtils.isEmpty(appId) ? null : WXAPIFactory.createWXAPI(activity, appId);
            if (api == null || !api.isWXAppInstalled()) {
                report(callBack, "微信客户端未安装", "1");
                return;
            }
            api.registerApp(appId);
            pay = new WxPay();
        } else {
            pay = new BaseFUPay() {
                @Override
                public String bankCode() {
                    return payType.code;
                }
            };
        }
        DataManager.getInstance().doAllOrder(false, model, orderStatus -> {
            if (!orderStatus.success) {
                report(callBack, orderStatus.msg, "1");
                return;
            }
            DataManager.getInstance().doAllPay(false, pay, model, null, null, payStatus -> {
                if (!payStatus.success) {
                    report(callBack, payStatus.msg, "1");
                } else {
                    report(callBack, payStatus.msg, "3");
                }
            });
        });
    }

    private static void report(FUPayCallBack callBack, String message, String resultCode) {
        ActivityManager.getInstance().dismissDialog();
        if (callBack != null) {
            callBack.payResultCallBack(false, message, resultCode);
        }
    }
}
