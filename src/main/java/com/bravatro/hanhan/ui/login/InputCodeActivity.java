/*
 * Runs the phone-verification step of login. It shows the phone number in grouped form, keeps a
 * resend countdown for SMS and voice codes, and logs in as soon as the code box is full. Code
 * requests go through CodeModel and login goes through AuthModel. EventBus handlers for profile
 * completion, account selection or finished user info pick the next screen. The field timer holds
 * the latest countdown, and EventBus registration starts in init and ends in activityFinish or
 * onDestroy, whichever runs first.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tordarel.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.IBlockGiftDialog;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityInputCodeBinding;
import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.hanhan.ui.login.dialog.VoiceCodeDialog;
import com.bravatro.hanhan.user.activity.AccountSelectActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent;
import com.bravatro.xchat_android_core.auth.event.SendCodeFinishEvent;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_input_code)
public class InputCodeActivity extends BaseVmActivity<ActivityInputCodeBinding, BaseViewModel> implements IBlockGiftDialog {
    /**
     * Intent extra key under which start passes the phone number that init reads back.
     */
    public final static String PHONE = "phone";

    /**
     * Latest resend countdown; each new send replaces it, and onDestroy cancels whichever one is
     * current.
     */
    private CodeDownTimerV1 timer;

    private String mPhone;

    /**
     * Entry point; the phone should have at least seven characters, because init inserts spaces at
     * index 7 and then at index 3.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, InputCodeActivity.class);
        intent.putExtra(PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        mPhone = getIntent().getStringExtra(PHONE);
        // Groups the number for display: inserting at 7 first keeps index 3 valid, so
        // "12345678901" becomes "123 4567 8901". A number shorter than seven characters makes
        // insert throw.
        StringBuilder sb = new StringBuilder(mPhone);
        sb.insert(7, ' ');
        sb.insert(3, ' ');
        mBinding.setPhone(sb.toString());
        // Registered before any login can start, so the result events handled below reach this
        // page.
        EventBus.getDefault().register(this);
        initTitleBar();
        initListener();
        // Each SendCodeFinishEvent reveals the voice-code link and a tip image, then hides the tip
        // again after 3000 ms; the subscription is bound to the activity's destroy.
        Disposable disposable = RxBus.get().toFlowable(SendCodeFinishEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendcode -> {
                    mBinding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                    mBinding.imgTips.setVisibility(View.VISIBLE);
                    mBinding.imgTips.postDelayed(() -> {
                        mBinding.imgTips.setVisibility(View.GONE);
                    }, 3000);
                });
        // The disposable is also tracked in the base class's composite disposable when that
        // exists.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).navigationBarDarkIcon(true).transparentNavigationBar().init();
    }

    // codeType: 1 短信验证码，21 语音验证码
    private void initCode(int codeType) {
        // With a phone, the countdown starts only after the server accepts the request; without
        // one, no request is sent and the countdown starts at once.
        if (!TextUtils.isEmpty(mPhone)) {
            CodeModel.get()
                    .sendCode(mPhone, codeType)
                    .compose(bindToDestroy())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String charSequence) {
                            // Type 1 counts down on the SMS button and any other type on the voice
                            // button, so a send disables only its own button.
                            timer = new CodeDownTimerV1(codeType == 1 ?
                                    mBinding.tvGetCode : mBinding.tvGetVoiceCode, codeType);
                            timer.startCountDown();
                            if (codeType == 1) {
                                // Only SMS sends show the server's reply text; voice sends stay
                                // silent.
                                toast(charSequence);
                                return;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures show a network error tip and start no countdown, so the
                            // button stays usable for another try.
                            if (e != null) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        }
                    });
        } else {
            timer = new CodeDownTimerV1(codeType == 1
                    ? mBinding.tvGetCode : mBinding.tvGetVoiceCode, codeType);
            timer.startCountDown();
        }
    }

    private void initListener() {
        // Starts the SMS countdown on arrival without sending a request here, which keeps the
        // button from being pressed straight away.
        if (!TextUtils.isEmpty(mPhone)) {
            timer = new CodeDownTimerV1(mBinding.tvGetCode, 1);
            timer.startCountDown();
        }

        mBinding.gpvCode.setHideLineWhenFilled(false);
        mBinding.gpvCode.setAnimationEnable(true);
        mBinding.gpvCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires once the entered length equals the box's item count, e.g. six digits in a
                // six-cell box; no captcha values are passed on this first attempt.
                if (editable.length() == mBinding.gpvCode.getItemCount()) {
                    uploadClickEvent("FinishCaptcha");
                    codeLogin(editable.toString(), null, null);
                }
            }
        });
        mBinding.gpvCode.requestFocus();
        mBinding.gpvCode.setFocusable(true);
        mBinding.gpvCode.setFocusableInTouchMode(true);
        // Focus is requested first so that the forced soft keyboard opens on the code box.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mBinding.gpvCode, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Shows a progress dialog and submits the code; success only hides the keyboard and dialog,
     * because the EventBus handlers below do the navigation.
     */
    private void codeLogin(String code, String verifyCode, String e) {
        getDialogManager().showProgressDialog(this, "登录中...");
        AuthModel.get()
                .codeLogin(mPhone, code, verifyCode, e)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(throwable -> {
                    getDialogManager().dismissDialog();
                    // Server code 9001 opens a captcha dialog. Confirming retries with the captcha
                    // result s and this error's message as the last argument, while dismissing
                    // returns to LoginActivity.
                    if (throwable instanceof ServerException && ((ServerException) throwable).code == 9001) {
                        new CaptchaDialog(context, s -> {
                            codeLogin(code, s, throwable.getMessage());
                            return null;
                        }, () -> {
                            hideKeyBoard();
                            LoginActivity.start(InputCodeActivity.this);
                            activityFinish();
                            return null;
                        }).show();
                        return;
                    }
                    // Any other failure clears the box, so a full new code can trigger login
                    // again.
                    mBinding.gpvCode.setText("");
                    dealWithLoginError(throwable);
                })
                .subscribe(loginInfo -> {
                    hideKeyBoard(mBinding.gpvCode);
                    getDialogManager().dismissDialog();
                });

    }

    @Override
    public void initTitleBar() {
        // The back arrow of the transparent title bar goes through the same leave confirmation as
        // the hardware back key.
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
        mTitleBar.setLeftClickListener(view -> {
            showConfirmDialog();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating views of a destroyed page; the isRegistered
        // check avoids a second unregister after activityFinish.
        if (null != timer) {
            timer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent event) {
        // The account still needs profile details, so the add-info screen replaces this one.
        UIHelper.showAddInfoAct(this);
        activityFinish();
    }

    //登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        getDialogManager().dismissDialog();
        // The splash guide opens only when the cached user has a non-empty nick and the app is on
        // its first open; the page closes in every case.
        UserInfo cacheUserInfo = UserModel.get().getCacheLoginUserInfo();
        // 用户第一次登陆，跳到引导页
        if (null != cacheUserInfo && !TextUtils.isEmpty(cacheUserInfo.getNick()) && AuthModel.get().isFirstOpen()) {
            SplashActivity.star(this, true);
        }
        activityFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountSelectEvent(AccountSelectEvent event) {
        // This page stays open beneath the account picker.
        getDialogManager().dismissDialog();
        AccountSelectActivity.start(this);
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Tapping the root hides the keyboard; an SMS resend uses type 1, while a voice code asks
        // for confirmation first.
        switch (view.getId()) {
            case R.id.root_view:
                hideKeyBoard(mBinding.gpvCode);
                break;
            case R.id.tv_get_code:
                initCode(1);
                break;
            case R.id.tv_get_voice_code:
                onVoiceCodeClick();
                break;
            default:
                break;
        }
    }

    private void onVoiceCodeClick() {
        uploadClickEvent("getVoiceCaptcha");
        // A voice code is sent only after the user confirms the call notice in the dialog, which
        // then sends with type 21.
        String noticeText = "我们将拨打" + mPhone + "来发送语音验证码，请留意您的电话～";
        new XPopup.Builder(this).asCustom(
                new VoiceCodeDialog(this, noticeText, () -> {
                    initCode(21);
                    return null;
                })).show();
    }

    public void dealWithLoginError(Throwable throwable) {
        // A ban error shows a block dialog with the end time formatted as "yyyy/MM/dd HH:mm" and
        // the server's reason; any other error gets the generic network tip.
        if (throwable instanceof BanAccountException) {
            String endTime = TimeUtils.getDateTimeString(((BanAccountException) throwable).getDate(), "yyyy/MM/dd HH:mm");
            getDialogManager().showBlockDialog(endTime, "您的账号因" + throwable.getMessage() + "被封");
        } else {
            ErrorTipUtils.showNetErrorTip(throwable);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and asks for confirmation instead of closing the page directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showConfirmDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unregisters before finish so that no further login event acts on a closing page.
     */
    private void activityFinish() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        finish();
    }

    private void showConfirmDialog() {
        // "再等等" is onOk and keeps the user here; "狠心离开" is onCancel and returns to LoginActivity.
        getDialogManager().showOkCancelWithTitleDialog("提示", "短信验证码可能略有延迟，确定要离开此步骤", "再等等", "狠心离开", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                hideKeyBoard();
                LoginActivity.start(InputCodeActivity.this);
                activityFinish();
            }

            @Override
            public void onOk() {

            }
        });
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        // Tags this page as "loginpage" for both module and page name in the base class's point
        // arguments.
        this.businessModule = "loginpage";
        this.pageName = "loginpage";
    }
}
