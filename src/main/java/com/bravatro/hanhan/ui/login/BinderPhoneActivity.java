/*
 * A screen where the user binds a phone number with an SMS code. The code button checks the
 * number, starts a 60-second countdown on itself and requests a code. The bind button checks that
 * both fields are filled, calls bindPhone, and on success refreshes the current user's info. A
 * progress dialog stays up until that chain ends, and the screen closes once the user info has
 * been refreshed.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;

public class BinderPhoneActivity extends BaseActivity {

    /**
     * Intent extra key used by start and read back in onCreate.
     */
    private static final String TYPE = "type";
    private int type;

    private EditText etPhone;
    private EditText etSmsCode;
    private TextView btnGetCode;
    private Button btnBinder;
    private CodeDownTimer timer;
    private TextWatcher textWatcher;

    private int count = 0;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BinderPhoneActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_phone);
        // Defaults to 0 when the starter passed no type.
        type = getIntent().getIntExtra(TYPE, 0);
        initTitleBar("绑定手机号码");

        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown started from the code button once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initView() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etSmsCode = (EditText) findViewById(R.id.et_sms_code);
        btnGetCode = (TextView) findViewById(R.id.btn_get_code);
        btnBinder = (Button) findViewById(R.id.btn_binder_request);
    }

    private void setListener() {
        btnGetCode.setOnClickListener(v -> {
            count++;
            String phoneNum = etPhone.getText().toString().trim();
            Number number = null;
            try {
                // NumberFormat reads the leading digits. A parse failure is only logged, and
                // leaves number null so the check below rejects it.
                number = NumberFormat.getIntegerInstance().parse(phoneNum);
            } catch (Exception e) {
                L.e("bind phone", e.getMessage(), e);
            }
            // Requires exactly 11 characters and a nonzero parsed value. For example,
            // "00000000000" is rejected for parsing to 0, and a 10-digit entry is rejected by its
            // length.
            if (number == null || number.intValue() == 0 || phoneNum.length() != 11) {
                Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            // The countdown starts before the request, so the button counts down for 60 s in 1 s
            // steps whatever the send result is. Each valid tap assigns a new timer to the field.
            timer = new CodeDownTimer(btnGetCode, 60000, 1000);
            timer.start();
            // The request is bound to the activity lifecycle. On success the server's returned
            // string is toasted, and on failure the exception's message is toasted.
            CodeModel.get().sendCode(phoneNum, 4).compose(bindToLifecycle())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String result) {
                        Toast.makeText(BinderPhoneActivity.this, result, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BinderPhoneActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        });

        btnBinder.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etSmsCode.getText().toString().trim();
            // This handler checks only that the fields are non-empty; the 11-digit check belongs
            // to the code button.
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(BinderPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(BinderPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            getDialogManager().showProgressDialog(BinderPhoneActivity.this, "正在绑定请稍后...");
            // The user info is refreshed only after bindPhone succeeds. doOnError just logs, and
            // the error still reaches onError, which closes the dialog. The chain ends when the
            // activity is destroyed.
            AuthModel.get().bindPhone(phone, code)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(e -> {
                    if (e != null) {
                        L.e("bind phone", e.getMessage(), e);
                    }
                })
                .flatMap(s -> UserModel.get().updateCurrentUserInfo())
                .subscribe(new SingleObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        getDialogManager().dismissDialog();
                        Toast.makeText(BinderPhoneActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDialogManager().dismissDialog();
                        Toast.makeText(BinderPhoneActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        });

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only ever enables the button. Clearing a field later leaves it
                // enabled, so the empty checks in the click handler are what stop a bind with
                // missing input.
                if (etPhone.getText() != null && etPhone.getText().length() > 0
                        && etSmsCode.getText() != null && etSmsCode.getText().length() > 0) {
                    btnBinder.setEnabled(true);
                }

            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etSmsCode.addTextChangedListener(textWatcher);
    }
}
