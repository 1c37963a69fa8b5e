/*
 * Wraps the withdrawal endpoints as RxJava Singles: listing options, reading the user's withdrawal
 * data, exchanging, requesting an SMS code and binding an Alipay account. Each method builds a
 * request on the RxNet-created Api, turns the ServiceResult into data or a BaseException, and
 * moves work off the main thread. A successful exchange posts an ExchangeInfoEvent, and a
 * successful bind posts a RefreshInfo, both on the default EventBus. It also keeps a TaxInfo that
 * callers store and read back, shared through the Helper.INSTANCE singleton.
 */
package com.bravatro.xchat_android_core.withdraw;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.ExchangeInfoResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawListResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawUserInfoResult;
import com.bravatro.xchat_android_core.exception.NotRealNameYetException;
import com.bravatro.xchat_android_core.initial.bean.TaxInfo;
import com.bravatro.xchat_android_core.utils.APIEncryptUtil;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.withdraw.bean.BindAliInfo;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.bravatro.xchat_android_core.withdraw.event.ExchangeInfoEvent;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class WithdrawModel extends BaseModel implements IWithdrawModel {

    private final Api api;
    /**
     * Server result code that requestExchange turns into a NotRealNameYetException instead of a
     * plain BaseException.
     */
    public static final int NOT_REAL_NAME_BEFORE_WITHDRAW = 10111;

    /**
     * Returns the instance held by Helper; because the constructor is public, a separately
     * constructed WithdrawModel has its own api and its own taxInfo.
     */
    public static WithdrawModel get() {
        return Helper.INSTANCE;
    }

    public WithdrawModel() {
        // One proxy per instance, reused by every request method below.
        api = RxNet.create(Api.class);
    }

    /**
     * 获取提现列表
     *
     * @return observable
     */
    @Override
    public Single<List<WithdrwaListInfo>> getWithdrawList() {
        // The list result is unwrapped by handleBeanData and then switched by handleSchedulers.
        return api
                .getWithdrawList()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取提现用户信息
     *
     * @param uid uid
     * @return {@link WithdrawInfo}
     */
    @Override
    public Single<WithdrawInfo> getWithdrawUserInfo(long uid) {
        // The uid is sent as its decimal text, e.g. 10086 becomes "10086"; threads are set here
        // explicitly, with subscription on io and results on the main thread.
        return api
                .getWithdrawInfo(String.valueOf(uid))
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提现
     *
     * @param uid        uid
     * @param pid        提现物品ID
     * @param paymentPwd 提现密码
     * @return {@link ExchangerInfo}
     */
    @Override
    public Single<ExchangerInfo> requestExchange(long uid, int pid, String paymentPwd) {
        // The login ticket is read from AuthModel when this method is called, not when the Single
        // is subscribed.
        return api
                .requestExchange(String.valueOf(uid), String.valueOf(pid), paymentPwd, AuthModel.get().getTicket())
                .flatMap((Function<ServiceResult<ExchangerInfo>, SingleSource<ExchangerInfo>>) result -> {
                    // A null body fails with a BaseException that carries no message.
                    if (result == null) {
                        return Single.error(new BaseException());
                    }
                    if (result.isSuccess()) {
                        return Single.just(result.getData());
                    } else {
                        // A failure with code 10111 yields NotRealNameYetException holding both
                        // message and code, so callers can tell it apart; any other failure code
                        // yields BaseException with only the server message.
                        if (result.getCode() == NOT_REAL_NAME_BEFORE_WITHDRAW) {
                            return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<ExchangerInfo>() {
                    @Override
                    public void accept(ExchangerInfo info) throws Exception {
                        // Because doOnSuccess sits after observeOn, the event is posted on the
                        // main thread, and only when the exchange succeeded.
                        EventBus.getDefault().post(new ExchangeInfoEvent(info));
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param uid    uid
     * @param ticket ticket
     */
    @Override
    public Single<String> getSmsCode(long uid, String ticket) {
        // Both values are encrypted together into params and also signed, so the two request
        // fields come from the same map.
        Map<String, String> map = new HashMap<>();
        map.put("ticket", ticket);
        map.put("uid", String.valueOf(uid));

        String params = null;
        String sign = null;
        try {
            params = APIEncryptUtil.encryptParams(map);
            sign = APIEncryptUtil.paramsToSign(map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return api
                .getSms(params, sign)
                .flatMap((Function<ServiceResult, SingleSource<String>>) result -> {
                    // A null body becomes an empty message, so the resulting error still has a
                    // non-null message.
                    String message = result == null ? "" : result.getMessage();
                    if (result != null && result.isSuccess()) {
                        // Success emits the server's message text, not any data payload.
                        return Single.just(message);
                    }

                    return Single.error(new BaseException(message));
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 绑定支付宝
     *
     * @param account        account
     * @param accountName    accountName
     * @param code           code
     */
    @Override
    public Single<String> binderAlipay(String account, String accountName, String code) {
        // When PreventDoubleClickUtil.isFastClick() returns true, the call fails at once with a
        // messageless BaseException and no request is sent.
        if (PreventDoubleClickUtil.isFastClick()) {
            return Single.error(new BaseException());
        }
        // The uid comes from the logged-in user in AuthModel rather than a parameter, and the
        // pub_enc header is always sent as true.
        return api
                .bindAlipay(String.valueOf(AuthModel.get().getCurrentUid()), account, accountName, code, AuthModel.get().getTicket(), true)
                .flatMap((Function<ServiceResult<BindAliInfo>, SingleSource<String>>) result -> {
                    if (result != null && result.isSuccess()) {
                        // Success emits a fixed confirmation text; the BindAliInfo payload is not
                        // passed on.
                        return Single.just("绑定成功");
                    }
                    // A null or failed result both go to RxHelper.getValidMessage, which supplies
                    // the error message.
                    return Single.error(new BaseException(RxHelper.getValidMessage(result)));
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String bindResult) throws Exception {
                        // Posted only when binding succeeded.
                        EventBus.getDefault().post(new RefreshInfo());
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Held only in memory and null until setTaxInfo is called; the field has no synchronization or
     * volatile marker.
     */
    private TaxInfo taxInfo;

    @Override
    public TaxInfo getTaxInfo() {
        return taxInfo;
    }

    @Override
    public void setTaxInfo(TaxInfo taxInfo) {
        this.taxInfo = taxInfo;
    }

    /**
     * Paths start with "/", so Retrofit resolves them against the host of the base URL, dropping
     * any path the base URL has.
     */
    public interface Api {
        /**
         * 获取提现列表
         *
         * @return observable
         */
        @GET("/withDraw/findList")
        Single<WithdrawListResult> getWithdrawList();

        /**
         * 获取提现用户信息
         *
         * @param uid uid
         * @return {@link WithdrawInfo}
         */
        @GET("/withDraw/exchange")
        Single<WithdrawUserInfoResult> getWithdrawInfo(@Query("uid") String uid);

        /**
         * 提现
         *
         * @param uid        uid
         * @param pid        提现物品ID
         * @param paymentPwd 提现密码
         * @return {@link ExchangerInfo}
         */
        @POST("/withDraw/withDrawCash")
        Single<ExchangeInfoResult> requestExchange(@Query("uid") String uid,
                                                   @Query("pid") String pid,
                                                   @Query("paymentPwd") String paymentPwd,
                                                   @Query("ticket") String ticket
        );

        /**
         * 获取短信验证码
         *
         * @param params 加密后的参数
         * @param sign   签名
         */
        @POST("/withDraw/getSms")
        Single<ServiceResult> getSms(
                @Query("params") String params,
                @Query("sign") String sign
        );

        /**
         * 绑定支付宝
         *
         * @param uid             uid
         * @param account        account
         * @param accountName    accountName
         * @param code           code
         * @param ticket          ticket
         */
        @POST("/withDraw/bound")
        Single<ServiceResult<BindAliInfo>> bindAlipay(
                @Query("uid") String uid,
                @Query("aliPayAccount") String account,
                @Query("aliPayAccountName") String accountName,
                @Query("code") String code,
                @Query("ticket") String ticket,
                @Header("pub_enc") boolean preject
        );

    }

    /**
     * The JVM creates INSTANCE when Helper is first used, which is the first call to
     * WithdrawModel.get().
     */
    public static final class Helper {
        public static final WithdrawModel INSTANCE = new WithdrawModel();

        private Helper() {
        }
    }
}
