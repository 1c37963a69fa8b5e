/*
 * Login screen offering SMS-code login and account/password login, switched in place by one
 * button, plus third-party buttons and a one-key phone-number button. Each edit to the phone or
 * password field re-checks whether the main button is enabled and stores both values in AuthModel,
 * so they refill the form next time. The code path sends a code and hands off to
 * InputCodeActivity. The password path calls AuthModel.login and retries through a captcha dialog
 * when the server returns code 9001. Results come back as EventBus events and an RxBus
 * LoginFinishEvent, most of which close the screen; errors go through dealWithLoginError.
 */
package com.bravatro.hanhan.ui.login;

import android.Manifest;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.announcement.AnnouncementHelper;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.common.IBlockGiftDialog;
import com.bravatro.hanhan.common.permission.EasyPermissions;
import com.bravatro.hanhan.databinding.ActivityLogin2Binding;
import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.hanhan.ui.setting.LabActivity;
import com.bravatro.hanhan.ui.user.KickOutDialog;
import com.bravatro.hanhan.ui.utils.OneKeyLoginUtils;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.activity.AccountSelectActivity;
import com.bravatro.hanhan.user.event.UpdateDialogDismissEvent;
import com.bravatro.hanhan.user.event.UpdateRequestEndEvent;
import com.bravatro.hanhan.utils.SpaceFilter;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent;
import com.bravatro.xchat_android_core.auth.event.LoginFinishEvent;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.auth.exception.NeedLoginVerificationException;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_login2)
public class LoginActivity extends BaseBindingActivity<ActivityLogin2Binding> implements IBlockGiftDialog {


    /**
     * Intent extra keys read back in onParseIntent: a kick-out flag with its JSON payload, a
     * logout type, and a serialized Throwable.
     */
    private static final String KICK_OUT = "KICK_OUT";
    private static final String KICK_OUT_JSON = "KICK_OUT_JSON";
    private static final String LOG_OUT = "LOG_OUT";
    private static final String THROWABLE = "throwable";

