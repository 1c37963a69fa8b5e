/*
 * Connects a WebView page to the native app in both directions: page script calls the
 * @JavascriptInterface methods, and callJsInterface and callJsInterfaceForResult call back into
 * the page. Bridge methods run on a WebView background thread, so work that touches views or
 * activities is posted to the main-looper handler, while simple getters read app singletons
 * directly. Several calls share state: initNav stores page data that openSharePage reads,
 * startRecode and stopRecode share the recording in progress, and the host sets url and position.
 * When the WebView leaves its window, pending handler tasks are dropped and any recording is
 * released and deleted.
 */
package com.bravatro.hanhan.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StatusBarUtil;
import com.ishumei.smantifraud.SmAntiFraud;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.event.CloseWebEvent;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.user.event.AccountAddSuccessEvent;
import com.bravatro.hanhan.utils.GlideHelper;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.FmRankDismissEvent;
import com.bravatro.xchat_android_core.room.event.FmRankSendGiftEvent;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.record.AuditRecorderConfiguration;
import com.bravatro.xchat_android_library.record.ExtAudioRecorder;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * android对js暴露的接口
 */
public class JSInterface {
    private static final String TAG = "JSInterface";

    /**
     * Main-thread handler for bridge work that must touch the UI; clear() empties it, which also
     * cancels delayed closePage finishes.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public WebView webView;
    /**
     * Page address set by the host; closeWebView matches it against the auction rank address to
     * choose how the page closes.
     */
    private String url;
    public Context context;

    /**
     * Page configuration from the latest initNav call; it stays null until the page calls initNav.
     */
    private WebJsBeanInfo mWebJsBeanInfo;

    private ExtAudioRecorder extAudioRecorder;
    private File myRecAudioFile;
    /**
     * Held weakly so the bridge does not keep a fragment manager alive; the recharge methods show
     * an error toast when it has been collected.
     */
    private WeakReference<FragmentManager> mFragmentManager;

    /**
     * Host-supplied value handed back to the page as a string by getPosition.
     */
    private int mPosition;

