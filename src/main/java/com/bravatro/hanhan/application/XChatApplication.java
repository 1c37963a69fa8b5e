package com.bravatro.hanhan.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bravatro.hanhan.contact.ContactHelper;
import com.bravatro.hanhan.utils.GlideImageLoader;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.common.model.ReportModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.interceptor.NetKeyInterceptor;
import com.bravatro.xchat_android_core.interceptor.NetworkStateInterceptor;
import com.bravatro.xchat_android_core.interceptor.OkHttpLogInterceptor;
import com.bravatro.xchat_android_core.interceptor.ParamsInterceptor;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.xim.XIMOptions;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.opensource.svgaplayer.SVGAParser;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.talvatia.pay.http.HttpUtils;
import com.tencent.mmkv.MMKV;
import com.tordarel.core.base.BaseApp;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import com.bravatro.xchat_android_constants.XChatConstants;
import io.realm.Realm;

/**
 * The app's Application. Until the user agrees to the privacy policy only what the first screen
 * needs is set up; the SDKs that read device data start after agreePrivacyPolicyAndInit().
 * The API base URL comes from the setting {@code api.base.url} (a system property), so a run can
 * point the app at a server on this machine; {@code oss.base.url} does so for the OSS uploads.
 */
public class XChatApplication extends BaseApp {

    private static final String PREFS = "app_start";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_policy";

    public static YSFOptions qiYuOptions = new YSFOptions();

    private static XChatApplication sInstance;
    private static Map<String, String> sPublicParams;

    public static XChatApplication instance() {
        return sInstance;
    }

    public static Map<String, String> getPublicParams() {
        if (sPublicParams == null) {
            Context context = BasicConfig.INSTANCE.getAppContext();
            Map<String, String> params = new HashMap<>();
            params.put("os", "android");
            params.put("osVersion", Build.VERSION.RELEASE);
            params.put("app", "hhyy");
            params.put("appVersion", VersionUtil.getLocalName(context));
            params.put("model", Build.MODEL);
            params.put("channel", BasicConfig.INSTANCE.getChannel());
            params.put("deviceId", DeviceUuidUtils.getDeviceId(context));
            sPublicParams = params;
        }
        return sPublicParams;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        BasicConfig.INSTANCE.setApplication(this);
        MMKV.initialize(this);
        L.init(this, false);
        // Many calls subscribe without an error consumer (autoLogin's Single when no one is logged in, ...):
        // their errors are logged, not thrown at the thread.
        RxJavaPlugins.setErrorHandler(throwable -> L.e("XChatApplication", throwable));
        Env.initEnv(System.getProperty("app.env", "release"), false);
        // the code appends "/h5/..." and such to the base, so it is kept without a trailing slash
        UriProvider.initUri(System.getProperty("api.base.url", UriProvider.JAVA_WEB_URL).replaceAll("/+$", ""));
        XChatConstants.MASK_RES_URL = UriProvider.JAVA_WEB_URL + "/res/mask.zip";
        if (System.getProperty("oss.base.url") != null) {
            XChatConstants.initOss(System.getProperty("oss.base.url"));
        }
        SharedPreferenceUtils.init(this);
        RxNet.init(UriProvider.JAVA_WEB_URL, new NetworkStateInterceptor(), new NetKeyInterceptor(),
                new ParamsInterceptor(getPublicParams()), new OkHttpLogInterceptor());
        Realm.init(this);
        SVGAParser.Companion.shareParser().init(this);
        HttpUtils.init(this);
        if (!isNoAgreePrivacyPolicy()) {
            initSdks();
        }
    }

    public boolean isNoAgreePrivacyPolicy() {
        return !getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void agreePrivacyPolicyAndInit() {
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (!prefs.getBoolean(KEY_AGREE_PRIVACY, false)) {
            prefs.edit().putBoolean(KEY_AGREE_PRIVACY, true).apply();
            initSdks();
        }
    }

    /** The SDKs that may only start once the privacy policy is agreed to. */
    private void initSdks() {
        Constants.nimAppKey = System.getProperty("nim.app.key", "YOUR_NIM_APP_KEY");
        XIMUtils.init(this);
        XIMUtils.config(this, new XIMOptions());
        NimUIKit.init(this, new UIKitOptions());
        com.bravatro.hanhan.session.SessionHelper.init();
        com.bravatro.hanhan.ui.session.SessionHelper.init();
        ContactHelper.init();
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", qiYuOptions, new GlideImageLoader(this));
    }

    /** The /client/init request: the server's settings for this start. */
    public void requestInit() {
        InitialModel.get().init(true).subscribe((result, throwable) -> {
            if (throwable != null) {
                L.e("XChatApplication", throwable);
            }
        });
    }

    /** Tells the server that a private chat with this user was opened from the given place. */
    public void postPrivateChat(String uid, int source) {
        ReportModel.getInstance().reportPrivateChat(uid, source).subscribe((result, throwable) -> {
        });
    }

    /** Reports this install's activation, with the link code it came from. */
    public void reportActivation() {
        InitialModel.get().reportAdActivation(DeviceUuidUtils.getIMEI(this), UserModel.get().getOaid())
                .subscribe((result, throwable) -> {
                });
    }
}