    /**
     * Both permissions are checked together before the one-key path runs; if they are missing,
     * requestPermission asks for them and onGetPermission continues afterwards.
     */
    private final String[] BASIC_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };

    /**
     * 1 means code login and 2 means password login; onClick toggles it, and checkAccount and the
     * phone touch listener branch on it.
     */
    private int loginType = 1; //默认验证码登录
    private TextWatcher loginTextWatcher;

    /**
     * Plain entry with no kick-out dialog: the kick-out flag is false and the JSON is null.
     */
    public static void start(Context context) {
        start(context, false, null);
    }

    /**
     * Entry after being kicked out: the flag is true, so onParseIntent shows KickOutDialog with
     * the given JSON.
     */
    public static void start(Context context, String kickOutJson) {
        start(context, true, kickOutJson);
    }

    public static void start(Context context, boolean kickOut, String kickOutJson) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KICK_OUT, kickOut);
        intent.putExtra(KICK_OUT_JSON, kickOutJson);
        context.startActivity(intent);
    }

    /**
     * Entry after account deletion: type 1 makes onParseIntent show the retention-period notice;
     * the empty kick-out JSON is never read because the flag is false.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(LOG_OUT, type);
        intent.putExtra(KICK_OUT, false);
        intent.putExtra(KICK_OUT_JSON, "");
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param throwable 展示一键登录失败的Tip
     */
    public static void showThrowable(Context context, Throwable throwable) {
        // The Throwable is sent as a Serializable extra and handled in onParseIntent, which shows
        // a network hint if one-key verification is unsupported and otherwise routes it through
        // dealWithLoginError.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(THROWABLE, throwable);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before onParseIntent so the subscriber methods below are live before any
        // dialog or login result can arrive; activityFinish and onDestroy both undo this.
        EventBus.getDefault().register(this);
        onParseIntent();
        // The environment-switch entry (LabActivity) is visible only in real debug builds.
        findViewById(R.id.tv_switch_env).setVisibility(Env.isRealDebug()? View.VISIBLE: View.GONE);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentNavigationBar()
                .fullScreen(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {
        // Stops any running animation before the view is torn down, then drops the reference so
        // the AnimatorSet is not held past destroy.
        cancelAnim();
        mAnimatorSet = null;
        // Dismisses a progress dialog that OtherLogin may have opened during a captcha retry.
        CommonProgressDialog.dismissProgressDialog();
        super.onDestroy();
        // Guarded because activityFinish may already have unregistered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private AnimatorSet mAnimatorSet;
    private long startTime = 0;

    private void autoJumpOneKeyLogin() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {

        uploadClickEvent("loginpage");

        // Kept in a field because onClick removes it from the phone field in password mode and
        // adds it back in code mode.
        loginTextWatcher = new PhoneTextWatcher(mBinding.etPhone);
        mBinding.setClick(this);

        mBinding.clThirdLogin.setVisibility(View.GONE);

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the field has text; every change then re-runs
                // checkAccount to update the main button.
                if (editable.toString().length() == 0) {
                    mBinding.ivClearPhone.setVisibility(View.GONE);
                } else {
                    mBinding.ivClearPhone.setVisibility(View.VISIBLE);
                }
                checkAccount();
            }
        });

        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Strips every space by splitting on " " and joining the pieces, then puts the
                // caret back at the edit's start offset; this setText fires the watcher again, and
                // the second pass has no space left to remove.
                if (charSequence.toString().contains(" ")) {
                    String[] str = charSequence.toString().split(" ");
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        stringBuffer.append(str[i]);
                    }
                    mBinding.etPassword.setText(stringBuffer.toString());
                    mBinding.etPassword.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkAccount();
            }
        });

        // 13 characters leaves room for an 11-digit number written with two separator spaces;
        // passwords are capped at 20, the same upper bound the login click checks.
        mBinding.etPhone.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(13)});
        mBinding.etPassword.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(20)});

        // Refills the password saved by the last checkAccount call, but only when the password row
        // is currently visible.
        String pwd = AuthModel.get().getLoginPassword();

        if (mBinding.clPassword.getVisibility() == View.VISIBLE) {
            mBinding.etPassword.setText(pwd);
        }

        // The one-key login button stays hidden when the build channel matches the fixed string in
        // isHuaweiChannel.
        if (!isHuaweiChannel()) {
            mBinding.ivLoginPhone.setVisibility(View.VISIBLE);
        }

        mBinding.checkbox.setOnCheckedChangeListener((view, attach) -> {
            // Ticking the agreement box cancels the tip animation and closes the keyboard; both
            // ticking and unticking report a click event with the new state.
            if (attach) {
                tipsGone();
                hideKeyBoard();
                uploadClickEvent("tick_protocol", "VerificationCode_login", Pair.create("type", "check"));
            } else {
                uploadClickEvent("tick_protocol", "VerificationCode_login", Pair.create("type", "uncheck"));
            }
        });
        // 启动APP的升级逻辑
        showUpgrade();

        // Any LoginFinishEvent closes this screen; bindToDestroy ends the subscription when the
        // activity is destroyed, and the callback runs on the main thread.
        RxBus.get().toFlowable(LoginFinishEvent.class).compose(bindToDestroy()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoginFinishEvent>() {
            @Override
            public void accept(LoginFinishEvent event) throws Exception {
                activityFinish();
            }
        });

        mBinding.etPhone.setOnTouchListener((v, event) -> {
            // Reports the tap only in code-login mode; returning false lets the field still take
            // focus and place the cursor.
            if (event.getAction() == MotionEvent.ACTION_DOWN && loginType == 1) {
                uploadClickEvent("VerificationCode_login", "enter_phone_number");
            }
            return false;
        });

        AnnouncementHelper.INSTANCE.checkShowAnnouncement(this);


        // Attached last so the first formatting pass also covers the last-used phone number set
        // just below.
        mBinding.etPhone.addTextChangedListener(loginTextWatcher);
        //展示上次登录的手机号
        String lastPhone = AuthModel.get().getLoginPhone();
        // Cuts the saved value to 13 characters to match the phone field's length filter; a null
        // value is passed to setText as-is.
        if (lastPhone != null && lastPhone.length() > 13) {
            lastPhone = lastPhone.substring(0, 13);
        }
        mBinding.etPhone.setText(lastPhone);
    }

    private boolean onPhoneLongClick(View v) {
        // Spaces are removed before the value is used as a phone number.
        String phone = mBinding.etPhone.getText().toString().replace(" ", "").trim();
        startInputCode(phone);
        return true;
    }

    private void showUpgrade() {
        // The upgrade check runs only while UpgradeModel's flag is unset; the flag is set first,
        // so later visits take the else branch.
        if (!UpgradeModel.get().isHasShowDialog()) {
            UpgradeModel.get().setHasShowDialog(true);
            AppUpgradeHelper.checkAppUpgrade(this);
        } else {
            autoJumpOneKeyLogin();
        }
    }

    private boolean updateEnd;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRequestEndEvent(UpdateRequestEndEvent event) {
        // Records that the upgrade request finished; onGetPermission checks this flag so that a
        // grant arriving later still continues the one-key flow.
        updateEnd = true;
        jumpOneKeyLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDialogDismissEvent(UpdateDialogDismissEvent event) {
        L.e("onUpdateDialogDismissEvent");
    }

    private void jumpOneKeyLogin() {
        // Continues with one-key login when no upgrade info came back or its version is empty, or
        // when the upgrade status is anything other than 3 or 4; in every case the phone
        // permissions must already be granted.
        if (AppUpgradeHelper.getsNewestVersionInfo()== null || TextUtils.isEmpty(AppUpgradeHelper.getsNewestVersionInfo().getUpdateVersion())){
            //没请求到更新检查接口，直接走一键
            if (EasyPermissions.hasPermissions(this, BASIC_PERMISSIONS)) {
                autoJumpOneKeyLogin();
            }
        } else if (AppUpgradeHelper.getsNewestVersionInfo().getStatus() != 3
                && AppUpgradeHelper.getsNewestVersionInfo().getStatus() != 4) {
            if (EasyPermissions.hasPermissions(this, BASIC_PERMISSIONS)) {
                autoJumpOneKeyLogin();
            }
        }
    }

    private void requestPermission() {
        // After the user grants the permissions, onGetPermission runs.
        checkPermission("来电语音使用一键登录功能前，请开启获取手机卡信息权限", "请在[设置-应用-权限]中开启手机卡信息权限，以便使用一键登录功能哦~", this::onGetPermission, BASIC_PERMISSIONS);
    }

    private boolean isHuaweiChannel() {
        // Compares the build channel with a fixed string, ignoring case.
        if (BasicConfig.INSTANCE.getChannel().equalsIgnoreCase("huawei")) {
            return true;
        } else {
            return false;
        }
    }

    private void onParseIntent() {
        Throwable throwable = (Throwable) getIntent().getSerializableExtra(THROWABLE);
        if (throwable != null) {
            if (!SecVerify.isVerifySupport()) {
                toast("请开启移动网络后，再使用一键登录功能");
            } else {
                dealWithLoginError(throwable, true);
            }
        }
        // Kick-out and logout notices are checked separately, so one intent could trigger both.
        if (getIntent().getBooleanExtra(KICK_OUT, false)) {
            KickOutDialog.show(this, getIntent().getStringExtra(KICK_OUT_JSON));
        }
        int type = getIntent().getIntExtra(LOG_OUT, 0);
        if (type == 1) {
            getDialogManager().showGlobalOkDialog("您已经成功注销账号，我们将为您的该账号提供30日的保留期限，如果在保留期限内登录此账号则视为您撤销注销该账号的申请。如有疑问请联系客服。", () -> {
            });
        }
    }

    /**
     * 权限获取后的回调
     */
    private void onGetPermission() {
        // Activation is reported on each permission grant; the one-key step waits until the
        // upgrade request has ended.
        reportActivation();
        if (updateEnd) {
            jumpOneKeyLogin();
        }
    }

    public void reportActivation() {
        // 上报激活
        String IMEI = DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext());
        String OAID = UserModel.get().getOaid();
        // Reports only when at least one device id is present; the returned stream is subscribed
        // with no result or error handler.
        if (!TextUtils.isEmpty(IMEI) || !TextUtils.isEmpty(OAID)) {
            InitialModel.get().reportAdActivation(IMEI, OAID).subscribe();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the login screen
        // stays on the stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_we_chat_login:
                // Both third-party buttons run their login only after the agreement check passes,
                // and they share one OtherLogin observer type that handles success, captcha retry
                // and errors.
                UserAgreementTipDialog.Companion.checkUserAgreementStatus(this, mBinding.checkbox, getBusinessModule(), "VerificationCode_login", "wechat", () -> {
                    uploadClickEvent("wechat_login");
                    OtherLogin otherLogin = new OtherLogin(this);
                    AuthModel.get().wxLogin("").compose(bindToDestroy()).subscribe(otherLogin);
                    return null;
                });
                break;
            case R.id.iv_qq_login:
                UserAgreementTipDialog.Companion.checkUserAgreementStatus(this, mBinding.checkbox, getBusinessModule(), "VerificationCode_login", "qq", () -> {
                    uploadClickEvent("QQ_login");
                    OtherLogin otherLogin = new OtherLogin(this);
                    AuthModel.get().qqLogin("token").compose(bindToDestroy()).subscribe(otherLogin);
                    return null;
                });
                break;
            case R.id.tv_get_code:
                // Taps less than 500 ms apart are ignored, so repeat taps cannot send two codes or
                // two logins.
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }

                String p = loginType == 1 ? "getCaptchaCode" : "password_login";
                UserAgreementTipDialog.Companion.checkUserAgreementStatus(this, mBinding.checkbox, getBusinessModule(), "VerificationCode_login", p, () -> {
                    if (loginType == 1) {
                        uploadClickEvent("inputPhone");
                        uploadClickEvent("getCaptchaCode");
                        uploadClickEvent("login_i", "VerificationCode_login", "get_verification_code");
                        String phone = mBinding.etPhone.getText().toString().replace(" ", "").trim();
                        // Reading two characters is safe here because in code mode checkAccount
                        // enables this button only at exactly 11 digits. The first digit must be 1
                        // and the second must not be 1 or 2; for example 13800138000 passes, and
                        // 12345678901 is rejected with a toast.
                        char phoneCode0 = phone.charAt(0);
                        char phoneCode1 = phone.charAt(1);
                        if (!String.valueOf(phoneCode0).equals("1") || String.valueOf(phoneCode1).equals("1") || String.valueOf(phoneCode1).equals("2")) {
                            uploadClickEvent("getCaptchaCode", "VerificationCode_login", Pair.create("type", "phone_number_incorrect"));
                            toast("请输入正确的手机号");
                            return null;
                        }
                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            toast("网络异常，请检查网络后重试");
                            return null;
                        }
                        getDialogManager().showProgressDialog(this, "获取验证码中...");

                        // Purpose 1 is passed to sendCode. On error the progress dialog is closed
                        // and a network tip is shown; on success startInputCode closes the dialog,
                        // opens the code screen and finishes this one.
                        CodeModel.get().sendCode(phone, 1).compose(bindToDestroy()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> {
                            getDialogManager().dismissDialog();
                            if (e != null) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        }).subscribe(aBoolean -> {
                            startInputCode(phone);
                        });
                    } else {
                        uploadClickEvent("clickLogin");
                        // The button is already enabled from 6 characters (length > 5 in
                        // checkAccount), and this check also caps the password at 20; outside 6 to
                        // 20 the tap does nothing.
                        if (mBinding.etPassword.getText().toString().length() >= 6 && mBinding.etPassword.getText().toString().length() <= 20) {
                            hideKeyBoard();
                            // No captcha and no uid on the first attempt; passwordLogin fills both
                            // in when it retries after a 9001 error.
                            passwordLogin(null, null);
                        }
                    }
                    return null;
                });
                break;
            case R.id.tv_switch_login:
                if (loginType == 1) {
                    uploadClickEvent("changePasswordLogin");
                    // Password mode allows an ID as well as a phone number, so the
                    // phone-formatting watcher is removed to leave the text as typed.
                    loginType = 2;
                    mBinding.etPhone.setHint("请输入手机号码/ID");
                    mBinding.clPassword.setVisibility(View.VISIBLE);
                    mBinding.tvGetCode.setText("登录");
                    mBinding.tvSwitchLogin.setText("验证码登录");
                    mBinding.tvThirdLogin.setVisibility(View.GONE);
                    mBinding.clThirdLogin.setVisibility(View.GONE);
                    mBinding.tvAgreementHint.setVisibility(View.GONE);
                    mBinding.etPhone.removeTextChangedListener(loginTextWatcher);
                    mBinding.vDividerLeft.setVisibility(View.GONE);
                    mBinding.vDividerRight.setVisibility(View.GONE);
                } else {
                    uploadClickEvent("changeCaptchaLogin");
                    loginType = 1;
                    mBinding.etPhone.setHint("请输入手机号码");
                    mBinding.clPassword.setVisibility(View.GONE);
                    mBinding.tvGetCode.setText("获取验证码");
                    mBinding.tvSwitchLogin.setText("账号密码登录");
                    mBinding.tvThirdLogin.setVisibility(View.GONE);
                    mBinding.clThirdLogin.setVisibility(View.GONE);
                    mBinding.tvAgreementHint.setVisibility(View.GONE);
                    // Back in code mode the formatting watcher is restored, and the text below is
                    // cut to 11 digits; for example an ID of 13 digits becomes its first 11
                    // digits.
                    mBinding.etPhone.addTextChangedListener(loginTextWatcher);
                    mBinding.vDividerLeft.setVisibility(View.VISIBLE);
                    mBinding.vDividerRight.setVisibility(View.VISIBLE);
                    if (mBinding.etPhone.getText() != null) {
                        String onClick = mBinding.etPhone.getText().toString().replace(" ", "");
                        if (onClick.length() > 11) {
                            onClick = onClick.substring(0, 11);
                            mBinding.etPhone.setText(onClick);
                        }
                    }
                }
                // Re-validates because the enable rule in checkAccount depends on loginType, which
                // just changed.
                tipsGone();
                checkAccount();

                break;
            case R.id.tv_privacy:
                uploadClickEvent("review_protocol", "VerificationCode_login", Pair.create("protocol_name", "privacy"));
                CommonWebViewActivity.start(this, UriProvider.getPrivacy());
                break;
            case R.id.tv_agreement:
                uploadClickEvent("review_protocol", "VerificationCode_login", Pair.create("protocol_name", "user"));
                CommonWebViewActivity.start(this, UriProvider.getRecommendHelpUrl());
                break;
            case R.id.tv_switch_env:
                LabActivity.start(this);
                break;
            case R.id.iv_clear_phone:
                mBinding.etPhone.setText("");
                uploadClickEvent("VerificationCode_login", "delete");
                break;
            case R.id.iv_login_phone:
                uploadClickEvent("localNumber_login");
                // Checks run in order: network, double-tap, permissions. A missing permission
                // starts the request and stops here.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    toast("网络异常，请检查网络后重试");
                    return;
                }

                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                if (!EasyPermissions.hasPermissions(this, BASIC_PERMISSIONS)) {
                    requestPermission();
                    return;
                }
                getDialogManager().showProgressDialog(this, "加载中...");
                // The progress dialog stays up for 500 ms; then support for one-key verification
                // is checked again and OneKeyLoginUtils starts the login, or a toast suggests
                // another method.
                mBinding.ivLoginPhone.postDelayed(() -> {
                    getDialogManager().dismissDialog();
                    if (SecVerify.isVerifySupport()) {
                        OneKeyLoginUtils.ins().login();
                    } else {
                        toast("一键登录失败，请尝试其他方式登录");
                    }
                }, 500);
                break;
            case R.id.iv_eyes:
                // Toggles between hidden and visible password input by comparing the full
                // input-type flags.
                if (mBinding.etPassword.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                    mBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    mBinding.ivEyes.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    mBinding.etPassword.setInputType((InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT));
                    mBinding.ivEyes.setImageResource(R.drawable.ic_eyes_close);
                }
                // Keeps the caret at the end of the password after its input type changes.
                mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                break;
            default:
                break;
        }
    }

    private void passwordLogin(String captcha, String mUid) {
        getDialogManager().showProgressDialog(this, "登录中...");
        String phone = mBinding.etPhone.getText().toString().replace(" ", "").trim();
        String pwd = mBinding.etPassword.getText().toString().trim();
        // Logs in with the field values and the fixed string "token". Server code 9001 opens
        // CaptchaDialog instead of an error; the entered code and the error message are passed as
        // the captcha and mUid of a recursive retry, which can chain while the server keeps
        // returning 9001.
        AuthModel.get().login(phone, pwd, "token", captcha, mUid).compose(bindToDestroy()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> {
            getDialogManager().dismissDialog();
            if (throwable instanceof ServerException && ((ServerException) throwable).code == 9001) {
                new CaptchaDialog(context, code -> {
                    passwordLogin(code, throwable.getMessage());
                    return null;
                }).show();

                return;
            }
            dealWithLoginError(throwable, true);
        }).subscribe(aBoolean -> {
            getDialogManager().dismissDialog();
        });
    }

    private void tipsGone() {
        cancelAnim();
    }

    private void startInputCode(String phone) {
        // Reports a successful code request, then replaces this screen with the code-entry screen
        // for the cleaned phone number.
        uploadClickEvent("getCaptchaCode", "VerificationCode_login", Pair.create("type", "successfully_acquired"));
        getDialogManager().dismissDialog();
        InputCodeActivity.start(this, phone);
        activityFinish();
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        // Fills the base class's businessModule and pageName fields with this screen's values.
        businessModule = "login_i";
        pageName = "loginpage";
    }

    public void dealWithLoginError(Throwable throwable, boolean showTip) {
        // Closes any progress dialog first, so every error branch starts with no dialog on screen.
        getDialogManager().dismissDialog();
        if (throwable instanceof BanAccountException) {
            // Formats the ban date from the exception as year/month/day hour:minute for the block
            // dialog, whose text includes the exception message as the reason.
            String date = TimeUtils.getDateTimeString(((BanAccountException) throwable).getDate(), "yyyy/MM/dd HH:mm");
            getDialogManager().showBlockDialog(date, "您的账号因" + throwable.getMessage() + "被封");
        } else if (throwable instanceof NeedLoginVerificationException) {
            NeedLoginVerificationException needLoginVerificationException = (NeedLoginVerificationException) throwable;
            // A certified account goes to LoginVerificationActivity with the uid, the bound phone
            // and the typed account and password; an uncertified one goes to code entry for the
            // bound phone. Both finish this screen, while a failed lookup (null result) only shows
            // a network tip.
            UserModel.get().isCertified(needLoginVerificationException.getUid())
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<Boolean, Throwable>() {
                        @Override
                        public void accept(Boolean isCertified, Throwable throwable) throws Exception {
                            if (isCertified != null) {
                                if (isCertified) {
                                    LoginVerificationActivity.start(LoginActivity.this, needLoginVerificationException.getUid(), needLoginVerificationException.getPhone(), mBinding.etPhone.getText().toString().replace(" ", "").trim(), mBinding.etPassword.getText().toString().trim());
                                } else {
                                    InputCodeActivity.start(LoginActivity.this, needLoginVerificationException.getPhone());
                                }
                                activityFinish();
                            } else {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            }
                        }
                    });
        } else {
            // Other errors show a tip only when showTip is true; every call shown here passes
            // true.
            if (showTip) {
                ErrorTipUtils.showNetErrorTip(throwable);
            }
        }
    }

    private void cancelAnim() {
        // Safe to call when no animation was ever created or it has already stopped.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent event) {
        // The account needs profile details, so this opens the add-info screen and closes the
        // login screen.
        UIHelper.showAddInfoAct(this);
        activityFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        getDialogManager().dismissDialog();
        UserInfo info = UserModel.get().getCacheLoginUserInfo();
        // The splash screen opens only when the cached user has a nickname and AuthModel reports a
        // first open; the login screen closes either way.
        if (info != null && !TextUtils.isEmpty(info.getNick()) && AuthModel.get().isFirstOpen()) {
            SplashActivity.star(this, true);
        }
        activityFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountSelectEvent(AccountSelectEvent event) {
        getDialogManager().dismissDialog();
        // The progress dialog is closed before the account picker opens; this screen stays open
        // behind it.
        AccountSelectActivity.start(this);
    }

    private void checkAccount() {
        // In code mode the button needs exactly 11 digits after spaces are removed; in password
        // mode it needs a non-empty account and a password of more than 5 characters.
        String accountNo = mBinding.etPhone.getText().toString().replace(" ", "").trim();
        String psd = mBinding.etPassword.getText().toString().trim();
        if (loginType == 1) {
            mBinding.tvGetCode.setEnabled(!TextUtils.isEmpty(accountNo) && accountNo.length() == 11);
        } else {
            mBinding.tvGetCode.setEnabled(!TextUtils.isEmpty(accountNo) && psd.length() > 5);
        }
        // Both values are saved on every call, so init can refill the form from AuthModel next
        // time.
        AuthModel.get().setLoginPhone(accountNo);
        AuthModel.get().setLoginPassword(psd);
    }

    private void activityFinish() {
        // Unregisters before finish so no further EventBus results reach a closing screen;
        // onDestroy checks again before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        finish();
    }

    /**
     * Observes the third-party login Single. It holds the activity through a WeakReference, so a
     * pending request does not keep a closed screen alive, and each callback returns early once
     * the activity is gone.
     */
    public static class OtherLogin implements SingleObserver<String> {

        public WeakReference<LoginActivity> activity;

        private OtherLogin(LoginActivity activityWeakReference) {
            activity = new WeakReference<>(activityWeakReference);
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onSuccess(String uid) {
            LoginActivity act = activity.get();
            if (act == null) {
                return;
            }
            // Success only closes the dialog; leaving the screen is driven by the login events
            // handled in the activity.
            act.getDialogManager().dismissDialog();
        }

        @Override
        public void onError(Throwable throwable) {
            LoginActivity act = activity.get();
            if (act == null) {
                return;
            }

            // On code 9001 the error message is parsed as JSON for openid, unionid, token, type
            // and uid, then thirdLogin is retried with the entered captcha. The same observer
            // subscribes again, so repeated 9001 errors keep prompting; bindUntilEvent drops the
            // retry when the activity is destroyed.
            if (throwable instanceof ServerException && ((ServerException) throwable).code == 9001) {
                new CaptchaDialog(act, code -> {
                    JSONObject json = JSON.parseObject(throwable.getMessage());
                    CommonProgressDialog.showProgressDialog(act);
                    AuthModel.get().thirdLogin(json.getString("openid"), json.getString("unionid"), json.getString("token"), json.getIntValue("type"), code, json.getString("uid")).compose(act.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(OtherLogin.this);
                    return null;
                }).show();
                return;
            }
            // Any other error goes through the activity's shared error handling with the tip
            // shown.
            act.dealWithLoginError(throwable, true);

        }
    }

}
