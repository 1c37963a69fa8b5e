/*
 * Connects script in a WebView to native app features. Methods marked @JavascriptInterface are
 * called by page script. They either return data straight back, such as room, user, device and app
 * details, or they trigger native actions: opening screens, copying to the clipboard, recording
 * audio and running face verification. callJsInterface and callJsInterfaceForResult go the other
 * way, posting a javascript: call onto the WebView's thread. The context given to the constructor
 * is used for every native action, and when it is an Activity it is finished by closeWebView and
 * by a successful security-level verification. startRecode and stopRecode share the recorder
 * fields and must be called in that order.
 */
package com.bravatro.hanhan.ui.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StatusBarUtil;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.record.AuditRecorderConfiguration;
import com.bravatro.xchat_android_library.record.ExtAudioRecorder;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.xchat_android_library.utils.TelephonyUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * <p> H5Activity JS交互
 */
public class JSInterfaceDd {

    private static final String TAG = JSInterfaceDd.class.getSimpleName();
    /**
     * Created by startRecode and released and set back to null by stopRecode, so a non-null value
     * means a recording is running.
     */
    private ExtAudioRecorder extAudioRecorder;
    /**
     * The WAV file the current recording writes to. stopRecode uploads it, deletes it and clears
     * this field.
     */
    private File myRecAudioFile;

    /**
     * Main-thread handler. JavascriptInterface methods run on a WebView background thread, so UI
     * work such as toasts, starting liveness or finishing the Activity is posted here.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    private WebView webView;

    /**
     * Set natively through setPosition and read by script as a string through getPosition. It is 0
     * until set.
     */
    private int mPosition;

    // JS Interface data
    public Context context;

    private FragmentManager mFragmentManager;

    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * All three arguments are kept for the object's lifetime. If context implements
     * ShareDialog.OnShareDialogItemClick, it also receives share-dialog clicks.
     */
    public JSInterfaceDd(@NonNull Context context, @NonNull WebView webview, @NonNull FragmentManager fragmentManager) {
        this.context = context;
        this.webView = webview;
        mFragmentManager = fragmentManager;
    }

