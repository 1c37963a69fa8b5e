/*
 * Verifies the user's bound phone number by SMS code, then either opens the password change screen
 * (forget-password mode) or offers face recognition, after which the same screen turns into a form
 * for binding a new number. The isVerify flag, set by switchToChangePhone once face recognition
 * passes, switches both buttons: get-code then sends type 4 and Next calls bindPhone instead of
 * verifyCode. Get-code sends the SMS and starts a countdown on the button. Next checks the phone
 * and code before calling the server. A successful rebind posts a VerifyPhoneEvent with the new
 * number on RxBus and closes the screen.
 */
package com.bravatro.hanhan.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityVerifyPhoneBinding;
import com.bravatro.hanhan.ui.login.CodeDownTimer;
import com.bravatro.hanhan.ui.setting.event.VerifyPhoneEvent;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;

import java.text.NumberFormat;

/**
 * 验证已绑定手机号，人脸识别后可更换绑定手机号
 */
@ActLayoutRes(R.layout.activity_verify_phone)
public class VerifyPhoneActivity extends BaseBindingActivity<ActivityVerifyPhoneBinding> {

    /**
     * Countdown bound to the get-code button. A new one is created on each successful send, and it
     * is cancelled when face recognition passes and in onDestroy.
     */
    private CodeDownTimer timer;
    //修改密码忘记密码用到
    private boolean isForgetPwd;
    private TextWatcher textWatcher;
    /**
     * True only after face recognition passes and switchToChangePhone has run. Failure or cancel
     * in the face dialog sets it back to false.
     */
    private boolean isVerify;
    /**
     * SMS code type passed to sendCode. It stays 24 unless the get-code click sets 6 (forget
     * password) or 4 (change phone), and it is never reset afterwards. The intent's "type" extra
     * never feeds this field.
     */
    private int type = 24;


    //是否是忘记提示
    public static void start(Context context, boolean isForgetPwd) {
        // The default type 3 matters only because it is forwarded to ModifyPwdActivity after the
        // code is verified.
        start(context, isForgetPwd, 3);
    }

    public static void start(Context context, boolean isForgetPwd, int type) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra("isForgetPwd", isForgetPwd);
        intent.putExtra("type", type);

        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        initTitleBar("验证已绑定手机号码");
        // Installed at startup so that the later getMetaInfos and verify calls in showVerifyDialog
        // come after it.
        ZIMFacade.install(this);

        isForgetPwd = getIntent().getBooleanExtra("isForgetPwd", false);

