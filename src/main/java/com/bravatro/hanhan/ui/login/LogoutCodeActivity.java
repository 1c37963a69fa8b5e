/*
 * Lets the logged-in user cancel their account with an SMS code. It shows the cached phone number,
 * sends a code to it and starts a countdown, and enables the logout button only while the code
 * field has text. After the user confirms in a dialog, it submits the code. On success it posts
 * LogoutFinishEvent on RxBus, logs out through AuthModel and closes the screen.
 */
package com.bravatro.hanhan.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityLogoutCodeBinding;
import com.bravatro.hanhan.ui.login.dialog.UserCancelConfirmDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.event.LogoutFinishEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

/**
 * 注销账号-验证码
 */
@ActLayoutRes(R.layout.activity_logout_code)
public class LogoutCodeActivity extends BaseVmActivity<ActivityLogoutCodeBinding, BaseViewModel> {

    /**
     * Countdown tied to the get-code button. A new instance is created on every successful send.
     */
    private CodeDownTimerV2 timer;

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("账号注销");
        mBinding.etPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
        mBinding.btnGetCode.setOnClickListener(v -> {
            // The code is sent to the cached login phone, not to whatever is typed in etPhone.
            // Send errors only show the network error tip, and no countdown starts.
            CodeModel.get().sendCode(UserModel.get().getCacheLoginUserInfo().getPhone(), 9)
                    .doOnError(ErrorTipUtils::showNetErrorTip)
                    .subscribe(message -> {
                        // A total of 1000 * 60 = 60000 ms with 1000 ms ticks gives a 60-second
                        // countdown on the button.
                        timer = new CodeDownTimerV2(mBinding.btnGetCode, 1000 * 60, 1000);
                        timer.start();
                        toast(message);
                    });
        });

        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the logout button enabled exactly while the code field has at least one
                // character, so clearing the field disables it again.
                mBinding.btnLogout.setEnabled(!TextUtils.isEmpty(mBinding.etCode.getText()));
            }
        });
        mBinding.btnLogout.setOnClickListener(v -> {
            // Repeats the empty check at click time, so an empty code shows a toast and never
            // opens the confirmation dialog.
            if (TextUtils.isEmpty(mBinding.etCode.getText())) {
                toast("请输入验证码");
                return;
            }
            new UserCancelConfirmDialog(this, () -> {
                UserModel.get().logout(mBinding.etCode.getText().toString())
                        .subscribe(t -> {
                            // On success the finish event is posted first, then the auth logout
                            // fires without waiting for its result, and then this screen closes.
                            RxBus.get().post(new LogoutFinishEvent());
                            AuthModel.get().logout(1).subscribe();
                            finish();
                        });
            }).showDialog();

        });
    }
}
