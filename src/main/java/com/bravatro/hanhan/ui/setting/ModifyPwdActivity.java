/*
 * Shows one screen for changing or setting either the account's login password or its six-digit
 * payment password, picking the mode from the "type" extra and from flags on the cached user. init
 * first adjusts the requested type, then sets labels, hints and input filters, and attaches a
 * shared TextWatcher that enables the commit button. commit validates both fields by type and
 * submits through AuthModel or UserModel, then refreshes the user info before finishing. The type
 * field is the state that the watcher, onClick and commit all branch on.
 */
package com.bravatro.hanhan.ui.setting;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.SoftKeyBoardListener;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityModifyPwdBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码 份登录密码和支付密码
 */
@ActLayoutRes(R.layout.activity_modify_pwd)
public class ModifyPwdActivity extends BaseBindingActivity<ActivityModifyPwdBinding>{

    public static final int LOGIN_PWD = 1;

    public static final int PAY_PWD = 2;

    public static final int FORGET_PAY_PWD = 3;

    public static final int SET_LOGIN_PWD = 4;

    /**
     * Final mode after init's adjustments. It is read by the text watcher, onClick and commit, so
     * it is assigned before the watcher is registered.
     */
    private int type;     // 密码类型
    /**
     * Static, so it outlives this instance. onResume clears it and closes the screen when it is
     * true.
     */
    public static boolean isNeedFinish;

    private TextWatcher textWatcher;

    private IntEvaluator evaluator = new IntEvaluator();
    /**
     * Both animators are built lazily on the first keyboard show or hide and reused afterwards.
     */
    private ValueAnimator closeValueAnimator;
    private ValueAnimator openValueAnimator;

    /**
     * Puts the mode in the "type" extra. init reads a missing extra as LOGIN_PWD.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        // Reads the cached login user directly here, so cached user info must already be present
        // when the screen opens.
        type = getIntent().getIntExtra("type", LOGIN_PWD);
        // Changing a payment password that was never bound is handled as setting one. For example,
        // PAY_PWD with isBindPaymentPwd false becomes FORGET_PAY_PWD, which also hides the forget
        // button.
        if(type == PAY_PWD && !UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd()){
            type = FORGET_PAY_PWD;
        }
        if (type == LOGIN_PWD) {
            if(UserModel.get().getCacheLoginUserInfo().isBindPasswd() ) {
                initTitleBar("修改登录密码");

                mBinding.mTvLoginText.setText("新密码");

                mBinding.edPwd.getEditText().setHint("请输入新密码");
                mBinding.edSurePwd.getEditText().setHint("再次输入新密码");

            }else {
                // With no login password bound, the screen sets one instead of changing it, and
                // the forget link is hidden.
                type = SET_LOGIN_PWD;
                initTitleBar("设置登录密码");
                mBinding.btnForget.setVisibility(View.GONE);

            }
            // Keyboard show and hide restart the two animators. This listener is registered only
            // in the login-password modes.
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    claseAnim();
                }

                @Override
                public void keyBoardHide(int height) {
                    openAnim();
                }
            });

        } else if (type == PAY_PWD) {
            initTitleBar("修改支付密码");
            // Payment passwords are numeric and limited to six characters in both fields.
            setEditStyle();
            mBinding.mTvPwdHint.setVisibility(View.GONE);
            mBinding.mTvLoginText.setVisibility(View.GONE);
            mBinding.mTvConfirmText.setVisibility(View.GONE);
            mBinding.mTvLoginText.setText("支付密码");
            mBinding.edPwd.getEditText().setHint("请输入新的密码");
            mBinding.edSurePwd.getEditText().setHint("再次确认新的密码");
        } else if(type == FORGET_PAY_PWD){
            initTitleBar("设置支付密码");
            mBinding.btnForget.setVisibility(View.GONE);
            mBinding.mTvPwdHint.setVisibility(View.GONE);
            mBinding.mTvLoginText.setVisibility(View.GONE);
            mBinding.mTvConfirmText.setVisibility(View.GONE);
            mBinding.mTvLoginText.setText("支付密码");
            mBinding.edPwd.getEditText().setHint("请输入新的密码");
            mBinding.edSurePwd.getEditText().setHint("再次确认新的密码");
            setEditStyle();
        }
        // Routes the layout's click bindings to onClick.
        mBinding.setClick(this);

        // One watcher serves both fields and recomputes the commit button's enabled state from
        // both lengths on every edit.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login modes need at least six characters (length > 5) in each field. Payment
                // modes need only one, because the filter caps input at six and commit checks for
                // exactly six.
                if(type == SET_LOGIN_PWD){
                    mBinding.btnCommit.setEnabled(mBinding.edPwd.getText() != null
                            && mBinding.edPwd.getText().length()>5
                            && mBinding.edSurePwd.getText() != null
                            && mBinding.edSurePwd.getText().length()>5);
                }else if(type == FORGET_PAY_PWD || type == PAY_PWD){
                    mBinding.btnCommit.setEnabled(mBinding.edPwd.getText() != null
                            && mBinding.edPwd.getText().length()>0
                            && mBinding.edSurePwd.getText() != null
                            && mBinding.edSurePwd.getText().length()>0);
                }else {
                    mBinding.btnCommit.setEnabled(mBinding.edPwd.getText() != null
                            && mBinding.edPwd.getText().length()>5
                            && mBinding.edSurePwd.getText() != null
                            && mBinding.edSurePwd.getText().length()>5);
                }
            }
        };

        mBinding.edPwd.getEditText().addTextChangedListener(textWatcher);
        mBinding.edSurePwd.getEditText().addTextChangedListener(textWatcher);

    }

    /**
     * setFilters replaces any filters already on the EditText with a single six-character
     * LengthFilter.
     */
    private void setEditStyle(){
        mBinding.edPwd.setIntegerType();
        mBinding.edSurePwd.setIntegerType();
        mBinding.edPwd.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.edSurePwd.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }


