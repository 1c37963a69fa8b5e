/*
 * Runs one-key phone login through the SecVerify SDK from a lazily created singleton. login() sets
 * up the SDK UI, registers OneKeyLoginUIAdapter as the page and starts verify. A completed verify
 * sends the SDK token, operator token and operator to AuthModel.oneKeyLogin. A server code 9001
 * caches those values, takes the error message as uid and shows a captcha whose result retries the
 * exchange. Other failures, SDK failures and user cancels post LoginBackEvent on RxBus and close
 * the page. isCanceled then blocks any later exchange. preVerify warms up number fetching with its
 * own state field.
 */
package com.bravatro.hanhan.ui.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.mob.MobSDK;
import com.mob.secverify.CustomUIRegister;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.LoadingView;
import com.bravatro.hanhan.ui.login.CaptchaDialog;
import com.bravatro.hanhan.user.activity.AccountSelectActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginBackEvent;
import com.bravatro.xchat_android_core.auth.event.LoginFinishEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

/**
 * 本机认证服务管理类
 */
@SuppressLint("CheckResult")
public class OneKeyLoginUtils {

    /**
     * Volatile for double-checked locking in ins(); cancel() sets it to null so the next ins()
     * builds a fresh instance.
     */
    private static volatile OneKeyLoginUtils ins;

    private OKLCallback callback;
    /**
     * Filled only by the 9001 branch of oauthToken; clearTokenCache nulls these three but leaves
     * uid.
     */
    private String opToken, operator, mobToken;

    /**
     * Set by closeAuthActivity and reset by login; while true, oauthToken only dismisses the
     * progress dialog.
     */
    private boolean isCanceled;
    private Disposable disposable;

    /**
     * Moves from IDEL to STARTED, then to SUCCESS or FAIL; preVerify starts again only from IDEL
     * or FAIL.
     */
    private int preVerifyState = STATE_IDEL;
    private static final int STATE_IDEL = -1;
    private static final int STATE_STARTED = 0;
    private static final int STATE_SUCCESS = 1;
    private static final int STATE_FAIL = 2;
    private String uid;
    public boolean audojump;

    public static OneKeyLoginUtils ins() {
        if (ins == null) {
            synchronized (OneKeyLoginUtils.class) {
                if (ins == null) {
                    ins = new OneKeyLoginUtils();
                }
            }
        }
        return ins;
    }

    private OneKeyLoginUtils() {
    }

    public void login() {
        // Resetting isCanceled keeps an earlier close from blocking this session's server
        // exchange.
        audojump = true;
        isCanceled = false;
        openOneKeyLogin();
    }

