/*
 * Keeps the signed-in account for the app in a process-wide singleton and runs the sign-in and
 * sign-out flows. Each server login path (password, verification code, one-key, WeChat or QQ
 * through ShareSDK, account switch) calls a token endpoint on an io thread, stores the returned
 * AccountInfo and fetches a ticket with its access token. It then logs in to IM on the main thread
 * and, for three of the paths, asks isSuperAccount whether to post LoginEvent or
 * AccountSelectEvent. Account and ticket live both in fields and in DemoCache, so they survive
 * restarts and are read back when the singleton is built. IM state is tracked by an online-status
 * observer and a timed retry loop, which share statusCode, isImLoginSuccess and the subscribe
 * disposable. Smaller helpers cover SMS codes, passwords, phone and WeChat binding and a free
 * private-message counter.
 */
package com.bravatro.xchat_android_core.auth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.codec.MD5Utils;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.qiyukf.unicorn.api.Unicorn;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.entity.SuperAccountInfo;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.auth.entity.TicketInfo;
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent;
import com.bravatro.xchat_android_core.auth.event.GetCurrentUidEvent;
import com.bravatro.xchat_android_core.auth.event.ImStatusChangedEvent;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.auth.exception.NeedLoginVerificationException;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.LoginResult;
import com.bravatro.xchat_android_core.bean.response.result.RegisterResult;
import com.bravatro.xchat_android_core.bean.response.result.TicketResult;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.bravatro.xchat_android_core.im.limit.PrivateChatLimitModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.SimpleLevelUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.WechatInfo;
import com.bravatro.xchat_android_core.utils.APIEncryptUtil;
import com.bravatro.xchat_android_core.utils.OldHttpErrorHandleUtil;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.NeedLoginExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Singleton implementation of IAuthModel; obtain it through get(). Login state is written inside
 * io-thread create blocks and read again in main-thread callbacks further down the same chains.
 */
public class AuthModel extends BaseModel implements IAuthModel {

    /**
     * Returned by isSuperAccount when the server reports a super account; the login chains then
     * post AccountSelectEvent instead of LoginEvent.
     */
    public static final String JUMP_ACCOUNT_SELECT = "账号选择";
    /**
     * Default answer of isSuperAccount, also used for each of its failure cases; on it the login
     * chains post LoginEvent.
     */
    private static final String JUMP_HOME = "首页";

    /**
     * Result codes 407 and 408 from the token endpoints become BanAccountException with the
     * server's reason and date instead of a plain BaseException.
     */
    public static final int CODE_BAN_ACCOUNT = 407;
    public static final int CODE_BAN_DEVICE = 408;
    private static final String TAG = "AuthModel";

    /**
     * Only loginInternal checks this code; it becomes NeedLoginVerificationException built from
     * the phone and uid in the result data.
     */
    public static final int CODE_LOGIN_NEED_VERIFICATION = 5001;

    /**
     * autoLogin treats either of these ticket result codes as an expired session and fails with
     * NeedLoginExeption instead of storing the ticket.
     */
    public static final int INVALID_SERVICE = 199;
    public static final int INVALID_TOKEN = 111;

    /**
     * volatile so the double-checked locking in get() cannot publish a partly built instance to
     * another thread.
     */
    private static volatile AuthModel instance;

    /**
     * Set when the IM online-status observer is registered, so later successful IM logins do not
     * register a second observer.
     */
    private boolean isRegist;
    /**
     * The emulator flags are only stored and returned through their accessors; no method of this
     * class reads them itself.
     */
    private boolean isEmulator = false;
    /**
     * Filled by the WeChat and QQ listeners from the platform profile and persisted through
     * DemoCache; reset() replaces it with an empty object.
     */
    private ThirdUserInfo thirdUserInfo;

    private boolean emulatorCanRegist = false;
    /**
     * Set to false at the end of each successful autoLogin, codeLogin, loginInternal, thirdLogin
     * and switchLogin chain.
     */
    private boolean isSwitchAccount = false;
    //第三方登录授权
    private Platform wechat;
    /**
     * Held in fields between showUser and the listener callback; each login call fetches its
     * platform afresh from ShareSDK.
     */
    private Platform qq;

    /**
     * Sent as the type form field of threelogin, so the server can tell a WeChat token from a QQ
     * token.
     */
    private static final int TYPE_WECHAT_LOGIN = 1;
    private static final int TYPE_QQ_LOGIN = 2;

    /**
     * loginInternal picks the password overload of api.login for LOGIN_WAY_CODE and
     * api.oneKeyLogin for any other value.
     */
    private static final int LOGIN_WAY_CODE = 1;
    private static final int LOGIN_WAY_OKL = 2;
    @SuppressWarnings("SpellCheckingInspection")
    private Disposable subscribe;
    /**
     * Regenerated after each IM login attempt that reaches onSuccess or onFailed, as the MD5 of
     * uid, "0" and the current millisecond time; null before the first one.
     */
    private String traceId;
    /**
     * Last code reported by the IM online-status observer; 6 is what isImLogin and the retry loop
     * treat as logged in. Stays 0 until the observer first fires.
     */
    private int statusCode;
    /**
     * True after XIMUtils.login succeeds; logout clears it, and so does status 1 or 2 when no
     * retry loop is running, which lets the loop try again.
     */
    private boolean isImLoginSuccess;

    /**
     * Running count of private messages sent, saved through PrivateChatLimitModel, reloaded by
     * loadLimitCount and compared with the free allowance in checkPrivateMsgLimit.
     */
    private long grandTotalPrivateMsg = 0;

    /**
     * Client for the endpoints declared in Api below, created once per instance, which with the
     * singleton means once per process.
     */
    private Api api = RxNet.create(Api.class);
    /**
     * Both are read back from DemoCache when the singleton is built, so the previous session's
     * account and ticket are usable before any login; the constructor replaces nulls with empty
     * objects.
     */
    private AccountInfo currentAccountInfo = DemoCache.readCurrentAccountInfo();
    private TicketInfo ticketInfo = DemoCache.readTicketInfo();