    /**
     * Keeps the context and WebView strongly and the fragment manager weakly, then registers the
     * cleanup that runs when the WebView is detached.
     */
    public JSInterface(@NonNull Context context, @NonNull WebView webView,
                       @NonNull FragmentManager fragmentManager) {
        this.context = context;
        this.webView = webView;
        mFragmentManager = new WeakReference<>(fragmentManager);

        //webView从窗口分离时清除未执行的回调
        webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Drops pending handler tasks, stops and deletes any unfinished recording, then
                // unregisters itself so the cleanup runs only once.
                clear();
                releaseRecorder();
                webView.removeOnAttachStateChangeListener(this);
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * 作为Java调用JS
     */
    public void callJsInterface(final String method, final Object... objs) {
        // evaluateJavascript must run on the UI thread, so the script is built and run inside a
        // post to the view.
        webView.post(new Runnable() {
            String js;

            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:").append(method).append("(");

                if (objs != null && objs.length > 0) {
                    for (int i = 0; i < objs.length; i++) {
                        // Arguments are added through toString with no quoting, so each one must
                        // already be valid JS text. For method inviteRender with the argument
                        // {"uid":"5"}, the script is javascript:inviteRender({"uid":"5"}), and the
                        // JSON becomes an object literal. A plain Java string would be read as
                        // code rather than as a string.
                        sb.append(objs[i]);
                        if (i != objs.length - 1) {
                            sb.append(",");
                        }
                    }
                }
                sb.append(")");
                js = sb.toString();
                webView.evaluateJavascript(js, null);
            }
        });
    }

    /**
     * 作为Java调用JS
     */
    public void callJsInterfaceForResult(final String method, final ValueCallback<String> resultCallback, final Object... objs) {
        // Builds the script the same way as callJsInterface; resultCallback receives the value of
        // the JS expression, encoded as a JSON string, on the UI thread.
        webView.post(new Runnable() {
            String js;

            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:").append(method).append("(");

                if (objs != null && objs.length > 0) {
                    for (int i = 0; i < objs.length; i++) {
                        sb.append(objs[i]);
                        if (i != objs.length - 1) {
                            sb.append(",");
                        }
                    }
                }
                sb.append(")");
                js = sb.toString();
                webView.evaluateJavascript(js, resultCallback);
            }
        });
    }

    @JavascriptInterface
    public void openPersonPage(String uid) {
        L.i(TAG, "openPersonPage：" + uid);
        if (!TextUtils.isEmpty(uid)) {
            try {
                // A non-numeric id is logged and ignored, and the page gets no feedback.
                long uid_1 = Long.parseLong(uid);
                UIHelper.showUserInfoAct(context, uid_1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openChargePage() {
        if (context != null) {
            ChargeActivity.start(context);
        }
    }

    @JavascriptInterface
    public String getSmDeviceId(){
        return SmAntiFraud.getDeviceId();
    }

    @JavascriptInterface
    public void openDecorateMallPage(int tabIndex) {
        // Page tab numbers start at 1 and store tabs start at 0, so tabIndex 2 opens store tab 1,
        // and 0 or below opens nothing.
        if (tabIndex <= 0) {
            return;
        }
        DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid(), tabIndex - 1);
    }

    @JavascriptInterface
    public void openSharePage() {
        L.e(TAG, "openSharePage: ");
        // The share dialog reports its clicks to the hosting activity, so nothing is shown unless
        // context implements the click listener.
        if (context != null && context instanceof ShareDialog.OnShareDialogItemClick) {
            ShareDialog shareDialog = new ShareDialog(4);
            shareDialog.setOnShareDialogItemClick((ShareDialog.OnShareDialogItemClick) context);
            // Before initNav has run, the dialog keeps its default in-app-only setting.
            if (mWebJsBeanInfo != null) {
                shareDialog.setOnlyInAppFriend(mWebJsBeanInfo.getData().isOnlyShareInApp());
            }
            shareDialog.show(mFragmentManager.get(), "shareH5");
        }
    }

    @JavascriptInterface
    public void openPurse() {
        L.i(TAG, "openPurse：");
    }

    @JavascriptInterface
    public void openRoom(String roomId) {
        if (!TextUtils.isEmpty(roomId)) {
            try {
                long roomId_1 = Long.parseLong(roomId);
                // A non-numeric room id is logged and ignored.
                EnterRoomUtil.get().enterRoom(context, roomId_1, 0, 20, -1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public String getTicket() {
        return AuthModel.get().getTicket();
    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext());
    }


    @JavascriptInterface
    public String getUid() {
        return String.valueOf(AuthModel.get().getCurrentUid());
    }

    @JavascriptInterface
    public String getPosition() {
        return String.valueOf(mPosition);
    }

    @JavascriptInterface
    public void initNav(String params) {
        // Stored for openSharePage and also broadcast on RxBus so other listeners can update their
        // share setup.
        mWebJsBeanInfo = JSON.parseObject(params, WebJsBeanInfo.class);
        RxBus.get().post(new ShareH5Event().setWebJsBeanInfo(mWebJsBeanInfo));
    }


    @JavascriptInterface
    public void clipboardToPhone(String content) {
        ClipboardManager cm = null;
        if (context != null) {
            cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData mClipData = null;
        mClipData = ClipData.newPlainText("text", content);
        // The toast shows only when a clipboard manager was obtained; with a null context nothing
        // is copied and nothing is shown.
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
            SingleToastUtil.showToast("复制成功!");
        }
    }


    @JavascriptInterface
    public void contactSomeOne(String uid) {
        NimP2PMessageActivity.start(context, uid);
    }

    @JavascriptInterface
    public boolean startRecode() {
        AuditRecorderConfiguration configuration = new AuditRecorderConfiguration.Builder()
                .uncompressed(true).builder();
        // Stops and deletes any earlier unfinished recording before starting a new one, so
        // repeated starts leave a single recorder and a single file.
        releaseRecorder();
        extAudioRecorder = new ExtAudioRecorder(configuration);

        File fileDir = new File(context.getApplicationContext()
                .getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + File.separator + "wewawa");
        if (!fileDir.exists()) {
            boolean mkdirResult = fileDir.mkdir();
            L.e(TAG, "startRecode: mkdirResult: " + mkdirResult);
        }
        // A millisecond timestamp in the file name keeps successive recordings from overwriting
        // each other.
        myRecAudioFile = new File(fileDir.getAbsolutePath(), "wewawa-" + System.currentTimeMillis() + ".wav");
        L.i(TAG, "startRecode: myRecAudioFile path: " + myRecAudioFile.getAbsolutePath());
        extAudioRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
        extAudioRecorder.prepare();
        extAudioRecorder.start();
        return true;
    }

    @JavascriptInterface
    public String stopRecode() {
        // Returns null when no recording is in progress, for example on a second stop or a stop
        // before any start.
        if (extAudioRecorder != null && myRecAudioFile != null) {
            // The recorder is stopped and released before the upload so the file is complete when
            // it is read.
            extAudioRecorder.stop();
            extAudioRecorder.release();
            extAudioRecorder = null;

            // Blocks the bridge thread until the upload finishes; the page receives the uploaded
            // file's URL, and the local copy is then deleted.
            String url = FileModel.get().uploadFile(myRecAudioFile.getAbsolutePath()).blockingGet();
            myRecAudioFile.delete();
            myRecAudioFile = null;
            L.i(TAG, "stopRecord: url: " + url);
            return url;
        } else {
            return null;
        }
    }

    @JavascriptInterface
    public String getRoomUid() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // A room uid of 0 is treated like having no room, so the page gets null in both cases.
        if (roomInfo == null || roomInfo.getUid() == 0) {
            return null;
        }
        return String.valueOf(roomInfo.getUid());
    }

    /**
     * 获取App版本
     */
    @JavascriptInterface
    public String getAppVersion() {
        return VersionUtil.getLocalName(context.getApplicationContext());
    }

    /**
     * 获取渠道号
     */
    @JavascriptInterface
    public String getChannel() {
        return AppUtils.getChannelID();
    }

    /**
     * 校验状态
     */
    @JavascriptInterface
    public int loadingStatus() {
        // Returns 1 while the app's check flag is set and 0 otherwise, so the page gets a plain
        // integer.
        return BasicConfig.INSTANCE.isCheck() ? 1 : 0;
    }

    /**
     * 路由跳转
     */
    @JavascriptInterface
    public void jumpAppointPage(final String json) {
        // Parsing and routing run on the main thread because the router may start activities.
        handler.post(new Runnable() {
            @Override
            public void run() {
                L.e("jumpAppointPage: " + json);
                WebJsBeanInfo.DataBean data = JSON.parseObject(json, WebJsBeanInfo.DataBean.class);
                // routerVal is converted to text, whatever its type in the bean, before it reaches
                // the router.
                RouterHandler.handle(context, data.getRouterType(), String.valueOf(data.getRouterVal()), false);
            }
        });
    }

    /**
     * 开启心愿
     */
    @JavascriptInterface
    public void openRoomWithAuthorwish() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Wish entry and PK entry use the same call and differ only in the second
                // argument: 1 here and 2 in openRoomWithPkDialog.
                EnterRoomUtil.get().taskFmEnterRoom(context, 1);
            }
        });
    }

    @JavascriptInterface
    public void openRoomWithPkDialog() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EnterRoomUtil.get().taskFmEnterRoom(context, 2);
            }
        });
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // Serializes the app's shared request parameters to JSON so the page can send the same
        // values.
        return JSON.toJSONString(XChatApplication.getPublicParams());
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void openFaceLivenessFromChuanglan(final String json) {
        L.e("openFaceLivenessFromChuanglan");
        JSONObject jsonObject = null;
        // Malformed JSON is logged, and the call returns without telling the page.
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }

        String name = jsonObject.optString("username");
        String idNum = jsonObject.optString("identityNumber");
        jsonObject.optString("phone");
        // bussType defaults to 1, and the liveness screen gets a true flag only for type 1.
        final int bussType = jsonObject.optInt("bussType", 1);
        handler.post(() -> LivenessActivity.start(context, name, idNum, bussType == 1, new LivenessActivity.OnLivenessResultCallback() {
            @Override
            public void onSuccess() {
                if (bussType == 1) {
                    // The cached user is read before the refresh so its security mode can be
                    // compared with the server's fresh value.
                    UserInfo oldUserInfo = UserModel.get().getCacheLoginUserInfo();
                    // After a fresh user fetch, the cached user is marked certified and the page
                    // closes after one second. A teenager-mode event is posted when there was no
                    // earlier cached user or its security mode differs from the fresh one.
                    UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                            .doAfterSuccess(new Consumer<UserInfo>() {
                                @Override
                                public void accept(UserInfo userInfo) throws Exception {
                                    UserInfo cacheLoginUserInfo1 = UserModel.get().getCacheLoginUserInfo();
                                    if (cacheLoginUserInfo1 != null) {
                                        cacheLoginUserInfo1.setCertified(true);

                                        closePage(1000);
                                    }
                                    if (oldUserInfo == null || oldUserInfo.getSecurityMode() != userInfo.getSecurityMode()) {
                                        EventBus.getDefault().post(new TeenagerModeEvent(userInfo.isTeenagerModeOpen()));
                                    }
                                    AppUpgradeHelper.channelLimitUnrestricted();
                                }
                            }).subscribe();
                } else if (bussType == 2) {
                    // For type 2, security mode 2 is saved on the cached user, then the hosting
                    // activity finishes with RESULT_OK so its caller sees success.
                    UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                    if (cacheLoginUserInfo != null) {
                        cacheLoginUserInfo.setSecurityMode(2);
                        UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo);
                    }
                    //activity结束：页面自动关闭
                    if (JSInterface.this.context instanceof Activity) {
                        ((Activity) context).setResult(Activity.RESULT_OK);
                        ((Activity) context).finish();
                    }
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail() {

            }
        }));
    }


    /**
     * 阿里云——初始化人脸
     */
    @JavascriptInterface
    public void initFaceLiveness() {
        ZIMFacade.install(context.getApplicationContext());
    }

    /**
     * 阿里云——获取MetaInfo
     */
    @JavascriptInterface
    public String getMetaInfo() {
        return ZIMFacade.getMetaInfos(context.getApplicationContext());
    }

    /**
     * 阿里云
     *
     * @param json
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void openFaceLiveness(final String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike openFaceLivenessFromChuanglan, this method shows a toast both for bad JSON and
        // for a missing token.
        if (jsonObject == null) {
            SingleToastUtil.showToast("参数错误");
            return;
        }

        final String verifyToken = jsonObject.optString("token");
        if (TextUtils.isEmpty(verifyToken)) {
            SingleToastUtil.showToast("缺少参数");
            return;
        }
        final int bussType = jsonObject.optInt("bussType", 1);

        RPVerify.init(context.getApplicationContext());
        L.d(TAG, "openFaceLiveness() called");
        RPVerify.start(context, verifyToken, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String message) {
                //请务必在onFinish方法中查询实名认证结果。
                int authStatus = -3;
                // Maps the result to a status: AUDIT_PASS gives 2, AUDIT_FAIL gives 1, AUDIT_NOT
                // gives -1, and any other result keeps -3.
                if (auditResult == RPResult.AUDIT_PASS) {
                    authStatus = 2;
                    // Follows the same refresh-then-close flow as the type 1 branch of
                    // openFaceLivenessFromChuanglan, comparing against the cached user read before
                    // the request.
                    if (bussType == 1) {
                        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                                .doAfterSuccess(new Consumer<UserInfo>() {
                                    @Override
                                    public void accept(UserInfo userInfo) throws Exception {

                                        UserInfo cacheLoginUserInfo1 = UserModel.get().getCacheLoginUserInfo();
                                        if (cacheLoginUserInfo1 != null) {
                                            cacheLoginUserInfo1.setCertified(true);

                                            closePage(1000);
                                        }
                                        if (cacheLoginUserInfo == null || cacheLoginUserInfo.getSecurityMode() != userInfo.getSecurityMode()) {
                                            EventBus.getDefault().post(new TeenagerModeEvent(userInfo.isTeenagerModeOpen()));
                                        }

                                        AppUpgradeHelper.channelLimitUnrestricted();
                                    }
                                }).subscribe();
                    } else if (bussType == 2) {
                        // For type 2 the server is notified with the verify token first; only
                        // after that call succeeds is security mode 2 cached and the activity
                        // finished with RESULT_OK.
                        UserModel.get().certificationNotify(verifyToken, 2)
                                .subscribe(authResult -> {

                                    UserInfo cacheLoginUserInfo1 = UserModel.get().getCacheLoginUserInfo();
                                    if (cacheLoginUserInfo1 != null) {
                                        cacheLoginUserInfo1.setSecurityMode(2);
                                        UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo1);
                                    }
                                    //activity结束：页面自动关闭
                                    if (JSInterface.this.context instanceof Activity) {
                                        ((Activity) context).setResult(Activity.RESULT_OK);
                                        ((Activity) context).finish();
                                    }
                                });
                    }
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    authStatus = 1;
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    authStatus = -1;
                }

                // Posted at once for every result, before the asynchronous refresh or notify above
                // has finished.
                EventBus.getDefault().post(new CertificationResultEvent().setStatus(authStatus));
            }
        });
    }

    /**
     * 阿里云
     *
     * @param json
     */
    @JavascriptInterface
    public void openFaceLivenessFromAli(final String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            SingleToastUtil.showToast("参数错误");
            return;
        }

        final String verifyToken = jsonObject.optString("certifyId");
        if (TextUtils.isEmpty(verifyToken)) {
            SingleToastUtil.showToast("缺少参数");
            return;
        }
        final int bussType = jsonObject.optInt("bussType", 1);

        // RPVerify is initialized here too, but the verification itself runs through
        // ZIMFacadeBuilder on MainActivity.instance rather than on context.
        RPVerify.init(context.getApplicationContext());
        L.d(TAG, "openFaceLivenessFromAli() called");

        ZIMFacadeBuilder.create(MainActivity.instance).verify(verifyToken, true, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                /**
                 *  请务必在response方法中查询实名认证结果。验证结果位于zimResponse中的code中
                 */
                int authStatus = -1;
                // A null response keeps status -1. Code 1000 gives 2, code 1003 also keeps -1, and
                // any other code gives 1.
                if (zimResponse != null) {
                    int code = zimResponse.code;
                    if (code == 1000) {
                        authStatus = 2;
                        if (bussType == 1) {
                            UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                            UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                                    .doAfterSuccess(new Consumer<UserInfo>() {
                                        @Override
                                        public void accept(UserInfo userInfo) throws Exception {

                                            UserInfo cacheLoginUserInfo1 = UserModel.get().getCacheLoginUserInfo();
                                            if (cacheLoginUserInfo1 != null) {
                                                cacheLoginUserInfo1.setCertified(true);

                                                closePage(1000);
                                            }
                                            if (cacheLoginUserInfo == null || cacheLoginUserInfo.getSecurityMode() != userInfo.getSecurityMode()) {
                                                EventBus.getDefault().post(new TeenagerModeEvent(userInfo.isTeenagerModeOpen()));
                                            }

                                            AppUpgradeHelper.channelLimitUnrestricted();
                                        }
                                    }).subscribe();

                        } else if (bussType == 2) {
                            // For type 2 the activity finishes with RESULT_OK after the server
                            // notify succeeds; unlike openFaceLiveness, this branch leaves the
                            // cached security mode unchanged.
                            UserModel.get().certificationNotify(verifyToken, 2)
                                    .subscribe(authResult -> {

                                        //activity结束：页面自动关闭
                                        if (JSInterface.this.context instanceof Activity) {
                                            ((Activity) context).setResult(Activity.RESULT_OK);
                                            ((Activity) context).finish();
                                        }
                                    });
                        }

                    } else if (code != 1003) {
                        authStatus = 1;
                    }
                }
                // Posted for every response, including a null one, before the asynchronous work
                // above completes.
                EventBus.getDefault().post(new CertificationResultEvent().setStatus(authStatus));
                return true;
            }

        });
    }


    @JavascriptInterface
    public String getRoomId() {
        return AvRoomDataManager.get().mEnterChatRoomResultData.getRoomId();
    }

    @JavascriptInterface
    public String getNIMToken() {
        return AuthModel.get().getCurrentAccountInfo().getNetEaseToken();
    }

    @JavascriptInterface
    public void showToast(final String text) {
        handler.post(() -> SingleToastUtil.showToast(text));
    }


    @JavascriptInterface
    public int fetchQuenePos() {
        // Returns the current user's mic position in the room as AvRoomDataManager reports it.
        return AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
    }

    @JavascriptInterface
    public int getMemberType() {
        // Owner is checked first, so an owner who is also an admin reports 1; an admin reports 2
        // and anyone else 0.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return 1;
        }
        if (AvRoomDataManager.get().isRoomAdmin()) {
            return 2;
        }
        return 0;
    }

    @JavascriptInterface
    public void closeWebView() {
        // On the auction rank page, closing is left to whatever handles CloseWebEvent instead of
        // finishing the activity.
        if (!TextUtils.isEmpty(url) && url.contains(UriProvider.getAuctionRank())) {
            EventBus.getDefault().post(new CloseWebEvent());
        } else {
            handler.post(() -> {
                // Runs on the main thread and does nothing when the context is not an activity.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            });
        }
    }


    @JavascriptInterface
    public int getStatusBarHeight() {
        return StatusBarUtil.getStaticStatusBarHeight(context);
    }


    @JavascriptInterface
    public void addAccountSuccess() {
        EventBus.getDefault().post(new AccountAddSuccessEvent());
    }


    @JavascriptInterface
    public void fmRankSendGift(String uid) {
        // Passes the page's uid string through unchanged inside the event.
        EventBus.getDefault().post(new FmRankSendGiftEvent(uid));
    }


    @JavascriptInterface
    public void fmRankDismiss() {
        EventBus.getDefault().post(new FmRankDismissEvent());
    }


    @JavascriptInterface
    public void invitePlant(String data) {
        SelectFriendActivity.startForResult(context, 6, new SelectFriendActivity.OnSelectCallBack() {
            @Override
            public void onSelect(String uid, String nick) {
                // A null uid sends nothing back; otherwise the picked friend reaches the page
                // through inviteRender as an object such as {"uid":"5"}.
                if (uid != null) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("uid", uid);
                        callJsInterface("inviteRender", json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void closePage(long timeMillis) {
        // The finish waits timeMillis on the main handler and is skipped if the activity is
        // already finishing or destroyed; detaching the WebView first cancels it through clear().
        handler.postDelayed(() -> {
            if (context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                ((Activity) context).finish();
            }
        }, timeMillis);
    }

    @JavascriptInterface
    public String getCacheUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            File file = GlideHelper.INSTANCE.getCacheUrl(url);
            if (file != null && file.exists()) {
                return "file://" + file.getAbsolutePath();
            }
        }
        return "";
    }

    @JavascriptInterface
    public void preloadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Downloads the file into Glide's cache at top priority without showing it, so a later
        // getCacheUrl for the same url can return a local path.
        Glide.with(BasicConfig.INSTANCE.getAppContext())
                .asFile()
                .load(url)
                .priority(Priority.IMMEDIATE)
                .preload();
    }

    @JavascriptInterface
    public void joinFanRecharge() {
        FragmentManager fragmentManager = mFragmentManager.get();
        if (fragmentManager == null) {
            SingleToastUtil.showToast("发生错误,请稍后重试");
            return;
        }
        // The origin is set on the dialog class before show so it applies to the dialog being
        // opened.
        RechargeDialogFragment.setFrom("open_fan_group");
        RechargeDialogFragment.Companion.show(fragmentManager);
    }

    @JavascriptInterface
    public void openRecharge(int type) {
        FragmentManager fragmentManager = mFragmentManager.get();
        if (fragmentManager == null) {
            SingleToastUtil.showToast("发生错误,请稍后重试");
            return;
        }
        // Type 1 sets the fan-group origin; type 2 sets the vip origin and the out_room module.
        // Any other type shows the dialog without calling these setters.
        if (1 == type) {
            RechargeDialogFragment.setFrom("open_fan_group");
        } else if (2 == type) {
            RechargeDialogFragment.setFrom("vip");
            RechargeDialogFragment.setModule("out_room");
        }
        RechargeDialogFragment.Companion.show(fragmentManager);
    }

    @JavascriptInterface
    public void openRechargeNew(String data) {
        FragmentManager fragmentManager = mFragmentManager.get();
        if (fragmentManager == null) {
            SingleToastUtil.showToast("发生错误,请稍后重试");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Missing keys fall back to an empty from, an empty module and active false; invalid
            // JSON shows a toast and opens no dialog.
            String from = jsonObject.optString("from", "");
            String module = jsonObject.optString("module", "");
            boolean active = jsonObject.optBoolean("active", false);

            RechargeDialogFragment.setFrom(from);
            RechargeDialogFragment.setActive(active);
            RechargeDialogFragment.setModule(module);
        } catch (JSONException e) {
            e.printStackTrace();
            SingleToastUtil.showToast("参数错误,请调整后重试");
            return;
        }
        RechargeDialogFragment.Companion.show(fragmentManager);
    }

    public void clear() {
        // Removes only tasks posted through this handler; scripts already queued with webView.post
        // are not removed.
        handler.removeCallbacksAndMessages(null);
    }

    private void releaseRecorder() {
        if (extAudioRecorder != null) {
            // The recorder is stopped before it is released, and the unfinished file is deleted
            // because nothing will upload it.
            extAudioRecorder.stop();
            extAudioRecorder.release();
            extAudioRecorder = null;
        }
        if (myRecAudioFile != null) {
            myRecAudioFile.delete();
            myRecAudioFile = null;
        }
    }
}
