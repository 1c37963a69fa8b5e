/*
 * Launches one payment flow for a recharge product, or one saved-card union payment, and reports
 * the outcome to the launching screen through the activity result. The static starters pack the
 * channel, type, product id and either a PayListInfo or a payment password into the intent.
 * onCreate reads these into fields, then dispatches on the type and on substrings of the channel
 * to exactly one request method. Each request method subscribes to a model call returning a Single
 * and then hands the order to a third-party SDK, opens a page, or fails through
 * getChargeOrOrderInfoFail. A PaymentResult reaches the caller only through back; paths that call
 * finish directly leave the caller with RESULT_CANCELED and no data.
 */
package com.bravatro.xchat_android_core.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.talvatia.pay.sdk.EnvType;
import com.talvatia.pay.sdk.FUPayCallBack;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.sdk.FUPaySDK;
import com.talvatia.pay.sdk.FUPayType;
import com.pay.paytypelibrary.OrderInfo;
import com.pay.paytypelibrary.PayUtil;
import com.sand.qzf.paytypesdk.base.PayTypeSdk;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.hanhan.avroom.manager.RecommendedPointManager;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.webview.NormalCommonWebViewActivity;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.exception.NotRealNameYetException;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.bean.PaymentResult;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.pay.model.UnionPayModel;
import com.bravatro.xchat_android_core.pay.model.alipay.AliPayModel;
import com.bravatro.xchat_android_core.pay.model.alipay.AliPayResult;
import com.bravatro.xchat_android_core.pay.model.alipay.AliPayResponseResult;
import com.bravatro.xchat_android_core.pay.model.h5pay.H5PayModel;
import com.bravatro.xchat_android_core.pay.model.wechatpay.FuPayData;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatAppParam;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatPayModel;
import com.bravatro.xchat_android_core.pay.view.IPaymentView;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;

import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

/**
 * A screen that starts one payment chosen by the channel and type in its intent, then returns a
 * PaymentResult under KEY_PAY_RESULT. It also receives WeChat SDK callbacks and Talvatia results
 * directly.
 */
