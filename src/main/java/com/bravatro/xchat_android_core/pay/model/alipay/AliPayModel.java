/*
 * Creates recharge orders on the server and turns each reply into something the caller can act on.
 * Every request method posts the current user's uid and ticket, the device IP taken from the
 * Activity, and the caller's product, method, platform and version values to the same
 * /charge/pay/apply endpoint through the Retrofit Api interface. In flatMap it then splits the
 * ServiceResult into a success value, a NotRealNameYetException for code 10108, or a
 * BaseException. requestAliPay inspects the returned string to choose among an HTML page, a
 * UnifyPayPlugin request, an H5 link and the Alipay SDK; the other methods differ mainly in the
 * reply type they decode. All results pass through RxHelper.handleSchedulers, and one shared
 * instance, reached through get(), holds the Api proxy.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tordarel.log.L;
import com.pay.paytypelibrary.PayUtil;
import com.bravatro.hanhan.avroom.manager.RecommendedPointManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.NotRealNameYetException;
import com.bravatro.xchat_android_core.pay.model.wechatpay.FuPayData;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatAppParam;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class AliPayModel extends BaseModel implements IAliPayModel {

    /**
     * Log tag used by the L.d and L.e traces in requestAliPay.
     */
    private static final String TAG = "AliPayModel";

    /**
     * Private, so the only instance is Helper.INSTANCE, which get() returns.
     */
    private AliPayModel(){}

    /**
     * Resolves to a map whose shape depends on the branch taken: {"html": page}, {"pppay":
     * "true"}, {"h5": link}, or the Alipay SDK result map. Callers must check the keys to know
     * which case they got.
     */
    @Override
    public Single<Map<String, String>> requestAliPay(Activity context, String proId, String method, String platform, String version) {
        return api.requestAilPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), proId, method, NetworkUtils.getIPAddress(context), AuthModel.get().getTicket(), platform, version, true)
                .flatMap(result-> {
                    // A null reply becomes a BaseException with no message; replies that are not
                    // successful are handled after the success branch.
                    if (result == null)
                        return Single.error(new BaseException());
                    else if (result.isSuccess()) {
                        String resultData = result.getData();
                        L.e("resultData" + resultData);
                        // Data wrapped in angle brackets, e.g. "<form ...>...</form>", is treated
                        // as an HTML page and returned under the single key html, and no payment
                        // is started here.
                        if (resultData.startsWith("<") && resultData.endsWith(">")) {
                            return Single.just(Collections.singletonMap("html",resultData));
                        } if (resultData.contains("{") && resultData.contains("}")) {
                            // This block is reached only for data that is not markup, because the
                            // branch above returns. Any string holding both "{" and "}", such as a
                            // JSON object, is handed to UnifyPayPlugin as its pay data.
                            UnifyPayRequest msg = new UnifyPayRequest();
                            msg.payChannel = "02";
                            L.d(TAG, "requestPPPayOrder: " + resultData);
                            msg.payData = resultData;
                            // sendPayRequest starts the plugin flow, and the map returned below
                            // only flags that it was started; it carries no payment outcome.
                            UnifyPayPlugin.getInstance(context).sendPayRequest(msg);
                            Map<String, String> map = new HashMap<>();
                            map.put("pppay", "true");
                            return Single.just(map);
                        } else {
                            // Only this branch calls recharged(); the html and pppay branches
                            // return without it. It also runs before the SDK call, so it does not
                            // depend on the payment outcome.
                            RecommendedPointManager.recharged();
                            // A string starting with "http" is returned under key h5 for the
                            // caller to open.
                            if (resultData.startsWith("http")) {
                                return Single.just(Collections.singletonMap("h5",resultData));
                            } else {
                                // Any other data is treated as an Alipay order string. payV2 runs
                                // the Alipay flow synchronously and returns its result map, with
                                // the resultStatus, result and memo keys that AliPayResult reads;
                                // the second argument asks the SDK to show its loading indicator.
                                Map<String, String> aliMap = new PayTask(context).payV2(resultData, true);
                                L.e(TAG, "requestAliPay: alipay result map: " + aliMap);
                                return Single.just(aliMap);
                            }
                        }
                    } else if (result.getCode() == 10108){
                        // 未实名制
                        return Single.error(new NotRealNameYetException(result.getMessage(),result.getCode()));
                    } else
                        return Single.error(new BaseException(result.getMessage()));
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Decodes the reply data as FuPayData and resolves to its JSON form through GsonUtils, which
     * the caller then uses; nothing is launched here.
     */
    public Single<String> requestFuAliPay(Activity context, String proId, String method, String platform, String version) {
        return api.requestFuAilPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), proId, method, NetworkUtils.getIPAddress(context), AuthModel.get().getTicket(), platform, version, true)
                .flatMap(new Function<ServiceResult<FuPayData>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<FuPayData> result) throws Exception {
                        if (result == null)
                            return Single.error(new BaseException());
                        else if (result.isSuccess()) {
                            // recharged() runs as soon as the order is created, before any payment
                            // takes place.
                            RecommendedPointManager.recharged();
                            return Single.just(GsonUtils.toJson(result.getData()));
                        } else if (result.getCode() == 10108){
                            // 未实名制
                            return Single.error(new NotRealNameYetException(result.getMessage(),result.getCode()));
                        } else
                            return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Decodes the reply as WeChatAppParam and starts PayUtil's cashier with its Ali order string
     * when one is present.
     */
    public Single<String> requestSdAliPay(Activity context, String proId, String method, String platform, String version) {
        return api.requestSdAilPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), proId, method, NetworkUtils.getIPAddress(context), AuthModel.get().getTicket(), platform, version, true)
                .flatMap(new Function<ServiceResult<WeChatAppParam>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<WeChatAppParam> result) throws Exception {
                        if (result == null)
                            return Single.error(new BaseException());
                        else if (result.isSuccess()) {
                            String resultaliorder = result.getData().getAliorder();
                            // A null or empty order string skips the cashier, yet the method still
                            // calls recharged() and resolves to the fixed success text. That text
                            // therefore does not confirm a payment.
                            if (!TextUtils.isEmpty(resultaliorder)){
                                PayUtil.CashierPay(context,resultaliorder);
                            }
                            RecommendedPointManager.recharged();
                            return Single.just("支付成功");
                        } else if (result.getCode() == 10108){
                            // 未实名制
                            return Single.error(new NotRealNameYetException(result.getMessage(),result.getCode()));
                        } else
                            return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 微信 - fuPay
     */
    public Single<String> requestFuWeChatPay(Activity context, String proId, String method, String platform, String version) {
        // The request and reply handling match requestFuAliPay; the channel is chosen only by the
        // method argument, which is sent as payChannel.
        return api.requestFuAilPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), proId, method, NetworkUtils.getIPAddress(context), AuthModel.get().getTicket(), platform, version, true)
                .flatMap(new Function<ServiceResult<FuPayData>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<FuPayData> result) throws Exception {
                        if (result == null)
                            return Single.error(new BaseException());
                        else if (result.isSuccess()) {
                            RecommendedPointManager.recharged();
                            return Single.just(GsonUtils.toJson(result.getData()));
                        } else if (result.getCode() == 10108){
                            // 未实名制
                            return Single.error(new NotRealNameYetException(result.getMessage(),result.getCode()));
                        } else
                            return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * ada 支付渠道
     */
    public Single<String> requestAdaAliPay(Activity context, String proId, String method, String platform, String version) {
        // The reply data is a JSON string parsed into AdaAliPayData. The method resolves to its
        // expend pay_info, or to an empty string.
        return api.requestAdaAilPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), proId, method, NetworkUtils.getIPAddress(context), AuthModel.get().getTicket(), platform, version, true)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        // A null result, or a successful response without data, becomes a
                        // generic error; failed responses keep their message and the 10108 mapping.
                        if (result == null || (result.isSuccess() && (result.getData() == null || result.getData().trim().isEmpty()))) {
                            // For example, data of "   " trims to empty and errors here, so the
                            // success branch below always has non-blank data to parse.
                            return Single.error(new BaseException());
                        } else if (result.isSuccess()) {
                            // recharged() runs before parsing, so it has already been called if
                            // parsing then throws.
                            RecommendedPointManager.recharged();
                            AdaAliPayData data;
                            // Trimming first means data such as "  {...}\n" parses as "{...}". An
                            // exception thrown here reaches the subscriber as an error, because
                            // RxJava routes exceptions from flatMap's function to onError.
                            data = GsonUtils.fromJson(result.getData().trim(), AdaAliPayData.class);
                            Expend expend = data.getExpend();
                            String pay_info="";
                            // A reply without expend, e.g. "{}", resolves to an empty string
                            // rather than an error; so does an expend whose pay_info is null.
                            if (expend == null)
                                return Single.just("");
                            else{
                                if (data.getExpend().getPay_info() != null) {
                                    pay_info = data.getExpend().getPay_info();
                                }
                                return Single.just(pay_info);
                            }

                        } else if (result.getCode() == 10108){
                            // 未实名制
                            return Single.error(new NotRealNameYetException(result.getMessage(),result.getCode()));
                        } else
                            return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Retrofit service whose four calls POST the same form fields to /charge/pay/apply and differ
     * only in the type the reply body is decoded into. The method, platform and version arguments
     * go out as payChannel, merchant and channelId, and pub_enc is sent as a header, which every
     * caller here sets to true.
     */
    public interface Api {

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<String>> requestAilPayOrder(
                @Field("uid") String uid,
                @Field("chargeProdId") String chargeProdId,
                @Field("payChannel") String method,
                @Field("clientIp") String clientIp,
                @Field("ticket") String ticket,
                @Field("merchant") String platform,
                @Field("channelId") String version,
                @Header("pub_enc") boolean pub_enc
        );

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<FuPayData>> requestFuAilPayOrder(
                @Field("uid") String uid,
                @Field("chargeProdId") String chargeProdId,
                @Field("payChannel") String method,
                @Field("clientIp") String clientIp,
                @Field("ticket") String ticket,
                @Field("merchant") String platform,
                @Field("channelId") String version,
                @Header("pub_enc") boolean pub_enc
        );

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestSdAilPayOrder(
                @Field("uid") String uid,
                @Field("chargeProdId") String chargeProdId,
                @Field("payChannel") String method,
                @Field("clientIp") String clientIp,
                @Field("ticket") String ticket,
                @Field("merchant") String platform,
                @Field("channelId") String version,
                @Header("pub_enc") boolean pub_enc
        );

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<String>> requestAdaAilPayOrder(
                @Field("uid") String uid,
                @Field("chargeProdId") String chargeProdId,
                @Field("payChannel") String method,
                @Field("clientIp") String clientIp,
                @Field("ticket") String ticket,
                @Field("merchant") String platform,
                @Field("channelId") String version,
                @Header("pub_enc") boolean pub_enc
        );

    }

    /**
     * RxNet builds this when the single instance is constructed, so all calls share one Api proxy.
     */
    private Api api = RxNet.create(Api.class);

    /**
     * Holder class: the JVM creates INSTANCE when Helper is first initialized, normally on the
     * first get() call, and class initialization runs that creation once.
     */
    public static final class Helper {

        public static final AliPayModel INSTANCE = new AliPayModel();

        private Helper(){}
    }

    public static AliPayModel get() {
        return Helper.INSTANCE;
    }
}