    /**
     * Builds apiName(arg1,arg2,...) and evaluates it on the WebView's thread, discarding any
     * result. Each argument is appended through its toString() without quoting or escaping, so
     * string arguments must arrive already quoted. For example, callJsInterface("onPay", 1,
     * "'ok'") runs javascript:onPay(1,'ok'), and with no arguments it runs javascript:onPay().
     */
    public void callJsInterface(final String apiName, final Object... objects) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("javascript:").append(apiName).append("(");
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        stringBuilder.append(objects[i]);
                        if (i != objects.length - 1)
                            stringBuilder.append(",");
                    }
                }
                stringBuilder.append(")");
                webView.evaluateJavascript(stringBuilder.toString(), null);
            }
        });
    }

    /**
     * Builds the call the same way as callJsInterface, but passes the script's return value, as
     * JSON text, to valueCallback.
     */
    public void callJsInterfaceForResult(final String apiName, final ValueCallback<String> valueCallback, final Object... objects) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("javascript:").append(apiName).append("(");
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        stringBuilder.append(objects[i]);
                        if (i != objects.length - 1)
                            stringBuilder.append(",");
                    }
                }
                stringBuilder.append(")");
                webView.evaluateJavascript(stringBuilder.toString(), valueCallback);
            }
        });
    }

    /**
     * 查看个人主页
     *
     * @param uid
     */
    @JavascriptInterface
    public void openPersonPage(String uid) {
        L.i(TAG, "openPersonPage：" + uid);
        // An empty uid is ignored. A non-numeric uid throws NumberFormatException, which is caught
        // and printed, so the call then does nothing.
        if (!TextUtils.isEmpty(uid)) {
            try {
                long uidLong = Long.parseLong(uid);
                UIHelper.showUserInfoAct(context, uidLong);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 充值
     */
    @JavascriptInterface
    public void openChargePage() {
        if (context != null) {
            ChargeActivity.start(context);
        }
    }

    /**
     * 前往装饰商城
     *
     * @param decoraTabType
     */
    @JavascriptInterface
    public void openDecorateMallPage(int decoraTabType) {
        // The store receives decoraTabType - 1, so 1 opens index 0 and 3 opens index 2; 0 and
        // negative values are dropped here.
        if (decoraTabType <= 0) {
            return;
        }
        DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid(), decoraTabType - 1);
    }

    /**
     * 呼起分享面板
     */
    @JavascriptInterface
    public void openSharePage() {
        L.e(TAG, "openSharePage: ");
        // The dialog is shown only when the host context implements the item-click callback;
        // otherwise the call does nothing.
        if (context != null && context instanceof ShareDialog.OnShareDialogItemClick) {
            ShareDialog shareDialog = new ShareDialog(4);
            shareDialog.setOnShareDialogItemClick((ShareDialog.OnShareDialogItemClick) context);
            shareDialog.show(mFragmentManager, "shareH5");
        }
    }

    /**
     * 进入钱包（仅记录日志）
     */
    @JavascriptInterface
    public void openPurse() {
        L.i(TAG, "openPurse：");
    }

    /**
     * 进入某个房间
     */
    @JavascriptInterface
    public void openRoom(String roomUid) {
        if (!TextUtils.isEmpty(roomUid)) {
            try {
                long l = Long.parseLong(roomUid);
                // The parsed room uid is passed to EnterRoomUtil with the fixed extra arguments 0,
                // 20 and -1. An unparsable uid is printed and ignored.
                EnterRoomUtil.get().enterRoom(context, l, 0, 20, -1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取位置信息
     *
     * @return
     */
    @JavascriptInterface
    public String getPosition() {
        return String.valueOf(mPosition);
    }

    /**
     * 解析导航栏信息并通过 RxBus 发送
     *
     * @param json
     */
    @JavascriptInterface
    public void initNav(String json) {
        // fastjson maps the page's JSON onto WebJsBeanInfo, and the result is wrapped in a
        // ShareH5Event posted on RxBus for its subscribers.
        WebJsBeanInfo webJsBeanInfo = JSON.parseObject(json, WebJsBeanInfo.class);
        RxBus.get().post(new ShareH5Event().setWebJsBeanInfo(webJsBeanInfo));
    }

    /**
     * 复制文本到剪贴板
     *
     * @param s 文本
     */
    @JavascriptInterface
    public void clipboardToPhone(String s) {
        // With no context the clipboard is left untouched and no toast appears. The success toast
        // follows setPrimaryClip only.
        final ClipboardManager clipboardManager = context != null ? (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE) : null;
        ClipData clipData = ClipData.newPlainText("text", s);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            SingleToastUtil.showToast("复制成功!");
        }
    }

    @JavascriptInterface
    public void contactSomeOne(String otherForUid) {
        // The uid string is passed through unchanged, with no empty or numeric check.
        NimP2PMessageActivity.start(context, otherForUid);
    }

    /**
     * 开始录音
     */
    @JavascriptInterface
    public boolean startRecode() {
        // Calling this while a recording runs stops and releases the old recorder first.
        // myRecAudioFile is then replaced below, so stopRecode only ever handles the latest file.
        if (extAudioRecorder != null) {
            extAudioRecorder.stop();
            extAudioRecorder.release();
        }
        // Uncompressed output matches the .wav extension given to the file below.
        AuditRecorderConfiguration config = new AuditRecorderConfiguration.Builder().uncompressed(true).builder();
        extAudioRecorder = new ExtAudioRecorder(config);
        // Files go in a subfolder of the app-specific external Music directory. mkdir creates only
        // that last level, and its result is only logged; recording goes ahead either way.
        File downloadDir = new File(context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + File.separator + "wewawa");
        if (!downloadDir.exists()) {
            boolean mkdirResult = downloadDir.mkdir();
            L.e(TAG, "startRecode: mkdirResult: " + mkdirResult);
        }

        // The name embeds System.currentTimeMillis(), so each call gets a new file name.
        myRecAudioFile = new File(downloadDir.getAbsolutePath(), "wewawa-" + System.currentTimeMillis() + ".wav");
        L.i(TAG, "startRecode: myRecAudioFile path: " + myRecAudioFile.getAbsolutePath());
        extAudioRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());

        // The order is setOutputFile, then prepare, then start. The method returns true without
        // checking whether recording actually began.
        extAudioRecorder.prepare();
        extAudioRecorder.start();
        return true;
    }

    /**
     * 停止录音
     *
     * @return 返回上传后的url
     */
    @JavascriptInterface
    public String stopRecode() {
        // Returns null when no recording was started or it has already been stopped.
        if (extAudioRecorder != null && myRecAudioFile != null) {
            extAudioRecorder.stop();
            extAudioRecorder.release();
            extAudioRecorder = null;
            // blockingGet waits on the bridge thread until the upload finishes, which lets the URL
            // go back to the page as this method's return value.
            String uploadUrl = FileModel.get().uploadFile(myRecAudioFile.getAbsolutePath()).blockingGet();
            // The local file is removed once uploaded; only the returned remote URL remains.
            myRecAudioFile.delete();
            myRecAudioFile = null;

            L.i(TAG, "stopRecord: url: " + uploadUrl);
            return uploadUrl;
        }
        return null;
    }

    /**
     * @return 当前房间的房主uid
     */
    @JavascriptInterface
    public String getRoomUid() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Both a missing room and an owner uid of 0 give the page null.
        if (roomInfo != null && roomInfo.getUid() != 0) {
            return String.valueOf(roomInfo.getUid());
        }
        return null;
    }

    /**
     * 返回当前手机App版本
     *
     * @return
     */
    @JavascriptInterface
    public String getAppVersion() {
        return VersionUtil.getLocalName(context.getApplicationContext());
    }

    /**
     * 渠道名
     *
     * @return
     */
    @JavascriptInterface
    public String getChannel() {
        return AppUtils.getChannelID();
    }

    /**
     * BasicConfig 的检查状态：1 为是，0 为否
     *
     * @return
     */
    @JavascriptInterface
    public int loadingStatus() {
        return BasicConfig.INSTANCE.isCheck() ? 1 : 0;
    }

    @JavascriptInterface
    public void jumpAppointPage(String json) {
        L.e("jumpAppointPage: " + json);
        // fastjson parses the page JSON into a DataBean. Its router type and its router value,
        // turned into a string, are passed to RouterHandler with false as the last argument.
        WebJsBeanInfo.DataBean dataBean = JSON.parseObject(json, WebJsBeanInfo.DataBean.class);
        RouterHandler.handle(context, dataBean.getRouterType(), String.valueOf(dataBean.getRouterVal()), false);
    }

    /**
     * 获取设备信息
     *
     * @return
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // Builds a fastjson object whose values are all strings, including the numeric ISP type,
        // network type and version code, and returns it as JSON text, e.g.
        // {"os":"android","osVersion":...}.
        JSONObject deviceInfo = new JSONObject();
        deviceInfo.put("os", "android");
        deviceInfo.put("osVersion", Build.VERSION.RELEASE);
        deviceInfo.put("app", "bibi");
        deviceInfo.put("ispType", String.valueOf(TelephonyUtils.getIspType(context.getApplicationContext())));
        deviceInfo.put("netType", String.valueOf(TelephonyUtils.getNetworkType(context.getApplicationContext())));
        deviceInfo.put("model", TelephonyUtils.getPhoneModel());
        deviceInfo.put("appVersion", VersionUtil.getLocalName(context.getApplicationContext()));
        deviceInfo.put("appVersionCode", String.valueOf(AppUtils.getVersionCode(context.getApplicationContext())));
        deviceInfo.put("channel", AppUtils.getChannelID());
        return deviceInfo.toJSONString();
    }

    /**
     * 人脸识别跳转
     *
     * @param json
     */
    @JavascriptInterface
    public void openFaceLivenessFromChuanglan(String json) {
        L.e("openFaceLivenessFromChuanglan");
        // Malformed JSON is printed and makes the method return with no feedback, unlike
        // openFaceLiveness, which shows a toast.
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        String realName = jsonObject.optString("username");
        String idNumber = jsonObject.optString("identityNumber");
        String phone = jsonObject.optString("phone");
        // bussType defaults to 1 when absent. On success, 1 marks the cached login user as
        // certified. 2 sets the cached security mode to 2 and finishes an Activity host with
        // RESULT_OK. Any other value does nothing on success. The check bussType == 1 is also
        // passed to LivenessActivity.start as a boolean.
        int bussType = jsonObject.optInt("bussType", 1);
        // Started through the main-thread handler because bridge calls arrive on a background
        // thread. The cancel and fail callbacks do nothing.
        handler.post(() -> LivenessActivity.start(context, realName, idNumber,
                bussType == 1,
                new LivenessActivity.OnLivenessResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (bussType == 1) {
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                userInfo.setCertified(true);
                                UserModel.get().saveCacheLoginUserInfo(userInfo);
                            }
                            AppUpgradeHelper.channelLimitUnrestricted();
                        } else if (bussType == 2) {
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                userInfo.setSecurityMode(2);
                                UserModel.get().saveCacheLoginUserInfo(userInfo);
                            }
                            if (context instanceof Activity) {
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
     * 阿里云人脸识别
     *
     * @param json
     */
    @JavascriptInterface
    public void openFaceLiveness(String json) {
        //一系列校验工作
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            SingleToastUtil.showToast("参数错误");
            return;
        }
        // A missing JSON object and an empty token both stop here with a toast, before the SDK is
        // initialised.
        String token = jsonObject.optString("token");
        if (TextUtils.isEmpty(token)) {
            SingleToastUtil.showToast("缺少参数");
            return;
        }

        // 1 为实名认证，2 为提升安全等级
        int bussType = jsonObject.optInt("bussType", 1);

        // The SDK is initialised with the application context on every call, right before start.
        RPVerify.init(context.getApplicationContext());
        L.d(TAG, "openFaceLiveness() called");
        // onFinish maps the RPResult to a status posted on EventBus as a CertificationResultEvent:
        // AUDIT_PASS gives 2, AUDIT_FAIL gives 1, AUDIT_NOT gives -1, and any other result keeps
        // -3.
        RPVerify.start(context, token, new RPEventListener() {
            @Override
            public void onFinish(RPResult rpResult, String s, String s1) {
                // RPResult 一共包含三种情况（AUDIT_PASS：认证通过；AUDIT_FAIL：认证不通过；AUDIT_NOT 未认证（用户双方均取消））
                int auditStatus = -3;
                if (rpResult == RPResult.AUDIT_PASS) {
                    auditStatus = 2;
                    //人脸认证成功
                    if (bussType == 1) {
                        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                        if (userInfo != null) {
                            userInfo.setCertified(true);
                            UserModel.get().saveCacheLoginUserInfo(userInfo);
                        }
                        AppUpgradeHelper.channelLimitUnrestricted();
                    } else if (bussType == 2) {
                        // For bussType 2 the server is notified first. The cached security mode
                        // and the Activity finish happen only when certificationNotify emits.
                        UserModel.get().certificationNotify(token, 2).subscribe(s2 -> {
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                userInfo.setSecurityMode(2);
                                UserModel.get().saveCacheLoginUserInfo(userInfo);
                            }
                            if (context instanceof Activity) {
                                ((Activity) context).setResult(Activity.RESULT_OK);
                                ((Activity) context).finish();
                            }
                        });
                    }
                } else if (rpResult == RPResult.AUDIT_FAIL) {
                    auditStatus = 1;
                } else if (rpResult == RPResult.AUDIT_NOT) {
                    auditStatus = -1;
                    //用户主动取消认证
                }
                // Posted right away for every outcome, so for bussType 2 the event can arrive
                // before certificationNotify has emitted.
                EventBus.getDefault().post(new CertificationResultEvent().setStatus(auditStatus));
            }
        });
    }

    /**
     * 当前房间的 房间号
     *
     * @return
     */
    @JavascriptInterface
    public String getRoomId() {
        // The id comes from the enter-chat-room result data held by AvRoomDataManager, not from
        // mCurrentRoomInfo.
        return AvRoomDataManager.get().mEnterChatRoomResultData.getRoomId();
    }

    /**
     * @return 获取 云信 token
     */
    @JavascriptInterface
    public String getNIMToken() {
        return AuthModel.get().getCurrentAccountInfo().getNetEaseToken();
    }

    /**
     * 显示吐司
     *
     * @param msg
     */
    @JavascriptInterface
    public void showToast(String msg) {
        handler.post(() -> SingleToastUtil.showToast(msg));
    }

    /**
     * 获取当前用户所在的麦位
     *
     * @return
     */
    @JavascriptInterface
    public int fetchQuenePos() {
        return AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
    }

    /**
     * @return 返回当前成员所在房间的种类 1为房主 2为管理 0为普通成员
     */
    @JavascriptInterface
    public int getMemberType() {
        // Owner is checked first, so a user who is both owner and admin gets 1.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return 1;
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            return 2;
        }
        return 0;
    }

    /**
     * h5 页面关闭当前 Webview 容器
     */
    @JavascriptInterface
    public void closeWebView() {
        // Only an Activity host can be closed; for any other context the posted task does nothing.
        handler.post(() -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        return StatusBarUtil.getStaticStatusBarHeight(context);
    }

    @JavascriptInterface
    public String getDeviceId() {
        return "";
    }

    @JavascriptInterface
    public String getTicket() {
        return "";
    }

    @JavascriptInterface
    public String getUid() {
        return "0";
    }

}