        // Prefills the cached bound number and locks the field, so the code goes to that number.
        // With no cached phone the field stays empty and editable.
        if (UserModel.get().getCacheLoginUserInfo() != null && !TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getPhone())) {


            mBinding.etPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
            mBinding.etPhone.setEnabled(false);
        }

        mBinding.btnGetCode.setOnClickListener(view -> {
            if (isForgetPwd) {
            // 忘记密码
                type = 6;
            }
            // Checked after isForgetPwd, so if both flags are true, change-phone type 4 wins over
            // 6.
            if (isVerify) {
                //更改手机号
                type = 4;
            }

            String phoneNumber = mBinding.etPhone.getText().toString().trim();

            Number number = null;
            try {
                // Parses the leading digits. If parsing throws, number stays null and the check
                // below rejects the input.
                number = NumberFormat.getIntegerInstance().parse(phoneNumber);
            } catch (Exception e) {
                L.e("bind phone", e.getMessage(), e);
            }

            // Needs a parsable, nonzero value and exactly 11 characters. For example, a
            // 10-character entry fails on length, and "abcdefghijk" fails because parse throws and
            // leaves null.
            if (number == null || number.intValue() == 0 || phoneNumber.length() != 11) {
                Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Dismissed in doAfterTerminate, so the dialog closes after success or error alike.
            getDialogManager().showProgressDialog(this, "处理中...");

            CodeModel.get().sendCode(mBinding.etPhone.getText().toString(), type)
                    .doOnError(throwable -> {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    })
                    .doOnSuccess(sendResult -> {
                        toast("已发送验证码");
                        // 60000 ms with 1000 ms ticks gives sixty one-second updates on
                        // btnGetCode.
                        timer = new CodeDownTimer(mBinding.btnGetCode, 60000L, 1000L);
                        timer.start();
                    })
                    .doAfterTerminate(() -> {
                        getDialogManager().dismissDialog();
                    })
                    .subscribe();
        });


        //下一步
        mBinding.btnNext.setOnClickListener(view -> {

            // Same phone check as the get-code button, followed by a non-empty code check.
            String phoneNumber = mBinding.etPhone.getText().toString().trim();
            Number number = null;
            try {
                number = NumberFormat.getIntegerInstance().parse(phoneNumber);
            } catch (Exception e) {
                L.e("bind phone", e.getMessage(), e);
            }

            if (number == null || number.intValue() == 0 || phoneNumber.length() != 11) {
                Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                toast("验证码不能为空");
                return;
            }

            // Change-phone mode binds the new number and returns here. Otherwise the code for the
            // current bound number is verified below.
            if (isVerify){
                getDialogManager().showProgressDialog(this, "处理中...");
                PayModel.get()
                        .bindPhone(String.valueOf(AuthModel.get().getCurrentUid()), mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString(), AuthModel.get().getTicket())
                        .compose(bindToLifecycle())
                        .flatMap(result -> {
                            if (result.isSuccess()) {
                                return Single.just("绑定手机成功。");
                            }
                            return Single.error(new BaseException(result.getMessage()));
                        })
                        .doOnError(new ErrorConsumer(true))
                        .subscribe((mes, throwable) -> {
                            // The dialog is dismissed first in both outcomes. The mapped success
                            // text is not shown, because "修改成功" is toasted instead.
                            getDialogManager().dismissDialog();
                            if (throwable != null) {
                                return;
                            }



                            toast("修改成功");
                            // Lets subscribers pick up the newly bound number before the screen
                            // closes.
                            RxBus.get().post(new VerifyPhoneEvent(mBinding.etPhone.getText().toString()));
                            finish();
                        });
                return;
            }


            // Verifies the current bound number. Unlike bindPhone, no progress dialog is shown
            // here.
            PayModel.get()
                    .verifyCode(mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString())
                    .compose(bindToDestroy())
                    .doOnError(new ErrorConsumer(true))
                    .subscribe(verifyResult -> {
                        // Forget-password mode skips face recognition and forwards the type extra,
                        // defaulting to 3.
                        if (isForgetPwd) {
                            //忘记密码，进入修改密码环节
                            ModifyPwdActivity.start(VerifyPhoneActivity.this, getIntent().getIntExtra("type", 3));

                            finish();
                            return;
                        }
                        showVerifyDialog();

                    });

        });

        // The "other check" link, shown only outside forget-password mode, opens face recognition
        // without verifying an SMS code first.
        if (isForgetPwd) {
            //忘记密码页面，不需要验证流程
            mBinding.llOtherCheck.setVisibility(View.GONE);
        } else {
            mBinding.llOtherCheck.setVisibility(View.VISIBLE);

            mBinding.tvOtherCheck.setOnClickListener(view -> {
                showVerifyDialog();
            });
        }

        // One watcher is shared by both fields, so either edit re-checks both.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Enables Next once both fields are non-empty. Clearing a field does not disable
                // it again; only switchToChangePhone disables it.
                if (mBinding.etPhone.getText() != null
                        && mBinding.etPhone.getText().length() > 0
                        && mBinding.etCode.getText() != null
                        && mBinding.etCode.getText().length() > 0) {
                    mBinding.btnNext.setEnabled(true);
                }
            }
        };
        mBinding.etPhone.addTextChangedListener(textWatcher);
        mBinding.etCode.addTextChangedListener(textWatcher);


    }

    private void showVerifyDialog() {
        getDialogManager().showOkCancelWithTitleDialog("人脸识别验证", "为了营造更安全的网络环境\n保护您和他人的财产安全\n需要进行人脸识别验证身份", "开始认证", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public boolean onCancelDialog() {
                return false;
            }

            @Override
            public void onCancel() {
                // Cancelling leaves the screen in verify-current-number mode.
                isVerify = false;
            }

            @Override
            public void onOk() {

                // The SDK's device meta info is sent to the server, which returns the certifyId
                // used below.
                String metaInfoStr = ZIMFacade.getMetaInfos(context);
                PayModel.get().getZIMFacadeCertifyId(metaInfoStr)
                        .compose(bindToLifecycle())
                        .subscribe(it -> {
                            // Verification runs with MainActivity.instance as its context rather
                            // than this activity.
                            ZIMFacadeBuilder.create(MainActivity.instance).verify(it.getString("certifyId"), false, (ZIMResponse zimResponse) -> {
                                // 1000 表示人脸识别通过
                                if (zimResponse != null && zimResponse.code == 1000) {
                                    // Stops the running countdown before switchToChangePhone
                                    // restores the get-code button for the new number.
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    switchToChangePhone();
                                    getDialogManager().dismissDialog();
                                } else {
                                    toast("验证失败");
                                    isVerify = false;
                                }
                                return true;
                            });
                        }, new ErrorConsumer(true));
            }
        });
    }

    /**
     * Resets the form for a new number. It sets isVerify so both click handlers take the
     * change-phone branches, clears and unlocks the phone field, and clears the code. It also
     * restores the get-code button's text, clickability and background, and disables Next until
     * the watcher sees both fields filled.
     */
    private void switchToChangePhone() {
        isVerify = true;
        initTitleBar("更改绑定手机号码");
        mBinding.etPhone.setText("");
        mBinding.etPhone.setHint("请输入手机号码");
        mBinding.etPhone.setEnabled(true);
        mBinding.etPhone.requestFocus();
        mBinding.etCode.setText("");
        mBinding.etCode.setHint("输入短信验证码");
        mBinding.btnGetCode.setText("获取验证码");
        mBinding.btnGetCode.setClickable(true);
        mBinding.btnGetCode.setBackgroundResource(R.drawable.shape_edit_text_bg_round_4);
        mBinding.btnNext.setText("确认绑定");
        mBinding.btnNext.setEnabled(false);
        mBinding.tvBindPhoneTip.setVisibility(View.VISIBLE);
        mBinding.llOtherCheck.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the button after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