    /**
     * Runs once through get(), so the custom attachment parser is registered with the NIM message
     * service a single time per process.
     */
    private AuthModel() {
        if (currentAccountInfo == null) {
            currentAccountInfo = new AccountInfo();
        }

        if (ticketInfo == null) {
            ticketInfo = new TicketInfo();
        }
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    /**
     * Double-checked lazy creation: the outer check skips locking after the first call, and the
     * inner check stops two racing threads from each building an instance.
     */
    public static AuthModel get() {
        if (instance == null) {
            synchronized (AuthModel.class) {
                if (instance == null) {
                    instance = new AuthModel();
                }
            }
        }
        return instance;
    }

    @Override
    public ThirdUserInfo getThirdUserInfo() {
        return thirdUserInfo;
    }

    @Override
    public void setThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        this.thirdUserInfo = thirdUserInfo;
    }

    public AccountInfo getCurrentAccountInfo() {
        return currentAccountInfo;
    }

    public String getTraceId() {
        return traceId;
    }

    private String loginPhone;

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }


    private String loginPassword;

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public boolean isEmulator() {
        return isEmulator;
    }

    public void setEmulator(boolean emulator) {
        isEmulator = emulator;
    }

    public boolean isEmulatorCanRegist() {
        return emulatorCanRegist;
    }

    public void setEmulatorCanRegist(boolean emulatorCanRegist) {
        this.emulatorCanRegist = emulatorCanRegist;
    }

    public boolean isSwitchAccount() {
        return isSwitchAccount;
    }

    public void setSwitchAccount(boolean switchAccount) {
        isSwitchAccount = switchAccount;
    }

    @Override
    public long getCurrentUid() {
        // 0 means no signed-in account; isLogined, setLoginPwd, isBindPhone, bindPhone and imLogin
        // all rely on that.
        return currentAccountInfo == null ? 0 : currentAccountInfo.getUid();
    }

    @Override
    public String getTicket() {
        // Only the first ticket of the list is used; a null ticketInfo or a missing or empty list
        // yields an empty string, which modifyLoginPwd and setLoginPwd reject.
        if (ticketInfo == null || ticketInfo.getTickets() == null
                || ticketInfo.getTickets().size() <= 0) {
            return "";
        }
        return ticketInfo.getTickets().get(0).getTicket();
    }

    @Override
    public Single<String> autoLogin() {
        if (currentAccountInfo == null ||
                TextUtils.isEmpty(currentAccountInfo.getAccess_token())) {
            return Single.error(new NeedLoginExeption("没有账号信息"));
        }

        return requestTicket()
                .flatMap(new Function<TicketResult, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(TicketResult o) throws Exception {

                        // Checked before getData() is read, so an expired token never overwrites
                        // the stored ticket.
                        if (o.getCode() == INVALID_SERVICE || o.getCode() == INVALID_TOKEN) {
                            return Single.error(new NeedLoginExeption("invalid service"));
                        }
                        ticketInfo = o.getData();
                        DemoCache.saveTicketInfo(ticketInfo);
                        // Cleared before the IM step, so it is already false even if IM login
                        // later throws.
                        isSwitchAccount = false;
                        return Single.just("自动登录成功");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        // Uses the field, which still holds the cached account because autoLogin
                        // never replaces it.
                        return imLogin(currentAccountInfo);
                    }
                });
    }
    /**
     * Reports a push plan back to the server with the current uid and ticket, passing the response
     * through RxHelper.singleMainResult.
     */
    public Single<JsonObject> pushCallBack(@NonNull long planId) {
        return api.pushCallBack(getCurrentUid(), planId, getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Verification-code login. It fails at once without network; otherwise, on an io thread, it
     * calls the token endpoint with grant_type verify_code, stores the returned account and
     * fetches and stores a ticket. On the main thread it then logs in to IM and asks
     * isSuperAccount which page to open. The emitted string is that page name, and the matching
     * EventBus event is posted on success.
     */
    public Single<String> codeLogin(String account, String code, String rid, String uid) {
        if (!NetworkUtils.isAvailable(BasicConfig.INSTANCE.getAppContext())) {
            return Single.error(new BaseException("网络异常，请检查网络后重试"));
        }
        return Single.create((SingleOnSubscribe<String>) singleEmitter -> {
            try {
                // Nine arguments select the verify-code overload of api.login; the code is sent as
                // the code query parameter, and blockingGet runs the request on the current io
                // thread.
                LoginResult loginResult = api.login(account,
                        VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()), "YOUR_CLIENT_ID",
                        "verify_code", "YOUR_CLIENT_SECRET", code, UserModel.get().getOaid(), rid, uid)
                        .doOnError(throwable -> {
                            // Turns an HTTP error whose body has an error_description field into a
                            // BaseException with that text; bodies without it fall through, and
                            // the exception rethrown by blockingGet reaches the catch below.
                            if (throwable instanceof HttpException) {
                                ResponseBody body = ((HttpException) throwable).response().errorBody();
                                if(body != null) {
                                    String json = body.string();
                                    JSONObject jsonObject = JSON.parseObject(json);
                                    if (jsonObject == null || !json.contains("error_description")) {
                                        return;
                                    }
                                    String msg = jsonObject.getString("error_description");
                                    singleEmitter.onError(new BaseException(msg));
                                }
                            }
                        }).blockingGet();
                // A failed result returns here before any state changes, so the stored account and
                // ticket stay as they were.
                if (!loginResult.isSuccess()) {
                    if (loginResult.getCode() == CODE_BAN_ACCOUNT ||
                            loginResult.getCode() == CODE_BAN_DEVICE) {
                        singleEmitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                    }
                    else {
                        singleEmitter.onError(new BaseException(loginResult.getMessage()));
                    }
                    return;
                }

                // The server asked for a captcha check: the error carries the uid as its message
                // and 9001 as its code, and nothing is stored.
                if (loginResult.getData().isCaptchaVerify() == true) {
                    singleEmitter.onError(new ServerException(loginResult.getData().getUid() + "", 9001));

                    return;
                }

                // The account is stored and announced before the ticket request because
                // requestTicket reads the access token from this field.
                currentAccountInfo = loginResult.getData();
                DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                EventBus.getDefault().post(new GetCurrentUidEvent(true));
            }
            catch (Exception e) {
                singleEmitter.onError(e);
                return;
            }

            // If this step fails, the new account stays stored while ticketInfo keeps its previous
            // value.
            try {
                TicketResult ticketResult = requestTicket().blockingGet();
                if (!ticketResult.isSuccess()) {
                    singleEmitter.onError(new BaseException(ticketResult.getMessage()));
                    return;
                }

                ticketInfo = ticketResult.getData();
                DemoCache.saveTicketInfo(ticketInfo);
            }
            catch (Exception e) {
                singleEmitter.onError(e);
                return;
            }

            // The string itself is not used; the next step only needs the success signal.
            singleEmitter.onSuccess("登录成功!");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<String, SingleSource<String>>) s -> {
                    // Runs on the main thread. imLogin turns IM failure codes into success values,
                    // so only an IM exception stops the chain before the super-account check.
                    return imLogin(currentAccountInfo);
                })
                .flatMap((Function<String, SingleSource<String>>) s -> {
                    return isSuperAccount();
                })
                .doOnSuccess(page -> {
                    isSwitchAccount = false;

                    if (page.equals(JUMP_HOME)) {
                        EventBus.getDefault().post(new LoginEvent());
                    }
                    else if (page.equals(JUMP_ACCOUNT_SELECT)) {
                        EventBus.getDefault().post(new AccountSelectEvent());
                    }

                });
    }

    /**
     * Password login; delegates to loginInternal with LOGIN_WAY_CODE, which selects the password
     * request.
     */
    @Override
    public Single<String> login(String account, String password, String ydTokenId, String rid, String uid) {
        return loginInternal(account, password, LOGIN_WAY_CODE, ydTokenId, rid, uid);
    }

    /**
     * Shared body of password and one-key login. After the token call the steps match codeLogin,
     * with an extra NeedLoginVerificationException case. ydTokenId is sent only in the one-key
     * branch, as the operator field.
     */
    private Single<String> loginInternal(String account, String code, int loginWay, String ydTokenId, String rid, String uid) {

        if (!NetworkUtils.isAvailable(BasicConfig.INSTANCE.getAppContext())) {
            return Single.error(new BaseException("网络异常，请检查网络后重试"));
        }

        return Single.create((SingleOnSubscribe<String>) singleEmitter -> {
            try {
                LoginResult loginResult;
                if (loginWay == LOGIN_WAY_CODE) {
                    // Ten arguments select the password overload: account fills both phone and
                    // username, and the password goes through DESAndBase64 before sending.
                    loginResult = api.login(account,
                            VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()), "YOUR_CLIENT_ID",
                            account, DESAndBase64(code), "password", "YOUR_CLIENT_SECRET", UserModel.get().getOaid(), rid, uid)
                            .blockingGet();
                }
                else {
                    // One-key branch: account becomes mob_token, code becomes opToken and
                    // ydTokenId becomes operator, with os fixed to android.
                    loginResult = api.oneKeyLogin(account, code, ydTokenId, "android",
                            "YOUR_CLIENT_ID", "mob_click_token", "YOUR_CLIENT_SECRET", UserModel.get().getOaid(), rid, uid)
                            .blockingGet();
                }
                if (!loginResult.isSuccess()) {
                    if (loginResult.getCode() == CODE_BAN_ACCOUNT ||
                            loginResult.getCode() == CODE_BAN_DEVICE) {
                        singleEmitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                        return;
                    }
                    else if (loginResult.getCode() == CODE_LOGIN_NEED_VERIFICATION) {
                        singleEmitter.onError(new NeedLoginVerificationException(loginResult.getData().getPhone(),
                                loginResult.getData().getUid()));

                        return;
                    }
                    else {
                        singleEmitter.onError(new BaseException(loginResult.getMessage()));
                    }
                    return;
                }

                // Same captcha exit as codeLogin: uid as the message, 9001 as the code, nothing
                // stored.
                if (loginResult.getData().isCaptchaVerify() == true) {
                    singleEmitter.onError(new ServerException(loginResult.getData().getUid() + "", 9001));

                    return;
                }

                currentAccountInfo = loginResult.getData();
                DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                EventBus.getDefault().post(new GetCurrentUidEvent(true));
            }
            catch (Exception e) {
                singleEmitter.onError(e);
                return;
            }

            try {
                TicketResult ticketResult = requestTicket().blockingGet();
                if (!ticketResult.isSuccess()) {
                    singleEmitter.onError(new BaseException(ticketResult.getMessage()));
                    return;
                }

                ticketInfo = ticketResult.getData();
                DemoCache.saveTicketInfo(ticketInfo);
            }
            catch (Exception e) {
                singleEmitter.onError(e);
                return;
            }

            singleEmitter.onSuccess("登录成功!");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<String, SingleSource<String>>) s -> {
                    return imLogin(currentAccountInfo);
                })
                .flatMap((Function<String, SingleSource<String>>) s -> {
                    return isSuperAccount();
                })
                .doOnSuccess(page -> {
                    isSwitchAccount = false;

                    if (page.equals(JUMP_HOME)) {
                        EventBus.getDefault().post(new LoginEvent());
                    }
                    else if (page.equals(JUMP_ACCOUNT_SELECT)) {
                        EventBus.getDefault().post(new AccountSelectEvent());
                    }
                });
    }

    /**
     * 微信登录
     */
    @Override
    public Single<String> wxLogin(String ydTokenId) {
        return Single.create((SingleOnSubscribe<Platform>) e -> {
            wechat = ShareSDK.getPlatform(Wechat.NAME);
            // Fails with the not-installed message when there is no platform or its client check
            // fails; nothing else is attempted.
            if (wechat == null || !wechat.isClientValid()) {
                e.onError(new BaseException("未安装微信"));
                return;
            }
            if (wechat.isAuthValid()) {
                wechat.removeAccount(true);
            }
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // Only the user-info action resolves the Single; the profile is saved to
                    // thirdUserInfo and DemoCache before success is emitted.
                    if (i == Platform.ACTION_USER_INFOR) {
                        String openId = platform.getDb().getUserId();
                        String unionID = platform.getDb().get("unionid");
                        L.i(platform.getDb().getUserGender() + "----openid" + openId + "unionid" + unionID + platform.getDb().getUserIcon());

                        thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setPlatform("微信");
                        thirdUserInfo.setUserName(platform.getDb().getUserName());
                        thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                        thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                        DemoCache.saveThirdUserInfo(thirdUserInfo);
                        e.onSuccess(platform);
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    e.onError(new BaseException("获取微信信息失败"));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    e.onError(new BaseException("微信登录取消"));
                }
            });
            wechat.SSOSetting(false);
            // showUser(null) starts the request whose outcome reaches the listener set above, so
            // the listener has to be in place before this call.
            wechat.showUser(null);
        }).flatMap((Function<Platform, SingleSource<String>>) s -> {
            // Reads openid, unionid and access token back from the platform database; rid and uid
            // are sent as null.
            String openId = s.getDb().getUserId();
            String unionID = s.getDb().get("unionid");
            L.e(openId + "==" + unionID);
            return thirdLogin(openId, unionID, s.getDb().getToken(), TYPE_WECHAT_LOGIN, null, null);
        });
    }

    @Override
    public Single<String> qqLogin(String ydTokenId) {
        return Single.create((SingleOnSubscribe<Platform>) e -> {
            qq = ShareSDK.getPlatform(QQ.NAME);
            if (qq == null || !qq.isClientValid()) {
                e.onError(new BaseException("未安装腾讯QQ或TIM"));
                return;
            }
            if (qq.isAuthValid()) {
                qq.removeAccount(true);
            }
            qq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    if (i == Platform.ACTION_USER_INFOR) {
                        L.i("openid:" + platform.getDb().getUserId() + "    unionid:" + platform.getDb().get("unionid") + platform.getDb().getUserIcon());
                        thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setPlatform("QQ");
                        thirdUserInfo.setUserName(platform.getDb().getUserName());
                        thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                        thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                        DemoCache.saveThirdUserInfo(thirdUserInfo);
                        e.onSuccess(platform);
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    e.onError(new BaseException("获取QQ登录信息错误"));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    e.onError(new BaseException("QQ登录取消"));
                }
            });
            qq.SSOSetting(false);
            qq.showUser(null);
        }).flatMap((Function<Platform, SingleSource<String>>) s -> {
            String openId = s.getDb().getUserId();
            String unionID = s.getDb().get("unionid");
            return thirdLogin(openId, unionID, s.getDb().getToken(), TYPE_QQ_LOGIN, null, null);
        });
    }

    /**
     * Server sign-in with a third-party token, shared by WeChat and QQ login. The steps match
     * codeLogin, but each caught exception is rewritten through OldHttpErrorHandleUtil.handle into
     * a BaseException.
     */
    public Single<String> thirdLogin(String openid, String unionid, String token, int type, String rid, String uid) {
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                LoginResult loginResult = api.threelogin(token, type, "YOUR_CLIENT_ID",
                        openid, unionid, "unionid", "YOUR_CLIENT_SECRET", UserModel.get().getOaid(), rid, uid).blockingGet();
                if (!loginResult.isSuccess()) {
                    if (loginResult.getCode() == CODE_BAN_ACCOUNT ||
                            loginResult.getCode() == CODE_BAN_DEVICE) {
                        emitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                    }
                    else {
                        emitter.onError(new BaseException(loginResult.getMessage()));
                    }
                    return;
                }

                if (loginResult.getData().isCaptchaVerify() == true) {
                    // Captcha case: the message is a JSON string of uid, openid, unionid, token
                    // and type, e.g. with type 1 for WeChat, so the receiver gets the inputs of
                    // this call together with the uid.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("uid", loginResult.getData().getUid());
                    jsonObject.put("openid", openid);
                    jsonObject.put("unionid", unionid);
                    jsonObject.put("token", token);
                    jsonObject.put("type", type);

                    emitter.onError(new ServerException(jsonObject.toJSONString(), 9001));

                    return;
                }

                currentAccountInfo = loginResult.getData();
                DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                EventBus.getDefault().post(new GetCurrentUidEvent(true));
            } catch (Exception e) {
                emitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));
                return;
            }
            try {
                TicketResult ticketResult = requestTicket().blockingGet();
                if (!ticketResult.isSuccess()) {
                    emitter.onError(new BaseException(ticketResult.getMessage()));
                    return;
                }

                ticketInfo = ticketResult.getData();
                DemoCache.saveTicketInfo(ticketInfo);
            } catch (Exception e) {
                emitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));
                return;
            }
            emitter.onSuccess("登录成功!");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<String, SingleSource<String>>) s -> imLogin(currentAccountInfo))
                .flatMap((Function<String, SingleSource<String>>) s -> isSuperAccount())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess((Consumer<String>) page -> {
                    isSwitchAccount = false;

                    if (page.equals(JUMP_HOME)) {
                        EventBus.getDefault().post(new LoginEvent());
                    }
                    else if (page.equals(JUMP_ACCOUNT_SELECT)) {
                        EventBus.getDefault().post(new AccountSelectEvent());
                    }
                });
    }

    /**
     * Exchanges the current uid and ticket for a login as targetUid with grant_type exchange,
     * sending targetUid through DESAndBase64. After storing the new account and ticket it logs in
     * to IM and posts LoginEvent, with no captcha branch and no super-account check.
     */
    public Single<String> switchLogin(long uid, String ticket, long targetUid, Runnable beforeReadTicketTask) {
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                LoginResult loginResult = api.switchLogin(uid, ticket, DESAndBase64(String.valueOf(targetUid)),
                        VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()), "exchange", "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET", UserModel.get().getOaid()).blockingGet();
                if (!loginResult.isSuccess()) {
                    if (loginResult.getCode() == CODE_BAN_ACCOUNT ||
                            loginResult.getCode() == CODE_BAN_DEVICE) {
                        emitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                    }
                    else {
                        emitter.onError(new BaseException(loginResult.getMessage()));
                    }
                    return;
                }

                // Runs on the io thread after the server accepts the switch but before the account
                // field is replaced, so it still sees the old account.
                if (beforeReadTicketTask != null) {
                    beforeReadTicketTask.run();
                }
                currentAccountInfo = loginResult.getData();
                DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                EventBus.getDefault().post(new GetCurrentUidEvent(true));
            }
            catch (Exception e) {
                emitter.onError(e);
                return;
            }

            try {
                TicketResult ticketResult = requestTicket().blockingGet();
                if (!ticketResult.isSuccess()) {
                    emitter.onError(new BaseException(ticketResult.getMessage()));
                    return;
                }

                ticketInfo = ticketResult.getData();
                DemoCache.saveTicketInfo(ticketInfo);
            }
            catch (Exception e) {
                emitter.onError(e);
                return;
            }

            emitter.onSuccess("登录成功!");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<String, SingleSource<String>>) s -> {
                    return imLogin(currentAccountInfo);
                })
                .doOnSuccess((Consumer<String>) value -> {
                    isSwitchAccount = false;
                    EventBus.getDefault().post(new LoginEvent());
                });
    }

    /**
     * Uses the access token in currentAccountInfo at call time, so each login path assigns the new
     * account before calling it; issue_type is always multi.
     */
    private Single<TicketResult> requestTicket() {
        return api.requestTicket("multi", currentAccountInfo.getAccess_token());
    }

    @Override
    public void reset() {
        // Replaces account, ticket and third-party info with empty objects both in memory and in
        // DemoCache, so the next launch also starts signed out; IM and the retry loop are left to
        // the callers.
        currentAccountInfo = new AccountInfo();
        ticketInfo = new TicketInfo();
        thirdUserInfo = new ThirdUserInfo();
        DemoCache.saveCurrentAccountInfo(new AccountInfo());
        DemoCache.saveTicketInfo(new TicketInfo());
        DemoCache.saveThirdUserInfo(new ThirdUserInfo());

    }

    @Override
    public Single<String> requestSMSCode(String phone, int flag) {
        // flag is sent as text in the type form field, e.g. 2 becomes "2"; a failed result reports
        // the server's message.
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                ServiceResult result = api.requestSMSCode(phone, String.valueOf(flag)).blockingGet();
                if (!result.isSuccess()) {
                    emitter.onError(new BaseException(result.getMessage()));
                    return;
                }

                emitter.onSuccess("获取短信验证码成功");
            }
            catch (Exception e) {
                emitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> requestResetPsw(String phone, String code, String newPsw) {
        //防抖
        if (PreventDoubleClickUtil.isFastClick()) {
            // A repeat call inside the fast-click window fails at once with a BaseException that
            // has no message, and no request is sent.
            return Single.error(new BaseException());
        }
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                // The new password goes through DESAndBase64; the uid comes from the singleton's
                // current account.
                ServiceResult result = api.requestResetPsw(AuthModel.get().getCurrentUid(), phone, code, DESAndBase64(newPsw)).blockingGet();
                if (!result.isSuccess()) {
                    emitter.onError(new BaseException(result.getMessage()));
                    return;
                }

                emitter.onSuccess("重置密码成功");
            }
            catch (Exception e) {
                e.printStackTrace();
                emitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> isBindPhone() {
        // Fails before any request when there is no uid. Only the success flag of the response is
        // used; the emitted string is fixed and the data is ignored.
        if (currentAccountInfo == null || currentAccountInfo.getUid() == 0) {
            return Single.error(new BaseException("获取不到当前用户UID"));
        }

        return api.isBindPhone(String.valueOf(currentAccountInfo.getUid()))
                .flatMap(new Function<ServiceResult, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult result) throws Exception {
                        if (!result.isSuccess()) {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                        return Single.just("获取手机绑定信息成功");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> bindPhone(String phone, String code) {
        if (currentAccountInfo == null || currentAccountInfo.getUid() == 0) {
            return Single.error(new BaseException("获取不到当前用户UID"));
        }

        // pub_enc is sent as a request header with the value true alongside the uid, phone, code
        // and ticket fields.
        return api.bindPhone(String.valueOf(currentAccountInfo.getUid()), phone, code, getTicket(), true)
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult result) throws Exception {
                        if (!result.isSuccess()) {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                        // On success the cached login user is marked as phone-bound and saved back
                        // under its uid, so later cache reads agree with the server.
                        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                        if (cacheLoginUserInfo != null) {
                            cacheLoginUserInfo.setBindPhone(true);
                            UserModel.get().saveCache(cacheLoginUserInfo.getUid(), cacheLoginUserInfo);
                        }
                        return Single.just("绑定手机成功");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> getSMSCode(String phone) {
        // The phone number is sent only as encrypted params plus a signature; if either step
        // throws, both stay empty strings and the request is still made.
        String params = "";
        String sig = "";
        Map<String, String> result = new HashMap<>();
        result.put("phone", phone);
        try {
            params = APIEncryptUtil.encryptParams(result);
            sig = APIEncryptUtil.paramsToSign(result);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return api.getSMSCode(params, sig)
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult result) throws Exception {
                        if (!result.isSuccess()) {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                        return Single.just("获取手机验证码成功");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> register(String phoneNum, String verifyCode, String password) {
        // The linkedme channel is sent only when non-empty; otherwise it stays null, which
        // Retrofit leaves out of the form body.
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        String linkmeChannel = null;
        if (linkedInfo != null && !StringUtils.isEmpty(linkedInfo.getChannel())) {
            linkmeChannel = linkedInfo.getChannel();
        }
        return api.register(phoneNum, verifyCode, DESAndBase64(password), linkmeChannel)
                .flatMap(new Function<RegisterResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(RegisterResult result) throws Exception {
                        if (!result.isSuccess()) {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                        return Single.just("注册成功");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> logout(int flag) {
        // The retry loop is disposed and isImLoginSuccess cleared first, so no later tick logs in
        // to IM again; then LogoutEvent is posted, caches are reset and IM and Unicorn are logged
        // out. The returned Single always succeeds.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        isImLoginSuccess = false;
        EventBus.getDefault().post(new LogoutEvent(flag));
        reset();
        XIMUtils.logout();
        Unicorn.logout();
        LogWrapper.IS_FIRST_INSTALL = 0;
        return Single.just("登出成功");
    }

    public Single<String> logoutAddUser() {
        // Lighter sign-out: clears the caches and logs out of IM and Unicorn, but leaves the retry
        // loop, isImLoginSuccess and EventBus untouched.
        reset();
        XIMUtils.logout();
        Unicorn.logout();
        return Single.just("登出成功");
    }

    @Override
    public Single<String> modifyLoginPwd(String phone, String oldPwd, String newPwd) {
        // Fails without a ticket before any request; otherwise posts phone, both passwords, ticket
        // and uid and maps the result to a fixed message or the server's error.
        if (TextUtils.isEmpty(getTicket())) {
            return Single.error(new BaseException("没有ticket信息"));
        }
        return api.changeLoginPwd(phone, oldPwd, newPwd, getTicket(), get().getCurrentUid())
                .flatMap((Function<ServiceResult<String>, SingleSource<? extends String>>) stringServiceResult -> {
                    if (stringServiceResult.isSuccess()) {
                        return Single.just("修改登录密码成功");
                    }
                    else {
                        return Single.error(new BaseException(stringServiceResult.getMessage()));
                    }
                })
                .compose(new Transformer<>());
    }

    @Override
    public Single<String> setLoginPwd(String phone, String pwd) {
        // Needs both a uid and a ticket; each missing value gives its own error before any request
        // is made.
        if (getCurrentUid() == 0) {
            return Single.error(new BaseException("没有uid"));
        }
        if (TextUtils.isEmpty(getTicket())) {
            return Single.error(new BaseException("没有ticket信息"));
        }
        return api.setLoginPwd(phone, pwd, String.valueOf(getCurrentUid()), getTicket())
                .flatMap((Function<ServiceResult<String>, SingleSource<String>>) stringServiceResult -> {
                    if (stringServiceResult.isSuccess()) {
                        return Single.just("设置登录密码成功");
                    }
                    else {
                        return Single.error(new BaseException(stringServiceResult.getMessage()));
                    }
                })
                .compose(new Transformer<>());

    }

    public Single<String> isSuperAccount() {
        // Never fails: a failed result, missing data, a non-super account or any exception all
        // resolve to JUMP_HOME, so this check cannot block a login chain.
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                ServiceResult<SuperAccountInfo> result = api.isSuperAccount(String.valueOf(currentAccountInfo.getUid())).blockingGet();
                if (!result.isSuccess()) {
                    emitter.onSuccess(JUMP_HOME);
                    return;
                }
                SuperAccountInfo superAccountInfo = result.getData();
                if (superAccountInfo == null || !superAccountInfo.isSuperAccount()) {
                    emitter.onSuccess(JUMP_HOME);
                }
                else {
                    emitter.onSuccess(JUMP_ACCOUNT_SELECT);
                }
            }
            catch (Exception e) {
                emitter.onSuccess(JUMP_HOME);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean isImLogin() {
        // 6 is also the status at which the retry loop stops.
        return statusCode == 6;
    }

    private void registerAuthServiceObserver() {
        // Registered once, after the first successful IM login. The callback stores every status
        // in statusCode before reacting to particular codes.
        if (isRegist) {
            return;
        }
        isRegist = true;
        XIMUtils.observeOnlineStatus(status -> {
            statusCode = status.getCode();
            L.i("User status changed to: " + status);
            int statusInt = status.getCode();
            switch (statusInt) {
                case 7:
                case 8:
                    // 7 and 8 post KickOutEvent with the status description and then sign out
                    // through logout().
                    EventBus.getDefault().post(new KickOutEvent(status.getDesc()));
                    logout();
                    break;
                case 2:
                case 1:
                    // With a signed-in uid and no live retry loop, clears the success flag and
                    // restarts the loop, which reattempts IM login after 5 seconds and then every
                    // 2.
                    if (currentAccountInfo.getUid() != 0 && (subscribe == null || subscribe.isDisposed())) {
                        isImLoginSuccess = false;
                        startLoop(currentAccountInfo);
                    }
                    EventBus.getDefault().post(ImStatusChangedEvent.Companion.getInstance());
                    break;
                case 6:
                    // Status 6 only notifies listeners; the retry loop stops by itself on its next
                    // tick.
                    EventBus.getDefault().post(ImStatusChangedEvent.Companion.getInstance());
                    break;
                case 11://用户名或密码错误
                    L.e("用户名或密码错误");
                    logout();
                    break;
                case 9://被服务器禁止登录
                    L.e("被服务器禁止登录");
                    EventBus.getDefault().post(new KickOutEvent(status.getDesc()));
                    logout();
                    break;
                default:
                    break;
            }
        }, true);
    }

    public Single<String> imLogin() {
        // Uses the stored account; fails with NeedLoginExeption when its uid is 0.
        return imLogin(currentAccountInfo);
    }

    @SuppressLint("CheckResult")
    private Single<String> imLogin(AccountInfo accountInfo) {
        // Starts the retry loop first, then refreshes the gift-notice limit list before the real
        // IM login. A failed refresh clears that cached list and logs in anyway, so the list
        // request cannot block IM login.
        if (accountInfo == null || accountInfo.getUid() == 0) {
            return Single.error(new NeedLoginExeption("没有账户信息"));
        }
        startLoop(accountInfo);
        L.i("account:" + accountInfo.getUid());
        return Single.<String>create(emitter -> UserModel.get().requestGiftNoticeLimitList().subscribe(o -> realImLogin(emitter, accountInfo), throwable -> {
            UserModel.get().setCacheGiftNoticeLimitList(null);
            realImLogin(emitter, accountInfo);
        })).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    private void realImLogin(SingleEmitter<String> emitter, AccountInfo account) {
        // Success sets the flag, builds the data cache, turns on notifications, enters the
        // server-wide chat room and registers the status observer before emitting. onFailed still
        // emits success with a message from getIMMsg, so callers' chains continue; only
        // onException ends them with NeedLoginExeption.
        XIMUtils.login(account, new XRequestCallback() {
            @Override
            public void onSuccess(Object data) {
                isImLoginSuccess = true;
                L.e("AuthModel登录成功");
                DataCacheManager.buildDataCacheAsync();
                initNotificationConfig();
                AllServerChatRoomUtils.getInstance().enterServerChatRoom();
                registerAuthServiceObserver();
                emitter.onSuccess("IM登录成功");
                // For uid 123 the hashed text is "1230" followed by the millisecond time, so each
                // attempt gets a different traceId.
                traceId = MD5Utils.getMD5String(String.format(Locale.CHINESE, "%s%s%s", account.getUid(), "0", System.currentTimeMillis()));
            }

            @Override
            public void onFailed(int code) {
                L.e(TAG, "失败错误码：" + code);
                DataCacheManager.buildDataCacheAsync();
                emitter.onSuccess(getIMMsg(code));
                traceId = MD5Utils.getMD5String(String.format(Locale.CHINESE, "%s%s%s", account.getUid(), "0", System.currentTimeMillis()));
            }

            @Override
            public void onException(Throwable throwable) {
                L.e(TAG, "失败异常信息：" + throwable.toString());
                emitter.onError(new NeedLoginExeption("IM登录失败异常信息：" + throwable.toString()));
            }
        });
    }

    private void startLoop(AccountInfo account) {
        if (subscribe != null) {
            subscribe.dispose();
        }
        // Ticks after 5 seconds and then every 2. Each tick retries realImLogin on the main thread
        // while neither isImLoginSuccess nor status 6 holds, and disposes the loop on the first
        // tick where either does. Retry results are dropped; only the shared fields record
        // progress.
        subscribe = Observable.interval(5, 2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!isImLoginSuccess && statusCode != 6) {
                            Single.<String>create(emitter -> realImLogin(emitter, account))
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe();
                        }
                        else {
                            subscribe.dispose();
                        }
                    }
                });
    }

    public Single<JsonObject> queryMobile(String accessToken) {
        // Sends a one-key access token with os set to android to the mobile query endpoint and
        // passes the result through RxHelper.singleMainResult.
        return api.queryMobile(accessToken, "android").compose(RxHelper.singleMainResult());
    }

    public Single<String> oneKeyLogin(String phone, String opToken, String operator, String rid, String uid) {
        // Maps its arguments onto loginInternal: phone becomes mob_token, opToken stays opToken
        // and operator is sent as operator.
        return loginInternal(phone, opToken, LOGIN_WAY_OKL, operator, rid, uid);
    }

    public boolean checkPrivateMsgLimit() {
        // Returns false whenever a cached login user exists. Otherwise it returns true only when
        // the running count has reached the free allowance and level info exists whose level
        // object is absent or has charm and wealth amounts both below 1.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            return false;
        }
        else {
            InitInfo initInfo = InitialModel.get().getCacheInitInfo();
            SimpleLevelUserInfo userLevelInfo = UserModel.get().getSimpleLevelUserInfo();

            // Without init config the allowance is Integer.MAX_VALUE, so in practice this branch
            // does not limit.
            int totalMsgs = initInfo != null ? initInfo.getFreePrivateChatTimes() : Integer.MAX_VALUE;

            if (grandTotalPrivateMsg >= totalMsgs) {
                if (userLevelInfo != null) {
                    // Example: allowance 10, count 10, charm 0 and wealth 0 gives true; a count of
                    // 9, or a charm amount of 1, gives false.
                    if (userLevelInfo.getUserLevelVo() == null ||
                            (userLevelInfo.getUserLevelVo().getCharmAmount() < 1
                                    && userLevelInfo.getUserLevelVo().getWealthAmount() < 1)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public void recordPrivateMsgCount() {
        // Each call increments the in-memory count and persists the new value.
        grandTotalPrivateMsg++;
        PrivateChatLimitModel.get().save(grandTotalPrivateMsg);
    }

    public void loadLimitCount() {
        // Without write-external-storage permission the stored count is not read, and the
        // in-memory value stays as it is, 0 on a fresh instance.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        PrivateChatLimitModel.get().getMsgCount()
                .subscribe(msgCount -> {
                    grandTotalPrivateMsg = msgCount;
                });
    }

    private void initNotificationConfig() {
        // Called after every successful IM login.
        NIMClient.toggleNotification(true);
    }

    public Single<WechatInfo> requestWechatInfo() {
        // Fetches a fresh WeChat profile for binding without signing in. Values come from the
        // callback map, and Objects.toString turns a missing key into the text "null"; any action
        // other than user info fails.
        return Single.create((SingleOnSubscribe<WechatInfo>) emitter -> {
            final Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            if (wechat == null || !wechat.isClientValid()) {
                emitter.onError(new BaseException("未安装微信"));
                return;
            }
            if (wechat.isAuthValid()) {
                wechat.removeAccount(true);
            }
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    if (i == Platform.ACTION_USER_INFOR) {
                        WechatInfo info = new WechatInfo(Objects.toString(hashMap.get("nickname")),
                                Objects.toString(hashMap.get("headimgurl")),
                                Objects.toString(hashMap.get("unionid")));
                        emitter.onSuccess(info);
                    }
                    else {
                        emitter.onError(new BaseException("获取微信信息异常"));
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    emitter.onError(new BaseException("获取微信信息失败"));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    emitter.onError(new BaseException("取消绑定微信"));
                }
            });
            wechat.SSOSetting(false);
            wechat.showUser(null);
        }).compose(RxHelper.handleSchedulers());
    }

    public Single<String> bindWechat(String openId, boolean rebind) {
        // rebind chooses the change endpoint over the first-bind one, and both send the current
        // uid with the given id. On success only the in-memory cached user is marked as
        // WeChat-bound, without saving it back.
        return (rebind ? api.changeWxUnionId(getCurrentUid(), openId) : api.bindWxUnionId(getCurrentUid(), openId)).compose(RxHelper.singleMainResult())
                .doOnSuccess(result -> {
                    UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                    if (userInfo != null) {
                        userInfo.setBindWx(true);
                    }
                });
    }

    public boolean isFirstOpen() {
        // True until putFirstLoginState stores false under the same key.
        return (Boolean) SharedPreferenceUtils.get("first_open", true);
    }

    public void putFirstLoginState() {
        SharedPreferenceUtils.put("first_open", false);
    }

    // 云信登录失败错误码转为提示文案
    private String getIMMsg(int code) {
        // Known codes map to a message ending in '#' and the code, e.g. 408 gives the timeout text
        // followed by #408; any other code falls back to the generic text plus the code.
        switch (code) {
            case 201:
                return "当前版本号过低，请更新至最新版本后重试#" + code;
            case 315:
                return "当前IP受限，请更换网络环境后重试#" + code;
            case 403:
            case 404:
            case 414:
            case 417:
            case 418:
            case 419:
            case 431:
                return "操作失败，请稍后重试#" + code;
            case 408:
                return "请求超时，请检查网络是否正常#" + code;
            case 413:
                return "验证失败，请检查后重试#" + code;
            case 415:
                return "网络异常，请检查网络#" + code;
            case 416:
                return "访问次数过多，请稍后重试#" + code;
            case 422:
                return "账号不可用，请更换账号后重试#" + code;
            case 500:
            case 503:
                return "服务器繁忙，请稍后重试#" + code;
            case 514:
                return "服务不可用，请稍后重试#" + code;
            default:
                return "IM登录失败错误码：" + code;
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Endpoint declarations reached through the api field; each returns a Single that performs its
     * request when subscribed.
     */
    public interface Api {
        /**
         * 验证码获取 Params加密参数  sig加密签名
         */
        @POST("/withDraw/phoneCode")
        Single<ServiceResult> getSMSCode(@Query("params") String params, @Query("sign") String sig);

        /**
         * 获取短信验证码
         */
        @FormUrlEncoded
        @POST("/acc/verification/code")
        Single<ServiceResult> requestSMSCode(@Field("phone") String phone, @Field("type") String type);

        /**
         * 获取手机绑定信息
         */
        @GET("/user/isBindPhone")
        Single<ServiceResult> isBindPhone(@Query("uid") String uid);

        /**
         * 绑定手机
         */
        @FormUrlEncoded
        @POST("/withDraw/phone")
        Single<ServiceResult> bindPhone(@Field("uid") String uid, @Field("phone") String phone, @Field("code") String code, @Field("ticket") String ticket, @Header("pub_enc") boolean pub_enc);

        /**
         * 获取ticket
         */
        @GET("/oauth/ticket")
        Single<TicketResult> requestTicket(@Query("issue_type") String type, @Query("access_token") String access_token);

        //验证码登录
        @GET("/oauth/token")
        Single<LoginResult> login(@Query("phone") String phone, @Query("version") String version,
                                  @Query("client_id") String client_id, @Query("grant_type") String grant_type,
                                  @Query("client_secret") String client_secret, @Query("code") String code,
                                  @Query("oaid") String oaid, @Query("rid") String rid, @Query("uid") String uid);

        //密码登录
        @GET("/oauth/token")
        Single<LoginResult> login(@Query("phone") String phone, @Query("version") String version,
                                  @Query("client_id") String client_id, @Query("username") String username,
                                  @Query("password") String password, @Query("grant_type") String grant_type,
                                  @Query("client_secret") String client_secret, @Query("oaid") String oaid,
                                  @Query("rid") String rid, @Query("uid") String uid);

        //重置密码
        @FormUrlEncoded
        @POST("/user/pwd/reset")
        Single<ServiceResult> requestResetPsw(@Field("uid") long uid, @Field("phone") String phone,
                                              @Field("smsCode") String smsCode, @Field("newPwd") String newPwd);

        //修改登录密码
        @FormUrlEncoded
        @POST("user/pwd/modify")
        Single<ServiceResult<String>> changeLoginPwd(@Field("phone") String phone, @Field("pwd") String pwd,
                                                     @Field("newPwd") String newPwd, @Field("ticket") String ticket,
                                                     @Field("uid") long uid);

        //设置密码
        @FormUrlEncoded
        @POST("user/pwd/set")
        Single<ServiceResult<String>> setLoginPwd(@Field("phone") String phone, @Field("newPwd") String newPwd,
                                                  @Field("uid") String uid, @Field("ticket") String ticket);

        /**
         * Used only by switchLogin, which passes grant_type exchange and an encoded targetUid.
         */
        @GET("oauth/token")
        Single<LoginResult> switchLogin(@Query("uid") long uid,
                                        @Query("ticket") String ticket, @Query("targetUid") String targetUid,
                                        @Query("version") String version, @Query("grant_type") String grant_type,
                                        @Query("client_id") String client_id, @Query("client_secret") String client_secret,
                                        @Query("oaid") String oaid);

        /**
         * Form-encoded third-party token login; rid and uid travel as query parameters while the
         * other values are form fields.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> threelogin(@Field("third_party_token") String accessToken, @Field("type") int type,
                                       @Field("client_id") String clientId, @Field("openid") String openId,
                                       @Field("unionid") String unionId, @Field("grant_type") String grantType,
                                       @Field("client_secret") String client_secret, @Field("oaid") String oaid,
                                       @Query("rid") String rid, @Query("uid") String uid);

        //账号注册
        @FormUrlEncoded
        @POST("/user/signup")
        Single<RegisterResult> register(@Field("phone") String phone,
                                        @Field("smsCode") String smsCode,
                                        @Field("password") String password,
                                        @Field("linkedmeChannel") String linkmeChannel);

        //绑定微信
        @FormUrlEncoded
        @POST("/user/bindWxUnionId")
        Single<ServiceResult<String>> bindWxUnionId(@Field("uid") Long uid, @Field("unionId") String unionId);

        /**
         * Used by bindWechat when rebind is true, in place of bindWxUnionId.
         */
        @FormUrlEncoded
        @POST("/user/change/bindWxUnionId")
        Single<ServiceResult<String>> changeWxUnionId(@Field("uid") Long uid, @Field("unionId") String unionId);

        // 一键登录
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> oneKeyLogin(
                @Field("mob_token") String token,
                @Field("opToken") String opToken,
                @Field("operator") String operator,
                @Field("os") String os,
                @Field("client_id") String client_id,
                @Field("grant_type") String grant_type,
                @Field("client_secret") String client_secret,
                @Field("oaid") String oaid,
                @Field("rid") String rid,
                @Field("uid") String uid);

        /**
         * Called by queryMobile with os set to android.
         */
        @FormUrlEncoded
        @POST("acc/flash/click/mobile/query")
        Single<ServiceResult<JsonObject>> queryMobile(
                @Field("token") String accessToken,
                @Field("os") String os
        );
        /**
         * 推送回调
         */
        @FormUrlEncoded
        @POST("/platform/push/callback")
        Single<ServiceResult<JsonObject>> pushCallBack(
                @Field("uid") long uid,
                @Field("planId") long planId,
                @Field("ticket") String ticket
        );

        /**
         * Queried by isSuperAccount with the uid as text; its failures reach callers only as
         * JUMP_HOME.
         */
        @GET("account/member/isSuperAccount")
        Single<ServiceResult<SuperAccountInfo>> isSuperAccount(@Query("uid") String uid);
    }

    public boolean isLogined() {
        // Signed in means a non-zero uid in the stored account; the ticket is not checked.
        return getCurrentUid() != 0;
    }

    @Override
    public Single<String> loginByAccountInfo(@NonNull AccountInfo accountInfo) {
        return null;
    }
}
