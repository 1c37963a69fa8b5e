/*
 * Keeps the signed-in user's wallet in memory and wraps the server calls for wallets, charging,
 * redeem codes, gold exchange, SMS codes, phone binding and certification as RxJava Singles. One
 * shared instance is reached through get(); its constructor builds the Api proxy, subscribes to
 * EventBus and observes IM custom notifications. The walletInfo field is the shared state: wallet
 * queries, redeem-code and exchange responses and balance notifications replace it. minusGold and
 * changeGold edit it in place and post UpdateWalletInfoEvent when they change it, so screens
 * reload from getCurrentWalletInfo. Custom notifications are parsed as JSON and routed by their
 * first and second ints to a toast, the wallet, a local broadcast or RxBus.
 */
package com.bravatro.xchat_android_core.pay;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.WalletInfoResult;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.ChargeSuccessEvent;
import com.bravatro.xchat_android_core.pay.event.GetWalletInfoEvent;
import com.bravatro.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.VersionsInfo;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PayModel extends BaseModel implements IPayModel {

    /**
     * Values for the Cache-Control header of the wallet query; every wallet fetch started inside
     * this class passes no-cache.
     */
    public static final String CACHE_STRATEGY_NO_CACHE = "no-cache";
    public static final String CACHE_STRATEGY_MAX_STALE = "max-stale";
    public static final String TAG = "PayModel";
    private Api api;
    /**
     * Last known wallet of the current user; null until a fetch, redeem, exchange or balance
     * notification fills it, and shared by every getter, setter and balance edit here with no
     * locking.
     */
    private WalletInfo walletInfo;
    public static final String WX = "";
    /**
     * 用户在充值的时候还没有实名制认证的错误码
     */
    public final static int NOT_REAL_NAME_BEFORE_CHARGING = 10108;

    /**
     * Returns the holder's instance, created the first time Helper is initialised.
     */
    public static PayModel get() {
        return PayModel.Helper.INSTANCE;
    }

    /**
     * Each construction builds its own Api proxy and adds one more EventBus subscriber and
     * notification observer, so the shared instance from get() is the one other code uses.
     */
    public PayModel() {
        api = RxNet.create(Api.class);
        // Registration is what delivers LoginEvent and OnLoginGetUserInfoEvent to the @Subscribe
        // methods below.
        EventBus.getDefault().register(this);

        // 监听自定义通知用于接收货币等消息
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification customNotification) {
                JSONObject jsonObject;
                try {
                    jsonObject = JSON.parseObject(customNotification.getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A malformed payload is logged with its raw content and skipped, so it never
                    // reaches the dispatcher.
                    L.e(TAG, "PayModel Json parse failed : %s", customNotification.getContent());
                    return;
                }
                // A null parse result is dropped here as well.
                if (jsonObject == null)
                    return;
                // The IM send time is passed along as the fallback for notifications that carry no
                // timestamp of their own.
                onReceivedCustomNotification(jsonObject, customNotification.getTime());
            }
        }, true);
    }

    @Override
    public WalletInfo getCurrentWalletInfo() {
        return walletInfo;
    }

    public static int CURRENT_FORM_PAY_TYPE = 0;

    @Override
    public void setCurrentWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * Deducts only when the balance is positive and covers the cost: with 100 gold and giftCap 30
     * the balance becomes 70 and UpdateWalletInfoEvent is posted; with 20 gold the call changes
     * nothing and posts nothing.
     */
    @Override
    public void minusGold(float giftCap) {
        if (walletInfo != null) {
            double temp = walletInfo.getGoldNum();
            if (walletInfo.getGoldNum() > 0 && walletInfo.getGoldNum() >= giftCap) {
                walletInfo.setGoldNum(temp - giftCap);
                EventBus.getDefault().post(new UpdateWalletInfoEvent());
            }
        }
    }

    /**
     * Same rule, but a reward of "5" draws from the red diamond balance instead of gold; any other
     * value, including null, charges gold. For example 50 red diamonds minus 12.5 leaves 37.5.
     */
    public void minusGold(float giftCap, String reward) {
        if (walletInfo != null) {
            if ("5".equals(reward)) {
                double temp = walletInfo.getRedDiamondNum();
                if (walletInfo.getRedDiamondNum() > 0 && walletInfo.getRedDiamondNum() >= giftCap) {
                    walletInfo.setRedDiamond(temp - giftCap);
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                }
            } else {
                double temp = walletInfo.getGoldNum();
                if (walletInfo.getGoldNum() > 0 && walletInfo.getGoldNum() >= giftCap) {
                    walletInfo.setGoldNum(temp - giftCap);
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                }
            }


        }
    }

    public void onRecieveGiftKnapMsg() {

    }

    /**
     * Overwrites the gold balance with the given value instead of subtracting: changeGold(40)
     * leaves 40 whatever the previous balance was. Does nothing when no wallet is cached.
     */
    public void changeGold(float dimd) {
        if (walletInfo != null) {
            walletInfo.setGoldNum(dimd);
            EventBus.getDefault().post(new UpdateWalletInfoEvent());
        }
    }

    @Override
    public void requestChargeOrOrderInfo() {

    }

    /**
     * Runs on the main thread after login and fetches the wallet with no-cache. getWalletInfo's
     * doOnSuccess stores the result first, and only then does doAfterSuccess post
     * GetWalletInfoEvent, so listeners read the fresh value from getCurrentWalletInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        getWalletInfo(AuthModel.get().getCurrentUid(), CACHE_STRATEGY_NO_CACHE)
                .doAfterSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        EventBus.getDefault().post(new GetWalletInfoEvent());
                    }
                }).subscribe();
    }

    /**
     * Repeats the onLoginEvent refresh, this time for OnLoginGetUserInfoEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnLoginGetUserInfoEvent(OnLoginGetUserInfoEvent event) {
        getWalletInfo(AuthModel.get().getCurrentUid(), CACHE_STRATEGY_NO_CACHE)
                .doAfterSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        EventBus.getDefault().post(new GetWalletInfoEvent());
                    }
                }).subscribe();
    }

    /**
     * 当收到自定义透传消息
     */
    private void onReceivedCustomNotification(JSONObject jsonObject, long nimTimestamp) {
        // fastjson's getIntValue yields 0 when a key is missing, so notifications without first or
        // second fail the check below.
        int id = jsonObject.getIntValue("first");
        int account = jsonObject.getIntValue("second");
        if (id <= 0 || account <= 0) {
            // 不合法的透传消息
            return;
        }

        if (id == 47) {
            // Shows the msg field of data as a toast; nothing else is updated.
            SingleToastUtil.showToast(((JSONObject) jsonObject.get("data")).getString("msg"));
        }
        // 是否有充值消息
        else if (id == 5) {
            // Builds a new wallet from the notification instead of editing the cached one, so any
            // WalletInfo field not read from data stays unset in the replacement.
            JSONObject dataJson = (JSONObject) jsonObject.get("data");
            WalletInfo walletInfo = new WalletInfo();
            walletInfo.setUid(dataJson.getLong("uid"));
            walletInfo.setDiamondNum(dataJson.getLong("diamondNum"));
            walletInfo.setGoldNum(dataJson.getIntValue("goldNum"));
            walletInfo.setRedDiamond(dataJson.getDoubleValue("redDiamond"));
            walletInfo.setGemNum(dataJson.getDoubleValue("gemNum"));
            walletInfo.setFirstCharge(dataJson.getBooleanValue("firstCharge"));
            // This assignment and setWalletInfo write the same field; afterwards
            // UpdateWalletInfoEvent and ChargeSuccessEvent are posted in that order.
            this.walletInfo = walletInfo;
            setWalletInfo(walletInfo);

            EventBus.getDefault().post(new UpdateWalletInfoEvent());
            EventBus.getDefault().post(new ChargeSuccessEvent());
        } else if (id == 880 && account == 882) {
            JSONObject data = (JSONObject) jsonObject.get("data");
            String msg = data.getString("msg");
            String uid = data.getString("roomUid");

            String avatar = data.getString("avatar");
            String nick = data.getString("nick");
            int gender = data.getIntValue("gender");

            // Prefers the sender's timestamp and falls back to the IM time; for example, data
            // without a timestamp key takes the value of customNotification.getTime().
            long timestamp = data.containsKey("timestamp") ? data.getLongValue("timestamp") : nimTimestamp;

            OpenLiveNotifyInfo tInfo = new OpenLiveNotifyInfo();
            tInfo.setMsg(msg);
            tInfo.setRoomUid(uid);
            tInfo.setAvatar(avatar);
            tInfo.setNick(nick);
            tInfo.setGender(gender);
            tInfo.setTimestamp(timestamp);

            // The same message reaches two audiences. A local broadcast carries a PushMsgBean
            // whose router value is the room uid, with router type 1 and the app name as title,
            // and RxBus receives the OpenLiveNotifyInfo.
            Intent i = new Intent("com.bravatro.hanhan.pushmsg");
            PushMsgBean pushMsgBean = new PushMsgBean();
            pushMsgBean.setRouterValue(uid);
            pushMsgBean.setRouterType(1);
            pushMsgBean.setTitle(VersionsInfo.getAppName(BasicConfig.INSTANCE.getAppContext()));
            pushMsgBean.setMsg(msg);
            i.putExtra("push_msg_bean", pushMsgBean);
            LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext())
                    .sendBroadcast(i);

            RxBus.get().post(tInfo);
        } else if (id == 39 && account == 391) {

            JSONObject data = (JSONObject) jsonObject.get("data");

            // Copies the counters into a MsgCounter and posts it on RxBus; missing int keys become
            // 0.
            MsgCounter tInfo = new MsgCounter();
            tInfo.setUid(data.getLong("uid"));
            tInfo.setAtCount(data.getIntValue("atCount"));
            tInfo.setCommentCount(data.getIntValue("commentCount"));
            tInfo.setLikeCount(data.getIntValue("likeCount"));
            RxBus.get().post(tInfo);
        } else if (id == 39 && account == 392) {
            JSONObject data = (JSONObject) jsonObject.get("data");

            // Fills a RedPointInfo from data and posts it on RxBus; missing counts become 0 and a
            // missing isReadFollow becomes false.
            RedPointInfo redPointInfo = new RedPointInfo();
            redPointInfo.setCommentATCount(data.getIntValue("commentATCount"));
            redPointInfo.setReadFollow(data.getBooleanValue("isReadFollow"));
            redPointInfo.setThumbsCount(data.getIntValue("thumbsCount"));
            redPointInfo.setVisitorCounter(data.getIntValue("visitorCounter"));
            redPointInfo.setBeFriendUnReadCount(data.getIntValue("beFriendUnReadCount"));
            int commentLatestType = data.getIntValue("commentLatestType");
            redPointInfo.setCommentLatestType(commentLatestType);
            String commentLatestAvatar = data.getString("commentLatestAvatar");
            redPointInfo.setCommentLatestAvatar(commentLatestAvatar);
            RxBus.get().post(redPointInfo);
        }
    }


    @Override
    public Single<WalletInfo> getWalletInfo(long uid, String cacheControl) {
        // Sends the ticket with the given Cache-Control header and turns the ServiceResult into
        // its WalletInfo. It caches that wallet on success only, so on error the previous cache
        // stays in place.
        return api.getMyWallet(uid, AuthModel.get().getTicket(), cacheControl)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo w) throws Exception {
                        walletInfo = w;
                    }
                });
    }

    @Override
    public Single<WalletInfo> getWalletInfo(long uid) {
        return getWalletInfo(uid, CACHE_STRATEGY_NO_CACHE);
    }

    @Override
    public Single<ChargeListBean> getChargeList(int type) {
        // type is sent as the channelType query, and the result is not cached.
        return api.getChargeList(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(type))
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<JsonObject> requestCharge(Context context, String chargeProdId, String payChannel) {
        // The client IP comes from NetworkUtils.getIPAddress for the given context; String.valueOf
        // turns a null payChannel into the text "null". The response leaves the wallet cache
        // untouched.
        return api.requestCharge(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, String.valueOf(payChannel),
                NetworkUtils.getIPAddress(context), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<Integer> requestCDKeyCharge(String code) {
        // The WalletInfoResult is turned into a WalletInfo, which replaces the cached wallet, and
        // the Single then emits only its amount. Unlike exchangeGold, no UpdateWalletInfoEvent is
        // posted.
        return api.requestCDKeyCharge(String.valueOf(AuthModel.get().getCurrentUid()), code, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<WalletInfo, SingleSource<Integer>>() {
                    @Override
                    public SingleSource<Integer> apply(WalletInfo walletInfo) throws Exception {
                        PayModel.this.walletInfo = walletInfo;
                        return Single.just(walletInfo.getAmount());
                    }
                });
    }

    @Override
    public Single<WalletInfo> exchangeGold(int gold, String diamond, String reward) {
        // gold goes out as the num field and reward as currency. The returned wallet replaces the
        // cache, and UpdateWalletInfoEvent is posted.
        return api.changeGold(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(gold), AuthModel.get().getTicket(), reward)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo w) throws Exception {
                        walletInfo = w;
                        EventBus.getDefault().post(new UpdateWalletInfoEvent());
                    }
                });
    }

    @Override
    public void changeGiftKnapMsg(int giftId, int giftCount) {
        // Only forwards the gift id and count as a RecieveGiftKnapMsgEvent; the wallet is not
        // touched.
        EventBus.getDefault().post(new RecieveGiftKnapMsgEvent(giftId, giftCount));
    }

    @Override
    public Single<ServiceResult<String>> getCode(String mobile,
                                                 boolean checkExists,
                                                 long uid, String ticket, String accoutType) {

        // Returns the ServiceResult without mapping it, so callers check isSuccess themselves.
        return api.getCode(mobile, checkExists, uid, ticket, accoutType).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> verifyCode(String date, String code) {
        // The first argument is sent as the mobile query together with the current uid. Success
        // maps to a fixed success string and failure to a BaseException carrying the server
        // message, so subscribers see a rejected code as an error.
        return api.verifyCode(date, code, AuthModel.get().getCurrentUid())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("成功");
                        } else {
                            return Single.error(new BaseException(serviceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<String>> bindPhone(String phone, String code, String countryCode,String ticket) {
        // When the server reports success, the cached login user is marked as phone-bound and saved back.
        // This is skipped when no login user is cached.
        return api.bindPhone(phone, code, countryCode,ticket,true).compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> serviceResult) throws Exception {
                        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                        if (cacheLoginUserInfo != null && serviceResult != null && serviceResult.isSuccess()) {
                            cacheLoginUserInfo.setBindPhone(true);
                            UserModel.get().saveCache(cacheLoginUserInfo.getUid(), cacheLoginUserInfo);
                        }
                    }
                });
    }

    @Override
    public Single<String> getSmsBindAli() {
        // Same success and error mapping as verifyCode, for the current uid.
        return api.getSmsBindAli(String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("成功");
                        } else {
                            return Single.error(new BaseException(serviceResult.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * Subtracts money whenever the gold balance is above zero, then hands the same object to
     * compatOtherWalletInfo, which stores it again. Unlike minusGold, no UpdateWalletInfoEvent is
     * posted.
     */
    public void decreaseLocalGold(float money) {
        if (walletInfo != null) {
            double temp = walletInfo.getGoldNum();
            if (walletInfo.getGoldNum() > 0) {
                walletInfo.setGoldNum(temp - money);
            }
            compatOtherWalletInfo(walletInfo);
        }
    }

    public Single<WalletInfo> getMyLocalWalletInfo() {
        // Serves the cached wallet when present and falls back to a no-cache server fetch
        // otherwise.
        if (this.walletInfo != null) return Single.just(this.walletInfo);
        return getMyRemoteWalletInfo();
    }

    public Single<WalletInfo> getMyRemoteWalletInfo() {
        // getWalletInfo already caches the wallet on success; this extra step logs and then stores
        // the same object again, through compatOtherWalletInfo and the field.
        return getWalletInfo(AuthModel.get().getCurrentUid(), CACHE_STRATEGY_NO_CACHE)
                .doOnSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo w) throws Exception {
                        L.d("XingShi /purse/query getMyRemoteWalletInfo success:");
                        // 兼容
                        compatOtherWalletInfo(w);
                        walletInfo = w;
                    }
                });
    }

    public void setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * Only calls setCurrentWalletInfo, so every wallet passed here becomes the cached one.
     */
    private void compatOtherWalletInfo(WalletInfo w) {
        setCurrentWalletInfo(w);
    }


    public interface Api {

        @POST("/withDraw/verification/code")
        Single<ServiceResult<String>> getSmsBindAli(@Query("uid") String uid);

        @POST("/charge/apply")
        Single<ServiceResult<JsonObject>> requestCharge(@Query("uid") String uid, @Query("chargeProdId") String chargeProdId, @Query("payChannel") String payChannel, @Query("clientIp") String clientIp, @Query("ticket") String ticket);

        @POST("/redeemcode/use")
        Single<WalletInfoResult> requestCDKeyCharge(@Query("uid") String uid, @Query("code") String code, @Query("ticket") String ticket);

        /**
         * The Cache-Control header is taken from the caller, for example no-cache from
         * getWalletInfo(uid).
         */
        @GET("/purse/query")
        Single<ServiceResult<WalletInfo>> getMyWallet(@Query("uid") long uid, @Query("ticket") String ticket, @Header("Cache-Control") String cacheControl);

        @GET("/chargeprod/list")
        Single<ServiceResult<ChargeListBean>> getChargeList(@Query("uid") String uid, @Query("channelType") String channelType);

        @GET("/user/isCashWhite")
        Single<ServiceResult<Boolean>> getCashWhite(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/chargechannel/list")
        Single<ServiceResult<List<PayListInfo>>> getChargechannelList();

        @GET("/box/diamond/userkey")
        Single<ServiceResult<KeyInfo>> getWaterCount(@Query("uid") String uid, @Query("ticket") String ticket);

        /**
         * 阿里sdk初始化并返回token
         */
        @FormUrlEncoded
        @POST("financial/certification/initFaceV2")
        Single<ServiceResult<JSONObject>> getZIMFacadeCertifyId(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("bussType") int bussType,
                @Field("metaInfo") String metaData,
                @Field("certifyType") int certifyType
        );

        /**
         * 阿里sdk初始化并返回token
         */
        @FormUrlEncoded
        @POST("financial/certification/initFaceV3")
        Single<ServiceResult<JSONObject>> getZIMFacadeCertifyIdV3(
                @Field("uid") long uid,
                @Field("bussType") int bussType,
                @Field("metaInfo") String metaData,
                @Field("certifyType") int certifyType
        );

        /**
         * 获取识别结果
         */
        @GET("financial/certification/getResult")
        Single<ServiceResult<JsonElement>> checkAliFaceResult(
                @Query("uid") long uid,
                @Query("certifyId") String certifyId,
                @Query("bussType") int bussType,
                @Query("certifyType") int certifyType
        );

        /**
         * Returns the same WalletInfoResult wrapper as the redeem-code call, which exchangeGold
         * reduces to a WalletInfo.
         */
        @FormUrlEncoded
        @POST("/change/gold")
        Single<WalletInfoResult> changeGold(@Field("uid") String uid, @Field("num") String num, @Field("ticket") String ticket, @Field("currency") String currency);

        /**
         * 校验验证码
         *
         * @param mobile 查询手机号
         * @param code   验证码
         */
        @GET("sms/verify")
        Single<ServiceResult<String>> verifyCode(@Query("mobile") String mobile, @Query("code") String code, @Query("uid") long uid);

        /**
         * 获取验证码
         *
         * @param mobile 查询手机号
         */
        @POST("sms/getCode")
        Single<ServiceResult<String>> getCode(@Query("mobile") String mobile, @Query("checkExists") boolean checkExists, @Query("uid") long uid, @Query("ticket") String ticket, @Query("type") String type);

        /**
         * 绑定手机号
         */
        @POST("withDraw/phone")
        Single<ServiceResult<String>> bindPhone(@Query("uid") String uid, @Query("phone") String phone, @Query("code") String code, @Query("ticket") String ticket, @Header("pub_enc") boolean pv);

        /**
         * 查询用户是否开启密码锁
         */
        @GET("purse/lockState")
        Single<ServiceResult<Boolean>> getPurseLockState(@Query("uid") long uid);

        /**
         * 查询钱包金额弹窗状态
         */
        @GET("purse/amount/pop/state")
        Single<ServiceResult<Boolean>> getPurseLockAmount(@Query("uid") long uid);
    }

    /**
     * Holder idiom: INSTANCE is created when Helper is first initialised, which the JVM does once
     * and thread-safely, normally on the first PayModel.get().
     */
    public static final class Helper {
        public static final PayModel INSTANCE = new PayModel();

        private Helper() {
        }
    }

    public Single<Boolean> getCashWhite() {
        // Sends the current uid and ticket; handleBeanData reduces the response to its Boolean.
        return api.getCashWhite(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<List<PayListInfo>> getChargechannelList() {
        // Takes no parameters, so the channel list is requested without uid or ticket.
        return api.getChargechannelList()
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<KeyInfo> getWaterCount() {
        return api.getWaterCount(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(false));
    }

    public Single<JSONObject> getZIMFacadeCertifyId(String metaData) {
        // Sends the current uid and ticket with bussType fixed at 5 and certifyType fixed at 1;
        // metaData is passed through unchanged.
        return api.getZIMFacadeCertifyId(
                AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                5,
                metaData,
                1)
                .compose(RxHelper.singleMainResult(false));
    }

    public Single<JSONObject> getZIMFacadeCertifyIdV3(long uid, String metaData) {
        // Unlike the V2 call, the uid comes from the caller, no ticket is sent, and bussType is
        // fixed at 9.
        return api.getZIMFacadeCertifyIdV3(uid, 9, metaData, 1)
                .compose(RxHelper.singleMainResult(false));
    }

    public Single<String> checkAliFaceResult(long uid, String certifyId, int bussType) {
        // certifyType is fixed at 1, the same value both init calls send, while bussType comes
        // from the caller.
        return api.checkAliFaceResult(uid, certifyId, bussType, 1)
                .compose(RxHelper.handleIgnoreData());
    }


    /**
     * 查询钱包金额弹窗状态
     */
    public Single<Boolean> checkPurseLockTips() {
        // Sends only the current uid, without a ticket, like getPurseLockState below.
        return api.getPurseLockAmount(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 查询用户的锁状态
     */
    public Single<Boolean> getPurseLockState() {
        return api.getPurseLockState(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }


    // 获取首充信息
    public boolean isFirstCharge(){
        // Reads through the shared instance rather than this one, and returns false when no wallet
        // is cached yet.
        WalletInfo mWalletInfo = PayModel.get().getCurrentWalletInfo();
        if (mWalletInfo != null){
            return mWalletInfo.isFirstCharge();
        }
        return false;
    }

}
