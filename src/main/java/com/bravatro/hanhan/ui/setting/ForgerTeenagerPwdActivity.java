/*
 * Screen for a forgotten-password appeal. The user requests a code for the phone held in the view
 * model, which starts a 60-second countdown on the button once the send succeeds. Commit passes
 * the view model's real name and ID number to a liveness check, and a RESULT_OK from that check is
 * passed on to this screen's caller before it closes. onStop cancels the countdown.
 */
package com.bravatro.hanhan.ui.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityForgerTeenagerPwdBinding;
import com.bravatro.hanhan.ui.login.CodeDownTimer;
import com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.activity_forger_teenager_pwd)
public class ForgerTeenagerPwdActivity extends BaseVmActivity<ActivityForgerTeenagerPwdBinding, ForgetTeenagerPwdVm> {

    /**
     * Replaced on each successful send, so onStop cancels only the latest countdown.
     */
    private CodeDownTimer timer;

    @Override
    public ForgetTeenagerPwdVm creatModel() {
        return new ForgetTeenagerPwdVm();
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("忘记密码申诉");
        // The second argument, 1, is passed through as is. The countdown is created only when
        // sendCode emits a result, so a failed send leaves the button unchanged.
        mBinding.tvGetCode.setOnClickListener(
                view -> CodeModel.get().sendCode(getViewModel().phone.get(),1)
                        .subscribe(
                                result -> {
                                    // 60 * 1000 ms in total with 1000 ms ticks gives sixty
                                    // one-second steps on the code button.
                                    timer = new CodeDownTimer(mBinding.tvGetCode, 60 * 1000, 1000);
                                    timer.start();
                                }
                        )
        );
        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getInfo is null until the view model has loaded it, and commit is refused with a
                // toast until then.
                if ((getViewModel().getInfo()) == null) {
                    toast("请等待数据加载完成");
                    return;
                }

                LivenessActivity.start(ForgerTeenagerPwdActivity.this,
                        getViewModel().getInfo().getRealName(),
                        getViewModel().getInfo().getIdCardNum(),false);
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancel, keeps this screen open so the user can retry.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