    private void openOneKeyLogin() {
        SecVerify.setDebugMode(false);
        // Keeps the page open after verification so that closePage decides when it finishes.
        SecVerify.autoFinishOAuthPage(false);
        SecVerify.setUiSettings(new UiSettings.Builder()
                .setBackgroundImgId(R.color.transparent)
                .setRightTranslateAnim(true)
                .build());
        // Built with the application context and centred in its parent.
        LoadingView loadingView = new LoadingView(BasicConfig.INSTANCE.getAppContext());
        loadingView.setTips("登录中...");
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(lp);

        CustomUIRegister.setLoadingViewHidden(true);
        CustomUIRegister.setCustomizeLoadingView(loadingView);
        SecVerify.setAdapterClass(OneKeyLoginUIAdapter.class);
        SecVerify.OtherOAuthPageCallBack((ctx) -> {
            ctx.pageOpenCallback(() -> {
                // Posts LoginFinishEvent when the SDK reports that another auth page opened.
                RxBus.get().post(new LoginFinishEvent());
            });
        });
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onUserCanceled() {
                RxBus.get().post(new LoginBackEvent());
                closeAuthActivity();
            }

            @Override
            public void onOtherLogin() {

            }

            @Override
            public void onComplete(VerifyResult data) {
                // The first exchange has no captcha and no uid; both are only supplied by
                // captchaOauthToken.
                oauthToken(data.getToken(), data.getOpToken(), data.getOperator(), null, null);
            }

            @Override
            public void onFailure(VerifyException e) {
                // Wraps the SDK exception's message so listeners receive a BaseException.
                BaseException baseException = new BaseException(e.getMessage());
                LoginBackEvent loginBackEvent = new LoginBackEvent();
                loginBackEvent.setThrowable(baseException);
                RxBus.get().post(loginBackEvent);
                closeAuthActivity();
            }
        });
    }

    public boolean hasGetToken() {
        // All four must be non-empty. After clearTokenCache three are null, so this is false even
        // though uid remains.
        return !TextUtils.isEmpty(mobToken) && !TextUtils.isEmpty(opToken) &&
                !TextUtils.isEmpty(operator) && !TextUtils.isEmpty(uid);
    }

    // 调用captchaOauthToken必须要保证已经调用过oauthToken
    public void captchaOauthToken() {
        // Shown over the top activity; each captcha entered retries the exchange with the cached
        // values and uid.
        new CaptchaDialog(ActivityUtils.getTopActivity(), captchaCode -> {
            oauthToken(mobToken, opToken, operator, captchaCode, uid);
            return null;
        }).show();
    }

    private void oauthToken(String token, String opToken, String operator, String captchaToken, String uid) {
        // Also dismisses the progress dialog the adapter may have shown before clicking the SDK
        // login button.
        if (isCanceled) {
            CommonProgressDialog.dismissProgressDialog();
            return;
        }
        CommonProgressDialog.showProgressDialog(ActivityUtils.getTopActivity());

        // Kept so closeAuthActivity can dispose of a request still in flight.
        disposable = AuthModel.get().oneKeyLogin(token, opToken, operator, captchaToken, uid).subscribe(result -> {
            CommonProgressDialog.dismissProgressDialog();
            // A result equal to the fixed account-selection string opens AccountSelectActivity;
            // any other result does nothing here.
            if (Objects.equals(result, "账号选择")) {
                AccountSelectActivity.start(ActivityLifecycleUtil.INSTANCE.getTopActivity());
            }
        }, e -> {
            CommonProgressDialog.dismissProgressDialog();

            // Each 9001 stores the values passed in, takes the error message as uid and shows the
            // captcha again.
            if (e instanceof ServerException && ((ServerException) e).code == 9001) {
                this.mobToken = token;
                this.opToken = opToken;
                this.operator = operator;
                this.uid = e.getMessage();
                captchaOauthToken();
            } else {
                LoginBackEvent loginBackEvent = new LoginBackEvent();
                loginBackEvent.setThrowable(e);

                RxBus.get().post(loginBackEvent);
                closeAuthActivity();
            }
        });
    }

    /**
     * Disposes the request, marks the session cancelled, hides the loading view and progress
     * dialog, then clears the tokens and finishes the page.
     */
    private void closeAuthActivity() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        isCanceled = true;
        CustomUIRegister.setLoadingViewHidden(true);
        CommonProgressDialog.dismissProgressDialog();
        closePage();
    }

    public void cancel() {
        // The callback is always cleared. An already-closed session keeps the singleton; otherwise
        // the page is closed and the singleton dropped.
        callback = null;
        if (isCanceled) return;
        closeAuthActivity();
        ins = null;
    }

    /**
     * Static so the adapter's back buttons can close the page without going through ins().
     */
    public static void closePage() {
        clearTokenCache();
        SecVerify.finishOAuthPage();
    }

    public static void clearTokenCache() {
        // The instance may not exist yet, so clearing is skipped when it is null.
        if (ins != null) {
            ins.mobToken = null;
            ins.opToken = null;
            ins.operator = null;
        }
    }

    /*****************  预取号拉起授权页提速    *****************/


    public void preVerify() {
        if (preVerifyState != STATE_IDEL && preVerifyState != STATE_FAIL)
            return;
        preVerifyState = STATE_STARTED;
        // Submits the privacy grant to MobSDK before preVerify is called.
        MobSDK.submitPolicyGrantResult(true, null);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                preVerifyState = STATE_SUCCESS;
            }

            @Override
            public void onFailure(VerifyException e) {
                preVerifyState = STATE_FAIL;
            }
        });
    }

    public boolean isPreVerifySuccess() {
        return preVerifyState == STATE_SUCCESS;
    }

    public interface OKLCallback {
        void onCloseProgress();

        void onError(Throwable e);
    }
}