public class PaymentActivity
    extends Activity
    implements IPaymentView, IWXAPIEventHandler, FUPayCallBack {

    /**
     * Request code used by all three starters for startActivityForResult, so callers match on it
     * in their own onActivityResult.
     */
    public static final int REQUEST_CODE_PAY = 1000;
    /**
     * KEY_PAYINFO carries a Serializable PayListInfo, which onCreate reads back with
     * getSerializableExtra and casts.
     */
    public static final String KEY_PAYINFO = "key_payinfo";
    public static final String KEY_CHARGE_PRODUCT_ID = "key_charge_product_id";
    public static final String KEY_WANNA_GET_ORDER = "key_wanna_get_order";
    public static final String KEY_PAYMENT_PASSWORD = "key_payment_passowrd";
    /**
     * Extra that back puts on the activity's own intent before returning that intent as the
     * result.
     */
    public static final String KEY_PAY_RESULT = "key_pay_result";
    private static final String TAG = "PaymentActivity";

    public static final String KEY_CHANNEL = "key_channel";
    /**
     * The extra name is "type"; onCreate switches on its int value, and any value other than 1, 2,
     * 3 or 5 starts no flow.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_MERCHANT = "merchant";

    /**
     * Created in onCreate whenever a channel is present; its listener is cleared again in
     * onDestroy.
     */
    private UnifyPayPlugin payPlugin;
    /**
     * Assigned only on the direct WeChat app-pay path of requestWeChatPay; while it is null,
     * onResume and onNewIntent skip WeChat intent handling.
     */
    private IWXAPI api;
    /**
     * All fields below are filled once in onCreate from the launch intent and read by the request
     * methods that run afterwards.
     */
    private PayListInfo payListInfo;
    private String channel;
    private int type;
    private String chargeProdId;
    private String paymentPassword;
    private boolean wannaGetOrder;
    private String merchant;
    private String channelId;

    /**
     * Second step of a union payment: no PayListInfo is sent, wannaGetOrder is false and the type
     * is fixed at 3, so onCreate calls requestUnionPay with the password. That call relies on the
     * order and card that an earlier requestUnionPayOrder stored in UnionPayModel.
     */
    public static void startToPay(
        Activity activity, String channel,
        String paymentPassword) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(KEY_CHANNEL, channel);
        intent.putExtra(KEY_WANNA_GET_ORDER, false);
        intent.putExtra(KEY_PAYMENT_PASSWORD,
            paymentPassword);
        intent.putExtra(KEY_TYPE, 3);
        activity.startActivityForResult(intent, REQUEST_CODE_PAY);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * First step of every flow: wannaGetOrder is true, so type 3 fetches a union order instead of
     * paying. If the first launch throws, the same intent is retried once with
     * FLAG_ACTIVITY_NEW_TASK; an exception from the retry reaches the caller.
     */
    public static void start(
        Activity activity, PayListInfo payListInfo,
        String chargeProdId, int type) {
        try {
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra(KEY_PAYINFO, payListInfo);
            intent.putExtra(KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(KEY_WANNA_GET_ORDER, true);
            intent.putExtra(KEY_TYPE, type);
            activity.startActivityForResult(intent, REQUEST_CODE_PAY);
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra(KEY_PAYINFO, payListInfo);
            intent.putExtra(KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(KEY_WANNA_GET_ORDER, true);
            intent.putExtra(KEY_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, REQUEST_CODE_PAY);
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Same as the Activity variant, but the result is delivered to the fragment's
     * onActivityResult, and no transition override is applied.
     */
    public static void start(
        Fragment fragment, PayListInfo payListInfo,
        String chargeProdId, int type) {
        try {
            Intent intent = new Intent(fragment.getContext(), PaymentActivity.class);
            intent.putExtra(KEY_PAYINFO, payListInfo);
            intent.putExtra(KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(KEY_WANNA_GET_ORDER, true);
            intent.putExtra(KEY_TYPE, type);
            fragment.startActivityForResult(intent, REQUEST_CODE_PAY);
        } catch (Exception e) {
            Intent intent = new Intent(fragment.getContext(), PaymentActivity.class);
            intent.putExtra(KEY_PAYINFO, payListInfo);
            intent.putExtra(KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(KEY_WANNA_GET_ORDER, true);
            intent.putExtra(KEY_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivityForResult(intent, REQUEST_CODE_PAY);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // When PayListInfo is present, its channel wins over KEY_CHANNEL; startToPay sends
            // only KEY_CHANNEL.
            payListInfo = (PayListInfo)getIntent().getSerializableExtra(KEY_PAYINFO);
            // startToPay 只传入渠道，不传入支付信息
            if (payListInfo != null) {
                channel = payListInfo.getChannel();
            } else {
                channel = getIntent().getStringExtra(KEY_CHANNEL);
            }
            // Defaults to 0 when the extra is absent, which falls to the default branch and starts
            // nothing.
            type = getIntent().getIntExtra(KEY_TYPE, 0);
            chargeProdId = getIntent().getStringExtra(KEY_CHARGE_PRODUCT_ID);
            // Defaults to true, so a type-3 intent without this extra takes the order-fetch path.
            wannaGetOrder = getIntent().getBooleanExtra(KEY_WANNA_GET_ORDER, true);
            paymentPassword = getIntent().getStringExtra(KEY_PAYMENT_PASSWORD);
            // merchant and channelId are set only from PayListInfo, so a startToPay launch leaves
            // them null.
            if (payListInfo != null) {
                merchant = payListInfo.getMerchant();
                channelId = payListInfo.getId();
            }
        }

        // With no channel, no plugin is set up and no flow starts; the activity stays open with no
        // result set.
        if (channel == null) {
            return;
        }
        // 银联支付插件
        payPlugin = UnifyPayPlugin.getInstance(this);
        // 通过这个方法设置返回结果的监听, 用来接收返回结果回调
        payPlugin.setListener((resultCode, resultInfo) -> {
            // The listener only shows resultInfo; it neither sets a result nor finishes the
            // activity.
            SingleToastUtil.showToast(resultInfo);
        });

        // Example: type 1 with a channel containing "talvatia_pay" goes to requestFuAliPay, while
        // type 2 with the same channel goes to requestFuWeChatPay. For type 1, "sandpay" is tested
        // first, so a channel containing both substrings uses the sand flow.
        switch (type) {
            case 1: // 支付宝支付
                if (channel.contains("sandpay")) {
                    requestSdAliPay(this, chargeProdId);
                } else if (channel.contains("sAlipay") || channel.contains("sAlipayTwo")) {
                    requestAdaAliPay(this, chargeProdId);
                } else if (channel.contains("talvatia_pay")) {
                    requestFuAliPay(this, chargeProdId);
                } else {
                    requestAliPay(this, chargeProdId);
                }
                break;
            case 2: // 微信支付
                if (channel.contains("talvatia_pay")) {
                    requestFuWeChatPay(this, chargeProdId);
                } else {
                    requestWeChatPay(this, chargeProdId);
                }
                break;
            case 3:// 银联
                // The true branch only fetches and caches the order and card and returns code
                // -100; the false branch, reached through startToPay, performs the payment.
                if (wannaGetOrder) {
                    requestUnionPayOrder(chargeProdId);
                } else {
                    requestUnionPay(paymentPassword);
                }
                break;
            case 5: // 跳转浏览器支付
                toH5Pay();
                break;
            default:
                break;
        }
    }

    /**
     * Talvatia Alipay flow. The model emits a JSON string that is parsed into FuPayData and copied
     * field by field into FUPayParamModel. The SDK then reports its outcome to payResultCallBack
     * on this activity.
     */
    private void requestFuAliPay(
        PaymentActivity paymentActivity,
        String chargeProdId) {
        AliPayModel.get()
            .requestFuAliPay(paymentActivity, chargeProdId, channel, merchant,
                channelId)
            .subscribe((res, throwable) -> {
                if (throwable == null) {
                    FuPayData fuPayData = GsonUtils.fromJson(res, FuPayData.class);
                    // 使用出参填充下单参数
                    FUPayParamModel paramModel = new FUPayParamModel();
                    paramModel.mchntCd = fuPayData.getMchntCd();//商户号
                    paramModel.orderDate = String.valueOf(fuPayData.getOrderDate());//订单发起日期
                    // A null amount becomes 0; intValue drops any fractional part of a non-integer
                    // amount.
                    paramModel.orderAmt =
                        fuPayData.getOrderAmt() == null ? 0 : fuPayData.getOrderAmt()
                            .intValue(); //支付金额
                    paramModel.orderId = fuPayData.getOrderId();//订单号
                    paramModel.backNotifyUrl = fuPayData.getBackNotifyUrl();//后台通知地址
                    paramModel.goodsName = fuPayData.getGoodsName();//商品名称
                    paramModel.goodsDetail = fuPayData.getGoodsDetail();//商品描述
                    paramModel.orderTmStart =
                        fuPayData.getOrderTmStart();//支付开始时间
                    paramModel.orderTmEnd =
                        fuPayData.getOrderTmEnd();//支付结束时间
                    paramModel.order_token =
                        fuPayData.getOrder_token();//安全加密串
                    // 传入参数：activity，软件定义FUPayType枚举类型，FUPayParamModel参数类型，回调接口FUPayCallBack
                    FUPaySDK.setPayEnvType(EnvType.PRO);
                    // The Talvatia result comes back through payResultCallBack on this activity.
                    FUPaySDK.startPayType(this, FUPayType.ALIPAYJL, paramModel, this);
                } else {
                    // NotRealNameYetException is returned to the caller with its own code and
                    // message, without the failure toast. Any other error toasts and returns code
                    // "-1" through getChargeOrOrderInfoFail.
                    if (throwable instanceof NotRealNameYetException) {
                        NotRealNameYetException exception =
                            (NotRealNameYetException)throwable;
                        back(String.valueOf(exception.getCode()), exception.getMessage());
                    } else {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                }
            });
    }

    /**
     * Same steps as requestFuAliPay, but it launches the WX_MINI_PROGRAM type and first registers
     * the WeChat app id taken from the same response.
     */
    private void requestFuWeChatPay(
        PaymentActivity paymentActivity,
        String chargeProdId) {
        AliPayModel.get()
            .requestFuWeChatPay(paymentActivity, chargeProdId, channel, merchant,
                channelId)
            .subscribe((res, throwable) -> {
                if (throwable == null) {
                    FuPayData fuPayData = GsonUtils.fromJson(res, FuPayData.class);
                    // 使用出参填充下单参数
                    FUPayParamModel paramModel = new FUPayParamModel();
                    paramModel.mchntCd = fuPayData.getMchntCd();//商户号
                    paramModel.orderDate = String.valueOf(fuPayData.getOrderDate());//订单发起日期
                    paramModel.orderAmt =
                        fuPayData.getOrderAmt() == null ? 0 : fuPayData.getOrderAmt()
                            .intValue(); //支付金额
                    paramModel.orderId = fuPayData.getOrderId();//订单号
                    paramModel.backNotifyUrl = fuPayData.getBackNotifyUrl();//后台通知地址
                    paramModel.goodsName = fuPayData.getGoodsName();//商品名称
                    paramModel.goodsDetail = fuPayData.getGoodsDetail();//商品描述
                    paramModel.orderTmStart =
                        fuPayData.getOrderTmStart();//支付开始时间
                    paramModel.orderTmEnd =
                        fuPayData.getOrderTmEnd();//支付结束时间
                    paramModel.order_token =
                        fuPayData.getOrder_token();//安全加密串
                    // 传入参数：activity，软件定义FUPayType枚举类型，FUPayParamModel参数类型，回调接口FUPayCallBack
                    FUPaySDK.setPayEnvType(EnvType.PRO);
                    // Runs before startPayType, using the app id from the same FuPayData.
                    FUPaySDK.initWXApi(fuPayData.getAppId());
                    FUPaySDK.startPayType(this, FUPayType.WX_MINI_PROGRAM, paramModel,
                        this);
                } else {
                    if (throwable instanceof NotRealNameYetException) {
                        NotRealNameYetException exception =
                            (NotRealNameYetException)throwable;
                        back(String.valueOf(exception.getCode()), exception.getMessage());
                    } else {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                }
            });
    }

    /**
     * Browser payment: H5PayFactory picks a handler from the channel, and the handler receives
     * payData. Both outcomes call finish without setResult, so the caller always gets
     * RESULT_CANCELED here.
     */
    private void toH5Pay() {
        H5PayModel
            .get()
            .requestH5Pay(this, chargeProdId, channel, merchant, channelId)
            .subscribe((payData, throwable) -> {
                if (throwable == null) {
                    H5PayFactory payFactory = new H5PayFactory();
                    payFactory.toBrowserPay(channel).goPay(this, payData);
                    finish();
                } else {
                    SingleToastUtil.showToast("拉起支付失败: " + throwable.getMessage());
                    finish();
                }
            });
    }

    @Override
    public void onDestroy() {
        if (payPlugin != null) {
            // The plugin obtained in onCreate keeps this listener until it is cleared here, so no
            // callback runs against a destroyed activity.
            payPlugin.setListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first because handleIntent reads getIntent(); when the SDK does not
        // accept the intent, the activity finishes without a result.
        setIntent(intent);
        if (api != null) {
            boolean ret = api.handleIntent(getIntent(), this);
            if (!ret) {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (api != null) {
            // Repeated on every resume while api is set; a false return finishes without a result.
            boolean ret = api.handleIntent(getIntent(), this);
            if (!ret) {
                finish();
            }
        }
    }

    @SuppressLint("CheckResult")
    public void requestUnionPayOrder(String chargeProdId) {
        UnionPayModel.getInstance()
            .requestUnionPay(chargeProdId, merchant)
            .flatMap(unionPayOrder -> {
                if (unionPayOrder == null) {
                    return Single.error(new BaseException("data is null"));
                }

                List<BankCardBean> infos = unionPayOrder.getCardInfos();
                if (infos != null && infos.size() > 0) {
                    return Single.just(unionPayOrder);
                } else {
                    return Single.error(new BaseException("card info is null"));
                }
            })
            .subscribe((unionPayOrder, throwable) -> {
                if (throwable == null) {
                    UnionPayModel.getInstance().setUnionPayOrder(unionPayOrder);
                    if (!ListUtils.isListEmpty(unionPayOrder.getCardInfos())) {
                        // 选中用户设置的默认支付卡
                        for (BankCardBean bankCardBean : unionPayOrder.getCardInfos()) {
                            // If several cards are marked as default, the last one in the list
                            // stays selected.
                            if (bankCardBean.isDefaultPaymentCard()) {
                                UnionPayModel.getInstance()
                                    .setSelectedBankInfo(bankCardBean);
                            }
                        }
                        // 当用户没有设置默认支付卡时，选择列表第一个
                        if (UnionPayModel.getInstance().getSelectedBankInfo() == null) {
                            UnionPayModel
                                .getInstance()
                                .setSelectedBankInfo(
                                    unionPayOrder.getCardInfos().get(0)
                                );
                        }
                    }
                    // Code -100 with an empty message means the order was fetched and a card
                    // chosen; no money has moved yet.
                    back(String.valueOf(-100),"");
                } else {
                    if (throwable instanceof FailReasonException) {
                        FailReasonException exception = (FailReasonException)throwable;
                        // FailReasonException is returned with its own code and message; any other
                        // error goes through the failure toast with code "-1".
                        back(String.valueOf(exception.getCode()), exception.getMessage());
                    } else {
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                }
            });
    }

    @SuppressLint("CheckResult")
    public void requestUnionPay(String paymentPassword) {
        UnionPayOrder unionPayOrder = UnionPayModel.getInstance().getUnionPayOrder();
        if (unionPayOrder == null) return;

        BankCardBean bank = UnionPayModel.getInstance().getSelectedBankInfo();
        if (bank == null) return;

        UnionPayModel.getInstance()
            .unionPay(
                unionPayOrder.getOrderNo(),
                String.valueOf(bank.getRecordId()),
                paymentPassword
            )
            .subscribe((responseThrowable, throwable) -> {
                if (throwable == null) {
                    // Code -101 with an empty message is the success result of the card payment.
                    back(String.valueOf(-101),"");
                } else {
                    getChargeOrOrderInfoFail(throwable.getMessage());
                }
            });
    }

    @SuppressLint("CheckResult")
    public void requestWeChatPay(Activity activity, String chargeProdId) {
        WeChatPayModel.get()
            .requestWeChatPay(activity, chargeProdId, channel, merchant, channelId)
            .flatMap(weChatPayInfo -> {
                if (weChatPayInfo != null) {
                    if (weChatPayInfo.isSuccess()) {
                        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
                        // setDefault changes the default time zone for the whole process, not just
                        // this request.
                        TimeZone.setDefault(timeZone);
                        WeChatAppParam weChatAppParam = weChatPayInfo.getData();
                        Log.e(TAG, "requestWeChatPay: " + weChatAppParam.getUrl());
                        //聚合支付
                        if (!Objects.equals(weChatAppParam.getUrl(), null) && !Objects.equals(weChatAppParam.getUrl(), "")) {
                            PayTypeSdk.getInstance().cashierPay(this, weChatAppParam.getUrl(), resp -> {

                                    // The callback only shows toasts; statuses other than SUCCESS
                                    // and ERROR show nothing. The Single below emits true without
                                    // waiting for this callback.
                                    switch (resp.status) {
                                        case "SUCCESS":
                                            SingleToastUtil.showToast("支付成功");
                                            break;

                                        case "ERROR":
                                            SingleToastUtil.showToast("支付失败: " + "code: " + resp.errCode + ",msg: " + resp.errMsg);
                                            Log.e(TAG, "支付失败: " + "code:" + resp.errCode + ",msg: " + resp.errMsg);
                                            break;
                                    }

                            });
                            return Single.just(true);
                        }
                        //收银台支付
                        if (!TextUtils.isEmpty(weChatAppParam.getWxorder())) {
                            PayUtil.CashierPay(activity, weChatAppParam.getWxorder());
                            return Single.just(true);
                        }
                        //银联app支付
                        if (!TextUtils.isEmpty(weChatAppParam.getAppPayRequest())) {
                            UnifyPayRequest req = new UnifyPayRequest();
                            req.payChannel = "01";//支付渠道
                            req.payData = weChatAppParam.getAppPayRequest();
                            UnifyPayPlugin.getInstance(activity).sendPayRequest(req);
                            return Single.just(true);
                        }

                        //直调微信小程序支付
                        if (!TextUtils.isEmpty(weChatAppParam.getUserName())) {
                            // A local API object is used here, so the field api stays null and
                            // onResume and onNewIntent do not route this flow's callbacks.
                            IWXAPI wxAPI = WXAPIFactory.createWXAPI(activity, weChatAppParam.getAppId());
                            boolean isPaySupported =
                                    wxAPI.isWXAppInstalled();
                            //判断是否安装微信客户端
                            if (!isPaySupported) {
                                return Single.error(new BaseException("微信客户端未安装"));
                            }
                            wxAPI.registerApp(weChatAppParam.getAppId());
                            // A client whose supported-API value is below the fixed minimum fails
                            // with a BaseException before any request is sent.
                            isPaySupported = wxAPI.getWXAppSupportAPI() >= 620756993;//判断当前版本是否支持拉起小程序
                            if (!isPaySupported) {
                                return Single.error(new BaseException("不支持的微信版本"));
                            }
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = weChatAppParam.getUserName(); // 填小程序原始id
                            req.path = weChatAppParam.getPath();                  //拉起小程序页面的路径
                            req.miniprogramType = weChatAppParam.getMiniprogramType();// 可选打开 开发版，体验版和正式版
                            boolean b = wxAPI.sendReq(req);
                            // A false sendReq result reaches the subscriber as false and becomes
                            // back("-1", "").
                            return Single.just(b);
                        } else {
                            // Stored in the field so that later resumes and new intents pass
                            // WeChat's response intent to onResp.
                            api = WXAPIFactory.createWXAPI(activity, weChatAppParam.getAppId());
                            boolean isPaySupported =
                                api.isWXAppInstalled();
                            //判断是否安装微信客户端
                            if (!isPaySupported) {
                                return Single.error(new BaseException("微信客户端未安装"));
                            }
                            api.registerApp(weChatAppParam.getAppId());
                            api.handleIntent(getIntent(), this);

                            isPaySupported =
                                api.getWXAppSupportAPI() >= 570425345;//判断当前版本是否支持支付功能
                            if (!isPaySupported) {
                                return Single.error(new BaseException("不支持的微信版本"));
                            }
                            PayReq request = new PayReq();
                            // Every PayReq field is copied unchanged from the server response; no
                            // value is computed on the client.
                            request.appId = weChatAppParam.getAppId();
                            request.partnerId = weChatAppParam.getPartnerId();
                            request.prepayId = weChatAppParam.getPrepayId();
                            request.packageValue = weChatAppParam.getPackageValue();
                            request.nonceStr = weChatAppParam.getNonceStr();
                            request.timeStamp = weChatAppParam.getTimestamp();
                            request.sign = weChatAppParam.getSign();
                            boolean b = api.sendReq(request);
                            return Single.just(b);
                        }
                    } else {
                        // Only code 10108 is wrapped as NotRealNameYetException, which the
                        // subscriber returns with its code instead of showing the failure toast.
                        if (weChatPayInfo.getCode() == 10108) {
                            return Single.error(
                                new NotRealNameYetException(
                                    weChatPayInfo.getMessage(),
                                    weChatPayInfo.getCode()
                                )
                            );
                        } else {
                            return Single.error(
                                new BaseException(weChatPayInfo.getMessage())
                            );
                        }
                    }
                } else {
                    return Single.error(new BaseException());
                }
            })
            .subscribe((aBoolean, throwable) -> {
                // Errors and a false emission end with back; the NotRealNameYetException case
                // keeps its own code, and the other errors become "-1".
                if ((aBoolean != null && !aBoolean) || throwable != null) {
                    if (throwable != null) {
                        L.e(throwable.getMessage());
                    }
                    if (throwable instanceof NotRealNameYetException) {
                        NotRealNameYetException notRealNameYetException =
                            (NotRealNameYetException)throwable;
                        back(String.valueOf(notRealNameYetException.getCode()), notRealNameYetException.getMessage());
                    } else if (throwable != null) {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    } else {
                        back("-1", "");
                    }
                } else {
                    // On a successful launch, a channel containing "sandpay" keeps the activity
                    // open; any other channel finishes without a result.
                    if (!channel.contains("sandpay")) {
                        finish();
                    }
                }
            });
    }

    @SuppressLint("CheckResult")
    public void requestAliPay(Activity activity, String chargeProdId) {
        // The model emits a string map whose keys are tested in order "pppay", "h5", "html". For
        // example, a map holding both "h5" and "html" opens only the "h5" web page. A map with
        // none of these keys is treated as an Alipay SDK result.
        AliPayModel.get()
            .requestAliPay(activity, chargeProdId, channel, merchant, channelId)
            .subscribe((v, throwable) -> {
                if (throwable == null) {
                    if (v.containsKey("pppay")) {
                        // These three branches finish without setResult, so the caller sees
                        // RESULT_CANCELED.
                        finish();
                    } else if (v.containsKey("h5")) {
                        CommonWebViewActivity.start(this, v.get("h5"));
                        finish();
                    } else if (v.containsKey("html")) {
                        NormalCommonWebViewActivity.startWithHtml(this, v.get("html"));
                        finish();
                    } else {
                        AliPayResult aliPayInfo = new AliPayResult(v);
                        // The map is wrapped and handled straight away by requestAliPaySuccess,
                        // which always ends in back.
                        requestAliPaySuccess(aliPayInfo);
                    }
                } else {
                    if (throwable instanceof NotRealNameYetException) {
                        NotRealNameYetException notRealNameYetException =
                            (NotRealNameYetException)throwable;
                        back(String.valueOf(notRealNameYetException.getCode()), notRealNameYetException.getMessage());
                    } else {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                }
            });
    }

    /**
     * 获取充值或订单信息失败
     */
    @Override
    public void getChargeOrOrderInfoFail(String error) {
        // A null error is concatenated as "null", so the toast reads "发起充值失败null" and the result
        // message is null.
        Toast.makeText(
            this,
            "发起充值失败" + error,
            Toast.LENGTH_SHORT
        ).show();
        // Code "-1" is the generic failure result that every error path here shares.
        back("-1", error);
    }

    public void requestSdAliPay(Activity activity, String chargeProdId) {
        // Sand Alipay flow: on success the emitted value is ignored and the activity finishes
        // without a result.
        AliPayModel.get()
            .requestSdAliPay(activity, chargeProdId, channel, merchant, channelId)
            .subscribe((result, throwable) -> {
                if (throwable == null) {
                    finish();
                } else {
                    if (throwable instanceof NotRealNameYetException) {
                        NotRealNameYetException notRealNameYetException =
                            (NotRealNameYetException)throwable;
                        back(String.valueOf(notRealNameYetException.getCode()), notRealNameYetException.getMessage());
                    } else {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                }
            });
    }

    public void requestAdaAliPay(Activity activity, String chargeProdId) {
        // A qrCode that is empty after trimming fails with code "-1". Otherwise the code is
        // appended as is to the fixed alipays scheme URI and opened with ACTION_VIEW, and the
        // activity finishes without a result.
        AliPayModel.get().requestAdaAliPay(activity, chargeProdId, channel, merchant, channelId).subscribe((qrCode, throwable) -> {
            if (throwable == null) {
                if (qrCode.trim().isEmpty()) {
                    getChargeOrOrderInfoFail("获取订单数据为空");
                    return;
                }
                String alipays = "alipays://platformapi/startapp?saId=10000007&qrcode=" + qrCode;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri url = Uri.parse(alipays);
                //将功能Scheme以URL的方式传入Intent
                intent.setData(url);
                startActivity(intent);
                finish();
            } else {
                if (throwable instanceof NotRealNameYetException) {
                    NotRealNameYetException notRealNameYetException =
                            (NotRealNameYetException) throwable;
                    back(String.valueOf(notRealNameYetException.getCode()), notRealNameYetException.getMessage());
                } else {
                    throwable.printStackTrace();
                    getChargeOrOrderInfoFail(throwable.getMessage());
                }
            }
        });
    }

    /**
     * 成功发起支付宝支付回调
     */
    @Override
    public void requestAliPaySuccess(AliPayResult payResult) {
        // result is read but not used below; only resultStatus and its mapped message affect the
        // outcome.
        AliPayResponseResult result = payResult.getResult();
        String resultStatus = payResult.getResultStatus();

        // 判断resultStatus 为“9000”则代表支付成功
        String msg = AliPayResult.resultStatusMap.get(resultStatus);

        // Only status "9000" triggers RecommendedPointManager.recharged. Example: an unknown
        // status "1234" has no map entry, so msg is null, the toast reads "充值失败~", and the caller
        // gets back("1234", null).
        switch (resultStatus) {
            case "9000":
                RecommendedPointManager.recharged();
                SingleToastUtil.showToast(AliPayResult.resultStatusMap.get(resultStatus));
                break;
            default:
                if (msg != null) {
                    SingleToastUtil.showToast(msg);
                } else {
                    SingleToastUtil.showToast("充值失败~");
                }
                break;
        }
        back(resultStatus, msg);
    }

    private void back(String code, String msg) {
        // The result is added to the activity's own launch intent, so the caller receives the
        // original extras together with KEY_PAY_RESULT.
        getIntent().putExtra(KEY_PAY_RESULT, new PaymentResult(code, msg));
        // The result code is RESULT_OK even for failures; callers must read PaymentResult's code
        // to tell the outcomes apart.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * 充值购买成功 支付成功
     */
    @Override
    public void requestWeChatPaySuccess(boolean success) {
        // The success flag is ignored; the activity only finishes, with no result set.
        finish();
    }

    /**
     * WX SDK
     * 微信发送请求到第三方应用时，会回调到该方法
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * WX SDK
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public void onResp(BaseResp resp) {
        // 5: 微信支付的响应
        if (resp.getType() == 5) {
            // Only this response type returns errCode as a string code (errCode 0 becomes "0")
            // with errStr as the message. Every other type finishes without a result.
            back(String.valueOf(resp.errCode), resp.errStr);
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on null data, then acts only on request code 100 with RESULT_OK and an
        // OrderInfo under the "orderInfo" extra.
        if (data == null) return;

        if (requestCode == 100 && (resultCode == RESULT_OK)) {
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            //发起微信支付
            if (orderInfo != null) {
                startWxpay(this, orderInfo);
            }
        }
    }


    /**
     * Launches a WeChat mini program from OrderInfo using a local API object, then finishes
     * without a result whether or not sendReq succeeded.
     */
    public void startWxpay(Context context, OrderInfo mOrderInfo) {

        String wxAppId = mOrderInfo.getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
        api.registerApp(wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mOrderInfo.getGhOriId();
        //路径中需要拼接参数token_id
        req.path = mOrderInfo.getPathUrl() + "token_id=" + mOrderInfo.getTokenId();
        // parseInt throws NumberFormatException when the mini program type is null or not numeric.
        req.miniprogramType = Integer.parseInt(mOrderInfo.getMiniProgramType());
        api.sendReq(req);
        finish();
    }

    /**
     * 富友聚合支付回调
     */
    @Override
    public void payResultCallBack(boolean result, String message, String resultCode) {
        // Only resultCode is checked; the result flag and the message (outside code "1") are
        // ignored, and codes other than "1", "2", "3" and "8000" show no toast.
        switch (resultCode) {
            case "1":
                SingleToastUtil.showToast("支付失败: " + message);
                break;
            case "2":
                SingleToastUtil.showToast("取消支付");
                break;
            case "3":
                SingleToastUtil.showToast("查询支付结果");
                break;
            case "8000":
                SingleToastUtil.showToast("支付成功");
                break;
        }
        // Every Talvatia outcome closes without setResult, so the caller sees RESULT_CANCELED and no
        // PaymentResult.
        finish();
    }

}