    /**
     * Builds a 300 ms animator from 0 to 1 on first use and restarts it on each keyboard show.
     * openAnim mirrors this for keyboard hide.
     */
    private void claseAnim() {
        if (closeValueAnimator == null) {
            closeValueAnimator = ValueAnimator.ofFloat(0, 1);
            closeValueAnimator.setDuration(300);
            closeValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                }
            });
        }
        closeValueAnimator.start();
    }

    private void openAnim() {
        if (openValueAnimator == null) {
            openValueAnimator = ValueAnimator.ofFloat(0, 1);
            openValueAnimator.setDuration(300);
            openValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                }
            });
        }

        openValueAnimator.start();

    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_commit) {
            commit();
        } else if (id == R.id.btn_forget) {
            if (type == PAY_PWD) {
                VerifyPhoneActivity.start(this, true);
            } else {
                UIHelper.showForgetPswAct(this);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before finishing so it cannot also close the next instance that
        // opens.
        if(isNeedFinish){
            isNeedFinish = false;
            finish();
        }

    }

    /**
     * Each rule stops at the first failure with a toast, and the request is sent only when all
     * rules pass.
     */
    private void commit() {
        hideKeyBoard();
        if (type == PAY_PWD || type == FORGET_PAY_PWD) {
            // In FORGET_PAY_PWD only the confirm field is checked for emptiness. An empty first
            // field then fails the equality check against a non-empty confirm field.
            if ((TextUtils.isEmpty(mBinding.edPwd.getText()) && type != FORGET_PAY_PWD)
                    || TextUtils.isEmpty(mBinding.edSurePwd.getText())) {
                toast("密码不能为空");
                return;
            }
            if (!mBinding.edPwd.getText().equals(mBinding.edSurePwd.getText())) {
                toast("亲，输入的密码不一致哦");
                return;
            }
            // Length is checked after equality, so "12345" typed twice gets the length toast, not
            // the mismatch one.
            if(mBinding.edPwd.getText().length() != 6){
                toast("密码长度必须为6位");
                return ;
            }
        } else {
            // The login password is trimmed before both the pattern check and the comparison, so
            // surrounding spaces are ignored.
            String pwd = mBinding.edPwd.getText().trim();
            // Requires 6 to 20 letters or digits and rejects text made only of digits or only of
            // letters. For example, "abc123" passes, while "123456" and "abcdef" fail.
            Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
            Matcher matcher = pattern.matcher(pwd);
            if (!matcher.matches()) {
                toast("密码只能由数字和字母组成");
                return;
            }
            if(!pwd.equals(mBinding.edSurePwd.getText().trim())){
                toast("两次输入的密码不一致");
                return ;
            }

            //只有一段数字且长度大于2时，不允许连号或全部相同的数字

            Matcher pwdMatch = Pattern.compile("(\\d+)").matcher(pwd);
            // Collects each maximal run of digits; for example, "ab123cd45" gives ["123", "45"].
            List<String> numList = new ArrayList<>();
            while (pwdMatch.find()) {
                numList.add(pwdMatch.group(1));
            }
            // The weak-number check applies only when there is exactly one digit run and it is
            // longer than two characters.
            if(numList.size() == 1 && numList.get(0).length() > 2){
                boolean isContinue = false;

                // A set of size one means every digit in the run is the same, as with "777" in
                // "abc777".
                Set<Character> set = new HashSet<>();
                String num = numList.get(0);
                for(int i=0 ;i<num.length(); i++){
                    set.add(num.charAt(i));
                }
                if(set.size() == 1){
                    isContinue = true;
                }
                // A run counts as sequential when it is a substring of either string; both wrap
                // between 9 and 0. For example, "789", "890" and "321" are rejected, while "135"
                // passes.
                String positiveContinue = "01234567890";
                String reverseContinue = "09876543210";

                if(positiveContinue.contains(num)
                        || reverseContinue.contains(num)
                        || isContinue){
                    toast("密码强度较低，为保护账号安全，请您重设密码");
                    return;
                }

            }


        }

        // A null cached user ends commit silently, before the progress dialog appears, so there is
        // nothing to dismiss.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        if (userInfo == null) {
            return;
        }

        getDialogManager().showProgressDialog(this,"处理中...");

        // Login modes send the phone number with the trimmed password passed through DESAndBase64.
        // Payment modes pass the untrimmed six-digit text to setPayPwd.
        Single<String> observable;
        if (type == LOGIN_PWD) {
            observable = AuthModel.get()
                    .setLoginPwd(userInfo.getPhone(),
                            DESAndBase64(mBinding.edPwd.getText().trim()));
        } else if (type == PAY_PWD) {
            observable = UserModel.get().setPayPwd(mBinding.edPwd.getText()).compose(bindToLifecycle());
        } else if(type == FORGET_PAY_PWD){
            observable = UserModel.get().setPayPwd(mBinding.edPwd.getText()).compose(bindToLifecycle());
        }else {
            observable = AuthModel.get()
                    .setLoginPwd(userInfo.getPhone(),
                            DESAndBase64(mBinding.edPwd.getText().trim()));
        }



        // bindToLifecycle ties the request to the activity's lifecycle.
        observable.compose(bindToLifecycle()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            @SuppressLint("CheckResult")
            public void onSuccess(String s) {
                // The success toast appears at once. The screen finishes only after the user-info
                // refresh returns, whether that refresh succeeds or fails.
                getDialogManager().dismissDialog();
                UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe(new Consumer<UserInfo>() {
                            @Override
                            public void accept(UserInfo userInfo) throws Exception {
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                finish();
                            }
                        });

                toast("密码设置成功");

            }

            @Override
            public void onError(Throwable e) {
               // On failure the dialog is dismissed and the screen stays open, so the user can
               // edit and submit again.
               getDialogManager().dismissDialog();
                ErrorTipUtils.showNetErrorTip(e);
            }
        });
    }

}
