/*
 * Builds, sends and decodes the payment SDK's network requests: ordering, payment, result queries,
 * card lists, card BIN and binding checks, SMS codes, signing and installment rates. Most methods
 * follow one path: take fresh HttpParams from HttpUtils.getHttpParams(), add business fields with
 * putContent, finish with realPutRootInfo, and send asynchronously through HttpUtils.asyncWithUri
 * against LMAppConfig.getAllBaseUrl() with a fixed HttpUri. In the callback, a successful,
 * non-empty decodeRSARspMsg is parsed by gsonFromJson into the matching response model and stored
 * in httpStatus.obj, and the HttpStatus then goes to the caller's OnDataListener. Order,
 * bank-list, pay, quick order, quick SMS and sign requests show the shared ActivityManager dialog
 * on start and dismiss it first in onResponse. All parsing shares one Gson held by the instance
 * that getInstance hands out.
 */
package com.talvatia.pay.http;

import android.text.TextUtils;

import com.talvatia.pay.LMAppConfig;
import com.talvatia.pay.http.model.AllInstalListRes;
import com.talvatia.pay.http.model.AllInstalRateRes;
import com.talvatia.pay.http.model.AllInstalSmsRes;
import com.talvatia.pay.http.model.AllOrderRes;
import com.talvatia.pay.http.model.AllPayRes;
import com.talvatia.pay.http.model.AllQueryRes;
import com.talvatia.pay.http.model.AllQuickBinRes;
import com.talvatia.pay.http.model.AllQuickBindRes;
import com.talvatia.pay.http.model.AllQuickOrderRes;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpCallback;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpManager;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpParams;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpStatus;
import com.talvatia.pay.lib.httplibrary.okhttp.PlatformType;
import com.talvatia.pay.lib.installpay.InstallPayRaramModel;
import com.talvatia.pay.lib.quickpay.QuickPayRaramModel;
import com.talvatia.pay.pay.BaseFUPay;
import com.talvatia.pay.pay.payimpl.InstallPay;
import com.talvatia.pay.pay.payimpl.QuickPay;
import com.talvatia.pay.pay.payimpl.WxPay;
import com.talvatia.pay.pay.payimpl.abc.AbcBank;
import com.talvatia.pay.pay.payimpl.boc.BocBank;
import com.talvatia.pay.pay.payimpl.ccb.CcbBank;
import com.talvatia.pay.pay.payimpl.cmb.CmbBank;
import com.talvatia.pay.pay.payimpl.icbc.IcbcBank;
import com.talvatia.pay.sdk.FUPayManager;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.utils.ActivityManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no request state between calls; every method builds its own params and callback, so calls
 * do not depend on each other except through values the caller passes back in.
 */
public class DataManager {

    /**
     * Created lazily by getInstance; the field is public and not final, so other code can read or
     * replace the shared instance directly.
     */
    public static DataManager instance;

    /**
     * Synchronized so two threads calling first at the same time cannot both see null and create
     * two instances; the public constructor still lets other code create separate, unshared ones.
     */
    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * Single Gson used by gsonFromJson for every response type parsed here.
     */
    public Gson gson;

    public DataManager() {

        gson = new Gson();
    }

    /**
     * 下载招行网址
     *
     * @param webUrl
     * @param epccGwMsg
     * @param onDataListener
     */
    public void getCmbWebUrl(String webUrl, String epccGwMsg, final OnDataListener onDataListener) {
        // A null or empty URL returns at once without calling the listener, so the caller receives
        // no callback at all in that case.
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        HttpParams params = HttpUtils.getHttpParams();
        // String concatenation turns a null message into the literal text null rather than leaving
        // the field out.
        params.put("epccGwMsg", epccGwMsg + "");
        // This request skips HttpUtils.asyncWithUri and posts straight to the caller's full URL
        // through HttpManager, unsigned and marked with the WEB_CMB platform type.
        params.tag = "cmbWebUrl";
        params.enableSign = false;
        params.platformType = PlatformType.WEB_CMB;
        HttpManager.getInstance().fyPostAsync(webUrl, params, new HttpCallback() {
            @Override
            public void onResponse(HttpStatus httpStatus) {
                // The raw HttpStatus is passed on unparsed; obj is not set here, so the listener
                // reads the result from the status fields itself.
                if (onDataListener != null) {
                    onDataListener.callBack(httpStatus);
                }
            }
        });
    }

