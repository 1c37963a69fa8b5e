/*
 * Lets the user bind an Alipay account and real name, confirmed by an SMS code sent to the
 * logged-in user's own phone. WithdrawActivity opens it with its current WithdrawInfo under the
 * "withdrawInfo" extra, which prefills the account and name. The get-code button starts a
 * 60-second countdown and requests the code. A shared TextWatcher enables the bind button only
 * when all three fields have text. A successful bind posts RefreshInfo on EventBus so the withdraw
 * screen reloads the binding, then closes.
 */
package com.bravatro.hanhan.ui.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.login.CodeDownTimer;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：绑定支付宝界面
 */
public class BinderAlipayActivity extends BaseActivity {

    /**
     * Holds the Alipay account, not the login phone; its text is sent as the account when binding.
     */
    private EditText etPhone;
    private EditText etName;
    private EditText etSmsCode;
    private Button btnGetCode;
    private Button btnBinder;
    private TextWatcher textWatcher;
    private TextView tvTip;

    public static void start(Context context) {
        Intent intent = new Intent(context, BinderAlipayActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created on each get-code tap; onDestroy cancels the latest one.
     */
    private CodeDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_alipay);
        initTitleBar("绑定支付宝");
        // Order matters: initView must find the views before initData fills them. The listeners
        // come last, so prefilled text does not re-run the enable check until the user edits a
        // field.
        initView();
        initData();
        onSetListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the button after the screen is gone.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    private void onSetListener() {

        btnGetCode.setOnClickListener(v -> {

            // Counts down 60000 ms in 1000 ms ticks on btnGetCode, starting before the request
            // result is known.
            timer = new CodeDownTimer(btnGetCode, 60 * 1000, 1000);
            timer.start();
            // The code always goes to the cached login phone, not to the account typed in etPhone.
            String account = UserModel.get().getCacheLoginUserInfo().getPhone();

            CodeModel.get().sendCode(account, 5)
                    .compose(BinderAlipayActivity.this.bindToLifecycle())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            onGetSmsCodeSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
            // Clears any earlier tip right after subscribing; onGetSmsCodeSuccess sets the new tip
            // when the send succeeds.
            tvTip.setText("");
        });

        // Sends account, name and code exactly as typed. Errors only show a network tip, and the
        // screen stays open for another try.
        btnBinder.setOnClickListener(view -> WithdrawModel.get().binderAlipay(etPhone.getText().toString(), etName.getText().toString(), etSmsCode.getText().toString())
                .doOnError(throwable -> ErrorTipUtils.showNetErrorTip(throwable))
                .subscribe(aBoolean -> onBinderSuccess()));

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The bind button is enabled only when phone, name and code are all non-empty; any
                // edit to any of the three re-checks.
                if (etPhone.getText() != null && etPhone.getText().length() > 0 && etName.getText() != null && etName.getText().length() > 0 &&
                        etSmsCode.getText() != null && etSmsCode.getText().length() > 0) {
                    btnBinder.setEnabled(true);
                } else {
                    btnBinder.setEnabled(false);
                }
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        etSmsCode.addTextChangedListener(textWatcher);
    }

    public void onGetSmsCodeSuccess() {
        UserInfo info = UserModel.get().getCacheLoginUserInfo();
        // With no cached user or no phone there is nothing to mask, so the tip stays blank.
        if (info == null || TextUtils.isEmpty(info.getPhone())) {
            return;
        }
        try {
            // Keeps the first three digits and everything from index 7: 13812345678 becomes
            // 138****5678. A phone shorter than 7 characters throws here; the catch swallows it
            // and the tip stays blank.
            String phone = info.getPhone().substring(0, 3) + "****" + info.getPhone().substring(7);
            tvTip.setText("  短信验证码已发送至" + phone + "\n请注意查收");
        } catch (Exception e) {
            //do nothing
        }
    }

    public void onBinderSuccess() {
        toast("绑定成功");
        // WithdrawActivity.refreshEvent receives this and reloads the Alipay info before the user
        // returns.
        EventBus.getDefault().post(new RefreshInfo());
        finish();
    }

    private void initData() {
        WithdrawInfo withdrawInfo = (WithdrawInfo) getIntent().getSerializableExtra("withdrawInfo");
        RedPacketInfo redPacketInfo = (RedPacketInfo) getIntent().getSerializableExtra("redPacketInfo");
        if (withdrawInfo != null) {
            // When the phone is not bound, the fields are left empty.
            if (withdrawInfo.isNotBoundPhone) {  //未绑定手机
                return;
            }
            if (withdrawInfo.alipayAccount != null) {
                etPhone.setText(withdrawInfo.alipayAccount);
                // Puts the cursor at the end of the prefilled account.
                etPhone.setSelection(withdrawInfo.alipayAccount.length());
            }
            etName.setText(withdrawInfo.alipayAccountName);
        }
    }

    private void initView() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etName = (EditText) findViewById(R.id.et_name);
        etSmsCode = (EditText) findViewById(R.id.et_sms_code);
        // Limits the SMS code field to 5 characters.
        etSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        btnGetCode = (Button) findViewById(R.id.btn_get_code);
        btnBinder = (Button) findViewById(R.id.btn_binder_request);

        tvTip = (TextView) findViewById(R.id.tv_tip);
        // Trims the name as it is typed, and also trims the value that initData prefills later.
        etName.addTextChangedListener(new BinderAlipayActivity.LimitInputTextWatcher(etName));
    }

    /**
     * TextWatcher that rewrites the field's text as trimmed after each change. The regex field is
     * stored but not applied in afterTextChanged.
     */
    public static class LimitInputTextWatcher implements TextWatcher {
        private EditText et = null;
        private String DEFAULT_REGEX = "[^\u4e00-\u9fa5]";
        private String regex;

        public LimitInputTextWatcher(EditText et) {
            this.et = et;
            this.regex = DEFAULT_REGEX;
        }

        public LimitInputTextWatcher(EditText et, String regex) {
            this.et = et;
            this.regex = regex;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String afterStr = s.toString();
            // Detaches itself before replace, because replace fires afterTextChanged again and
            // would recurse. It re-attaches afterwards.
            et.removeTextChangedListener(this);
            // Removes leading and trailing whitespace only: " Li " becomes "Li".
            s.replace(0, s.length(), afterStr.trim());
            et.addTextChangedListener(this);
        }

        private String clearLimitStr(String regexFormat, String str) {
            return str.replaceAll(regexFormat, "");
        }
    }
}
