/*
 * Password-reset screen for the logged-in user's cached phone number. Clicking the get-code button
 * sends an SMS code and, on success, runs a 60-second CodeDownTimerV2 on that button. Clicking
 * modify validates the new password locally (allowed characters, matching confirmation, weak digit
 * patterns) and then submits phone, code and password to AuthModel. All three input fields share
 * one TextWatcher that enables the modify button once each has enough text. The timer field is
 * shared between the send callback and onDestroy so a running countdown can be cancelled on resend
 * and on destroy.
 */
package com.bravatro.hanhan.ui.login;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordarel.utils.StringUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.SoftKeyBoardListener;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityForgetPswBinding;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPswActivity extends BaseActivity implements TextWatcher{

    private ActivityForgetPswBinding forgetPswBinding;
    private String errorStr;
    private CodeDownTimerV2 timer;
    private TitleBar mTitleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgetPswBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_psw);
        initTitleBar();
        onFindViews();
        onSetListener();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(getString(R.string.login_pwd_forget));
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(v -> finish());
    }

    public void onFindViews(){
        // Get-code enabling, the phone display and the keyboard listener are set up only when a
        // cached user with a non-empty phone exists; otherwise the button keeps its layout state.
        if(UserModel.get().getCacheLoginUserInfo() != null && !TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getPhone())) {
            forgetPswBinding.btnGetCode.setEnabled(true);

            // The bound number is shown after a fixed +86 prefix and scaled by 1.53.
            forgetPswBinding.tvPhone.setText(SpannableStringUtils.Companion.getBuilder("已绑定手机")
                    .append("  +86 "+UserModel.get().getCacheLoginUserInfo().getPhone())
                    .setForegroundColor(Color.parseColor("#FF262626"))
            .setProportion(1.53F).create());

            // Keyboard show starts claseAnim and hide starts openAnim; both animators run 0 to 1
            // over 300 ms.
            SoftKeyBoardListener.setListener(ForgetPswActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    claseAnim();
                }

                @Override
                public void keyBoardHide(int height) {
                    openAnim();
                }
            });
        }


    }

    private ValueAnimator closeValueAnimator;
    private IntEvaluator evaluator = new IntEvaluator();

    /**
     * 软键盘弹出时的动画
     */
    private void claseAnim() {
        // Built lazily on first use and reused on later keyboard events.
        if (closeValueAnimator == null) {
            closeValueAnimator = ValueAnimator.ofFloat(0, 1);
            closeValueAnimator.setDuration(300);
            closeValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();

                }
            });
        }
        closeValueAnimator.start();
    }

    private ValueAnimator openValueAnimator;

    /**
     * 软键盘收起时的动画
     */
    private void openAnim() {
        if (openValueAnimator == null) {
            openValueAnimator = ValueAnimator.ofFloat(0, 1);
            openValueAnimator.setDuration(300);
            openValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();

                }
            });
        }
        openValueAnimator.start();
    }

    public void onSetListener(){

        // Routes the layout's click bindings to onClick below.
        forgetPswBinding.setClick(this);
        // All three fields report to this activity, so afterTextChanged re-evaluates the whole
        // form on any edit.
        forgetPswBinding.edPwd.getEditText().addTextChangedListener(this);
        forgetPswBinding.edSurePwd.getEditText().addTextChangedListener(this);
        forgetPswBinding.etCode.addTextChangedListener(this);

    }

    public void onSmsFail(String msg){
        toast(msg);
    }

    public void onModifyPsw(){
        toast("重置密码成功！");
        // Static flag on ModifyPwdActivity, set before this screen closes.
        ModifyPwdActivity.isNeedFinish = true;
        this.finish();
    }
    public void onModifyPswFail(String msg){
        toast(msg);
    }

    public void onGetSMSCode(String msg){
       toast(msg);
    }

    @Override
    public void onClick(View v) {
        // Null when no user is cached; both branches rely on this phone rather than any typed
        // input.
        String phone = UserModel.get().getCacheLoginUserInfo() != null ? UserModel.get().getCacheLoginUserInfo().getPhone() : null;

        switch (v.getId()) {
            //获取验证码
            case R.id.btn_get_code:
                // Only an exact 11-character number passes; a null phone is caught by isEmpty
                // first, so length() is never called on null.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    toast("手机号码不正确");
                    return;
                }
                // Type 3 is passed as-is to CodeModel; the subscription is tied to the activity
                // lifecycle.
                CodeModel.get().sendCode(phone, 3)
                        .compose(bindToLifecycle())
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                // Cancel any earlier countdown so two timers never write to the
                                // same button after a resend.
                                if (timer != null) {
                                    timer.cancel();
                                }
                                // 60 s total at 1 s steps, with a grey leading span.
                                timer = new CodeDownTimerV2(forgetPswBinding.btnGetCode, 60 * 1000, 1000, Color.parseColor("#FF8C8C8C"));
                                timer.start();
                                onGetSMSCode(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                onSmsFail(e.getMessage());
                            }
                        });
                break;
            case R.id.btn_modify:
                hideKeyBoard();
                String newPsw = forgetPswBinding.edPwd.getText().trim();

                // Six to twenty letters or digits, not all digits and not all letters: "abc123"
                // passes, "123456" and "abcdef" fail, and "abc_12" fails on the underscore.
                String regEx_p = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
                Pattern p_p = Pattern.compile(regEx_p);
                Matcher m_p = p_p.matcher(newPsw);

                if (!m_p.matches()){
                    toast("密码只能由数字和字母组成");
                    return;
                }

                // The confirmation is compared after trimming, like the new password.
                if(!newPsw.equals(forgetPswBinding.edSurePwd.getText().trim()))
                {
                    toast("两次输入的密码不一致");
                    return;
                }

                // 以下是对密码强度的校验
                String regEx = "(\\d+)";
                // Collects every maximal digit run; "ab12cd345" yields [12, 345].
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(newPsw);

                List<String> numbers = new ArrayList<>() ;

                while (m.find()) {
                    numbers.add(m.group(1));
                }
                //判断是否有3位及以上的相同或连续数字
                boolean hasRule = false;
                // The weak-pattern check runs only for a single digit run longer than two
                // characters, so "ab12cd345" with two runs skips it.
                if(numbers.size() == 1 && numbers.get(0).length() > 2 ) {//新密码为一段纯数字且长度大于2则检测是否有连续的数字
                    Set<Character> characterSet = new HashSet<>() ;
                    String assetsStr = numbers.get(0)  ;
                    for( int i = 0  ; i < assetsStr.length() ; i++ ) {
                        characterSet.add(assetsStr.charAt(i));
                    }
                    // One distinct character means a repeated digit such as 111.
                    boolean hasSameNum = characterSet.size() == 1 ?true : false ;//相同数字
                    // A run counts as sequential when it is a substring of the ascending or
                    // descending digit string, which also spans the 9-0 boundary: "a789" and
                    // "x890" are rejected, "a7891" is not.
                    boolean isCompact = "01234567890".contains(assetsStr)||"09876543210".contains(assetsStr) ? true:false ;//是否包含连续数字
                    if( isCompact || hasSameNum) {
                        hasRule = true ;
                    }
                }
                // A rejected password returns before any request, leaving the form unchanged.
                if( hasRule ) {
                    toast("密码强度较低，为保护账号安全，请您重设密码");
                    return;
                }
                //密码修改
                final String formPwd = newPsw;

                // Unlike the passwords, the code is not trimmed before sending.
                String code = forgetPswBinding.etCode.getText().toString();

                if(!StringUtils.isEmpty(code)) {
                    // The request is disposed on DESTROY; errors go to onModifyPswFail with the
                    // throwable message, and success goes to onModifyPsw, which finishes the
                    // activity.
                    AuthModel.get().requestResetPsw(phone, code, formPwd)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .doOnError(error -> onModifyPswFail(error.getMessage()))
                            .subscribe(_module -> {
                        onModifyPsw();
                    });
                }else {
                    toast("验证码不能为空！");
                }

                break;
        }
    }

    private boolean isOK(String phone, String nick) {
        if (StringUtils.isEmpty(nick) && nick.length() < 6) {
            errorStr = "请核对密码！";
            return false;
        }

        if (StringUtils.isEmpty(phone)) {
            errorStr = "请填写手机号码！";
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from writing to the destroyed activity's button.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String newPwd = forgetPswBinding.edPwd.getText().trim();
        String code = forgetPswBinding.etCode.getText().toString().trim();
        String newPwdTwice = forgetPswBinding.edSurePwd.getText().trim();
        // Lengths are checked after trimming, and the two passwords need not match yet; match and
        // format are enforced only on click.
        if (newPwd.length() >= 6 && (!TextUtils.isEmpty(code)) && newPwdTwice.length() >= 6) {
            forgetPswBinding.btnModify.setEnabled(true);
        } else {
            forgetPswBinding.btnModify.setEnabled(false);
        }
    }
}