    //==================================================

    /**
     * 聚合支付下单
     */
    public void doAllOrder(boolean isFy, final FUPayParamModel allFuPayParamModel, final OnDataListener<AllOrderRes> onAllOrderResOnDataListener) {
        // ALL_ORDER creates the aggregated order that the later pay, query and card-list calls
        // refer to by mchnt_cd, order_date and order_id.
        HttpUri httpUri = HttpUri.ALL_ORDER;
        HttpParams params = HttpUtils.getHttpParams();
        // Merchant and order fields are copied from the parameter model, while client_type,
        // trx_trm_tp and the two empty terminal fields are fixed; isFy true sends ver 2.0.0 and
        // false sends 1.0.0; this is the only request whose realPutRootInfo also receives the
        // whole model.
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_amt", allFuPayParamModel.orderAmt)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("page_notify_url", allFuPayParamModel.pageNotifyUrl)
                .putContent("back_notify_url", allFuPayParamModel.backNotifyUrl)
                .putContent("goods_name", allFuPayParamModel.goodsName)
                .putContent("goods_detail", allFuPayParamModel.goodsDetail)
                .putContent("fee_type", allFuPayParamModel.feeType)
                .putContent("order_tm_start", allFuPayParamModel.orderTmStart)
                .putContent("order_tm_end", allFuPayParamModel.orderTmEnd)
                .putContent("app_id", allFuPayParamModel.app_id)
                .putContent("sub_mchnt_cd", allFuPayParamModel.subMchntCd)
                .putContent("client_type", "2")
                .putContent("trx_trm_tp", "02")
                .putContent("trx_trm_no", "")
                .putContent("trx_devc_inf", "")
                .putContent("ver", isFy ? "2.0.0" : "1.0.0")
                .putContent("user_id", allFuPayParamModel.userId)
                .realPutRootInfo(allFuPayParamModel, allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);

        // The base URL comes from LMAppConfig, and the endpoint path comes from the HttpUri
        // constant chosen above.
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                // The dialog opens when the request starts and is closed as the first step of
                // onResponse, so it closes on success and on failure alike.
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                ActivityManager.getInstance().dismissDialog();
                // Parsing happens only on success; a failed status keeps whatever obj already
                // holds, and an empty decoded message sets obj to null.
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        // gsonFromJson returns null on malformed JSON, so obj can be null even
                        // when success is true.
                        AllOrderRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllOrderRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                // The listener is called for every response, so it must check success and a null
                // obj itself.
                if (onAllOrderResOnDataListener != null) {
                    onAllOrderResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 获取用户银行卡列表
     */
    public void getOtherBankList(String mchntCd, String orderDate, String orderId, final OnDataListener<AllOrderRes> onAllOrderResOnDataListener) {
        // Same request shape as getMoreBankList: only the three order identifiers and ver 2.0.0
        // are sent, and the reply is parsed as AllOrderRes; the two differ only in the endpoint.
        HttpUri httpUri = HttpUri.QUERY_USER_CARD_LIST;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", mchntCd)
                .putContent("order_date", orderDate)
                .putContent("order_id", orderId)
                .putContent("ver", "2.0.0")
                .realPutRootInfo(mchntCd, orderId);
        // The dialog wraps this call as in doAllOrder.
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                ActivityManager.getInstance().dismissDialog();
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        // The card list comes back in the AllOrderRes model, the same type the
                        // order call uses.
                        AllOrderRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllOrderRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                if (onAllOrderResOnDataListener != null) {
                    onAllOrderResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 获取更多银行列表
     */
    public void getMoreBankList(String mchntCd, String orderDate, String orderId, final OnDataListener<AllOrderRes> onAllOrderResOnDataListener) {
        // Differs from getOtherBankList only by the QUERY_MORE_CARD_LIST endpoint; fields, ver and
        // parsing are identical.
        HttpUri httpUri = HttpUri.QUERY_MORE_CARD_LIST;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", mchntCd)
                .putContent("order_date", orderDate)
                .putContent("order_id", orderId)
                .putContent("ver", "2.0.0")
                .realPutRootInfo(mchntCd, orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                ActivityManager.getInstance().dismissDialog();
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        // A null result from gsonFromJson is passed on in obj without being
                        // replaced.
                        AllOrderRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllOrderRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                if (onAllOrderResOnDataListener != null) {
                    onAllOrderResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 查询交易
     * 任何支付查询都调用这个
     */
    public void doAllQuery(final FUPayParamModel allFuPayParamModel, final OnDataListener<AllQueryRes> onAllQueryResOnDataListener) {
        // order_pay_type is read from FUPayManager's current pay type rather than from an
        // argument, so the query reports on whichever type is selected there when this call runs.
        HttpUri httpUri = HttpUri.ALL_QUERY;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("order_pay_type", FUPayManager.getInstance().getCurPayType().code)
                .putContent("ver", "1.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {

            // Unlike order and pay, no dialog is shown for the query.
            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                // There is no else branch: an empty decoded message leaves obj untouched instead
                // of setting it to null as doAllOrder does.
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllQueryRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllQueryRes.class);
                        httpStatus.obj = response;
                    }
                }
                if (onAllQueryResOnDataListener != null) {
                    onAllQueryResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 聚合支付
     * 任何支付都调用这个
     */
    public void doAllPay(boolean isFy, final BaseFUPay fyAllPay, FUPayParamModel allFuPayParamModel, QuickPayRaramModel quickPayRaramModel, InstallPayRaramModel fyInstallPayRaramModel, final OnDataListener<AllPayRes> onAllPayResOnDataListener) {
        // Missing pay implementation or order model ends the call silently, with no listener
        // callback.
        if (fyAllPay == null || allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_PAY;
        HttpParams params = HttpUtils.getHttpParams();
        // Here order_pay_type comes from the pay implementation's bankCode(), not from
        // FUPayManager's current type as in doAllQuery.
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("sub_mchnt_cd", allFuPayParamModel.subMchntCd)
                .putContent("order_pay_type", fyAllPay.bankCode())
                .putContent("ver", isFy ? "2.0.0" : "1.0.0");
        //额外参数json
        JSONObject orderJsonObject = null;
        // The extra order_json depends on the runtime class of fyAllPay: QuickPay and InstallPay
        // add card_no, mobile and sms_code from their own models' cardNo, mobile and verCd; the
        // five bank-app classes add app_scheme; WxPay adds appid only when FUPayManager has a
        // non-empty WeChat app id; any other class sends an empty object.
        try {
            orderJsonObject = new JSONObject();
            //快捷支付
            if (fyAllPay instanceof QuickPay) {
                // A null quick model leaves the object empty, so order_json is sent as {} with no
                // card data.
                if (quickPayRaramModel != null) {
                    orderJsonObject.put("card_no", quickPayRaramModel.cardNo);
                    orderJsonObject.put("mobile", quickPayRaramModel.mobile);
                    orderJsonObject.put("sms_code", quickPayRaramModel.verCd);
                }
            } else
                //分期
                if (fyAllPay instanceof InstallPay) {
                    if (fyInstallPayRaramModel != null) {
                        orderJsonObject.put("card_no", fyInstallPayRaramModel.cardNo);
                        orderJsonObject.put("mobile", fyInstallPayRaramModel.mobile);
                        orderJsonObject.put("sms_code", fyInstallPayRaramModel.verCd);
                    }
                } else
                    //APP跳转的网银支付
                    if (fyAllPay instanceof AbcBank || fyAllPay instanceof CcbBank || fyAllPay instanceof BocBank
                            || fyAllPay instanceof CmbBank || fyAllPay instanceof IcbcBank) {
                        orderJsonObject.put("app_scheme", allFuPayParamModel.appScheme);
                    } else
                        //微信支付
                        if (fyAllPay instanceof WxPay) {
                            if (!TextUtils.isEmpty(FUPayManager.getInstance().getWxAppId())) {
                                orderJsonObject.put("appid", FUPayManager.getInstance().getWxAppId());
                            }
                        }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An object with no keys serializes as {}, so order_json is present in every request.
        params.putContent("order_json", orderJsonObject.toString());
        // As in the other requests, realPutRootInfo comes after every content field has been
        // added.
        params.realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {
            @Override
            public void onHttpStart() {
                super.onHttpStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                ActivityManager.getInstance().dismissDialog();
                // response starts as an empty model, so a failed request or empty message still
                // yields a non-null result.
                AllPayRes response = new AllPayRes();
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        response = gsonFromJson(httpStatus.decodeRSARspMsg, AllPayRes.class);
                    }
                }
                // gsonFromJson returns null on malformed JSON; this resets it so the field writes
                // below cannot meet a null.
                if (response == null) {
                    response = new AllPayRes();
                }
                // resp_code and resp_desc are overwritten with the transport status code and
                // message, replacing any values parsed from the body; a body with resp_code X and
                // a status code Y reaches the listener as Y.
                response.resp_code = httpStatus.code;
                response.resp_desc = httpStatus.msg;
                // Unlike the other methods, obj is set on failure too, so the listener can read
                // resp_code and resp_desc in every case.
                httpStatus.obj = response;
                if (onAllPayResOnDataListener != null) {
                    onAllPayResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    //快捷支付==========================================================
    /**
     * 查询快捷支付卡BIN
     */
    public void doAllQuickBin(boolean isFy, final QuickPayRaramModel quickPayRaramModel, final OnDataListener<AllQuickBinRes> onAllQuickBinResOnDataListener) {
        // The quick-pay model itself must be non-null since its fuPayParamModel is read first; a
        // null fuPayParamModel returns without a callback.
        FUPayParamModel allFuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_QUICK_BIN;
        HttpParams params = HttpUtils.getHttpParams();
        // Only the card number is added to the order identifiers; isFy picks ver 2.0.0 or 1.0.0.
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("ver", isFy ? "2.0.0" : "1.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {
            // No dialog is shown for the BIN lookup.
            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllQuickBinRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllQuickBinRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                if (onAllQuickBinResOnDataListener != null) {
                    onAllQuickBinResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 查询分期支付卡BIN
     */
    public void doAllQuickBin(boolean isFy, final InstallPayRaramModel installPayRaramModel, final OnDataListener<AllQuickBinRes> onAllQuickBinResOnDataListener) {
        // The installment overload hits the same ALL_QUICK_BIN endpoint and parses the same
        // AllQuickBinRes; only the source of card_no differs, and Java picks the overload from the
        // static type of the second argument.
        FUPayParamModel allFuPayParamModel = installPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_QUICK_BIN;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("card_no", installPayRaramModel.cardNo)
                .putContent("ver", isFy ? "2.0.0" : "1.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {
            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllQuickBinRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllQuickBinRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                if (onAllQuickBinResOnDataListener != null) {
                    onAllQuickBinResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 查询快捷支付绑定状态
     */
    public void doAllQuickBind(boolean isFy, QuickPayRaramModel quickPayRaramModel, final OnDataListener<AllQuickBindRes> onAllQuickBindResOnDataListener) {
        // Binding check for quick pay: the same fields as the BIN lookup, sent to ALL_QUICK_BIND
        // and parsed as AllQuickBindRes.
        FUPayParamModel allFuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_QUICK_BIND;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("ver", isFy ? "2.0.0" : "1.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {
            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllQuickBindRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllQuickBindRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                if (onAllQuickBindResOnDataListener != null) {
                    onAllQuickBindResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 查询分期支付绑定状态
     */
    public void doAllInstallBind(boolean isFy, InstallPayRaramModel installPayRaramModel, final OnDataListener<AllQuickBindRes> onAllQuickBindResOnDataListener) {
        // Uses the installment endpoint QUERY_INSTALL_BIND but parses into the quick-pay
        // AllQuickBindRes model.
        FUPayParamModel allFuPayParamModel = installPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.QUERY_INSTALL_BIND;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("card_no", installPayRaramModel.cardNo)
                .putContent("ver", isFy ? "2.0.0" : "1.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {
            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllQuickBindRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllQuickBindRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                if (onAllQuickBindResOnDataListener != null) {
                    onAllQuickBindResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 快捷支付下单
     */
    public void doAllQuickOrder(final QuickPayRaramModel quickPayRaramModel, final OnDataListener<AllQuickOrderRes> onAllQuickOrderResOnDataListener) {
        // ver is fixed at 1.0.0, and credit_cvndate from LMAppConfig.getFyQuickCvn() is included
        // in every call; cert_type is the fixed value 0.
        FUPayParamModel allFuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_QUICK_ORDER;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("mobile_no", quickPayRaramModel.mobile)
                .putContent("user_name", quickPayRaramModel.name)
                .putContent("cert_type", "0")
                .putContent("cert_no", quickPayRaramModel.idNo)
                .putContent("credit_cvndate", LMAppConfig.getFyQuickCvn())
                .putContent("ver", "1.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                // The dialog is closed before parsing, so a parse failure does not leave it open.
                ActivityManager.getInstance().dismissDialog();
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllQuickOrderRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllQuickOrderRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                if (onAllQuickOrderResOnDataListener != null) {
                    onAllQuickOrderResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 快捷支付获取短信验证码
     */
    public void doAllQuickSms(final QuickPayRaramModel quickPayRaramModel,
                              final OnDataListener<AllQuickOrderRes> onAllQuickOrderResOnDataListener) {
        // Convenience form: isFy false sends ver 1.0.0, and hasCvn true adds credit_cvndate.
        doAllQuickSms(false, true, quickPayRaramModel, onAllQuickOrderResOnDataListener);
    }

    public void doAllQuickSms(boolean isFy, boolean hasCvn, final QuickPayRaramModel quickPayRaramModel,
                              final OnDataListener<AllQuickOrderRes> onAllQuickOrderResOnDataListener) {
        FUPayParamModel allFuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_QUICK_SMS;
        HttpParams params = HttpUtils.getHttpParams();

        // credit_cvndate is added only when hasCvn is true; isFy and hasCvn are independent, so
        // ver 2.0.0 can go out with or without it.
        if (hasCvn) {
            params.putContent("credit_cvndate", LMAppConfig.getFyQuickCvn());
        }
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("mobile_no", quickPayRaramModel.mobile)
                .putContent("user_name", quickPayRaramModel.name)
                .putContent("cert_type", "0")
                .putContent("cert_no", quickPayRaramModel.idNo)
                .putContent("ver", isFy ? "2.0.0" : "1.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                ActivityManager.getInstance().dismissDialog();
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllQuickOrderRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllQuickOrderRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                if (onAllQuickOrderResOnDataListener != null) {
                    onAllQuickOrderResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 签约获取短信验证码
     */
    public void doAllQuickSign(final QuickPayRaramModel quickPayRaramModel, final OnDataListener<AllQuickOrderRes> onAllQuickOrderResOnDataListener) {
        // The signing request sends the same identity and card fields as the SMS call, but to
        // QUERY_SIGN, with ver fixed at 2.0.0 and no credit_cvndate.
        FUPayParamModel allFuPayParamModel = quickPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.QUERY_SIGN;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("card_no", quickPayRaramModel.cardNo)
                .putContent("mobile_no", quickPayRaramModel.mobile)
                .putContent("user_name", quickPayRaramModel.name)
                .putContent("cert_type", "0")
                .putContent("cert_no", quickPayRaramModel.idNo)
                .putContent("ver", "2.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                ActivityManager.getInstance().dismissDialog();
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllQuickOrderRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllQuickOrderRes.class);
                        httpStatus.obj = response;
                    } else {
                        httpStatus.obj = null;
                    }
                }
                if (onAllQuickOrderResOnDataListener != null) {
                    onAllQuickOrderResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    //分期支付=================================================================

    /**
     * 查询全部分期列表
     */
    public void doAllMoreInstalList(InstallPayRaramModel installPayRaramModel, final OnDataListener<AllInstalListRes> allInstalListResOnDataListener) {
        // Sends only the order identifiers with ver 2.0.0; there is no dialog, and an empty
        // decoded message leaves obj unchanged.
        FUPayParamModel allFuPayParamModel = installPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.QUERY_MOREINSTALL_CARD_LIST;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("ver", "2.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {
            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllInstalListRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllInstalListRes.class);
                        httpStatus.obj = response;
                    }
                }
                if (allInstalListResOnDataListener != null) {
                    allInstalListResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }


    /**
     * 分期费率
     */
    public void doAllInstalRate(InstallPayRaramModel installPayRaramModel, final OnDataListener<AllInstalRateRes> allInstalRateResOnDataListener) {
        // bank_cd is taken from the installment model, so it must be set before rates are
        // requested; ver is fixed at 1.0.0.
        FUPayParamModel allFuPayParamModel = installPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_INSTAL_RATE;
        HttpParams params = HttpUtils.getHttpParams();
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("bank_cd", installPayRaramModel.bank_cd)
                .putContent("ver", "1.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {
            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        // As in the list call, obj is only assigned when parsing ran, so an empty
                        // message leaves it as it was.
                        AllInstalRateRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllInstalRateRes.class);
                        httpStatus.obj = response;
                    }
                }
                if (allInstalRateResOnDataListener != null) {
                    allInstalRateResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }

    /**
     * 分期获取短信验证码
     */
    public void doAllInstalSms(final InstallPayRaramModel installPayRaramModel,
                               final OnDataListener<AllInstalSmsRes> allInstalSmsResOnDataListener) {
        // Convenience form with isFy false, which sends ver 1.0.0.
        doAllInstalSms(false, installPayRaramModel, allInstalSmsResOnDataListener);
    }

    public void doAllInstalSms(boolean isFy, final InstallPayRaramModel installPayRaramModel,
                               final OnDataListener<AllInstalSmsRes> allInstalSmsResOnDataListener) {
        FUPayParamModel allFuPayParamModel = installPayRaramModel.fuPayParamModel;
        if (allFuPayParamModel == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_INSTAL_SMS;
        HttpParams params = HttpUtils.getHttpParams();
        // instal_num is read from rateListBean while the fields are built, so rateListBean must
        // already be non-null when this runs.
        params.putContent("mchnt_cd", allFuPayParamModel.mchntCd)
                .putContent("order_date", allFuPayParamModel.orderDate)
                .putContent("order_id", allFuPayParamModel.orderId)
                .putContent("card_no", installPayRaramModel.cardNo)
                .putContent("instal_num", installPayRaramModel.rateListBean.instal_num)
                .putContent("user_name", installPayRaramModel.name)
                .putContent("cert_type", "0")
                .putContent("cert_no", installPayRaramModel.idNo)
                .putContent("mobile_no", installPayRaramModel.mobile)
                .putContent("ver", isFy ? "2.0.0" : "1.0.0")
                .realPutRootInfo(allFuPayParamModel.mchntCd, allFuPayParamModel.orderId);
        // No dialog is shown for the installment SMS request, unlike the quick-pay SMS call.
        HttpUtils.asyncWithUri(LMAppConfig.getAllBaseUrl(), httpUri, params, new HttpCallback() {

            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }

            @Override
            public void onResponse(HttpStatus httpStatus) {
                if (httpStatus.success) {
                    if (!TextUtils.isEmpty(httpStatus.decodeRSARspMsg)) {
                        AllInstalSmsRes response = gsonFromJson(httpStatus.decodeRSARspMsg, AllInstalSmsRes.class);
                        httpStatus.obj = response;
                    }
                }
                if (allInstalSmsResOnDataListener != null) {
                    allInstalSmsResOnDataListener.callBack(httpStatus);
                }
            }
        });
    }


    /**
     * 公用：解析解密后的响应，格式错误时返回null
     */
    public final <T> T gsonFromJson(String decodeRSAJsonString, Class<T> classOfT) {
        // Shared parser for every response here: a JsonSyntaxException is printed and swallowed,
        // so malformed input returns null, and callers treat that like an empty message; other
        // runtime exceptions from Gson are not caught and reach the caller.
        T res = null;
        try {
            res = gson.fromJson(decodeRSAJsonString, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return res;
    }
}
