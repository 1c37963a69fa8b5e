/*
 * Runs the screen that turns teen mode on or off with a four-character code. If the cached user's
 * security mode is 1, the screen works in close mode (state 3). Otherwise it runs a two-step flow:
 * set the code (state 1), then confirm it (state 2). Each completed entry in the verification code
 * view reaches onComplete, which moves the state along, compares the two entries and calls
 * UserModel to open or close the mode. When that call succeeds, onComplete updates the cached
 * security mode. The activity registers with EventBus in onCreate and unregisters in onDestroy,
 * and it finishes after a successful certification event.
 */
package com.bravatro.hanhan.ui.setting;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityTeenagerPwdBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.ConstrainLayoutUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.dratavan.cutesound.ui.widget.verification.VerificationCodeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 青少年模式密码页面
 */
@ActLayoutRes(R.layout.activity_teenager_pwd)
public class TeenagerPwdActivity extends BaseVmActivity<ActivityTeenagerPwdBinding, BaseViewModel> {
    /**
     * onComplete only moves the state from 1 to 2, and only init sets 3. For example, a new user
     * enters 1234, so state becomes 2 and firstPwd holds 1234. Entering 1234 again then sends the
     * open request.
     */
    private int state = 1;//1-开启，首次设置。2-开启，确认设置。3-关闭，确认关闭
    /**
     * Sets which credential closes the mode: true is sent as type 1 and false as type 2 in the
     * closeTeenagerMode call. Only updatePwdType changes this value.
     */
    private boolean usePwd = true;
    /**
     * Holds the first entry while the code is being set. A mismatch leaves this value and state 2
     * in place, so the user enters only the confirmation again.
     */
    private String firstPwd;

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("青少年模式");
        titleBarUseUniversalStyle();

        // A security mode of 1 means teen mode is on: a successful open sets it to 1 and a
        // successful close sets it to 2. So this branch builds the close screen.
        if (UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            //处于青少年模式页面，则为关闭页面。
            state = 3;//关闭
            mBinding.text.setTextSize(22);
            mBinding.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.text.setText("请输入密码");
            mBinding.tvTip.setText("输入正确密码后，将关闭青少年模式");

            mBinding.tvForgetPwd.setVisibility(View.VISIBLE);

            // If the init info is null, the else branch runs and the tab bar stays hidden, so only
            // the code path is offered.
            InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
            //开启了实名证件开关，并已经实名认证了
            if (cacheInitInfo != null && cacheInitInfo.isAdolescentIdCardSwitch()
                    && UserModel.get().getCacheLoginUserInfo().isCertified()) {
                //显示两个tab
                mBinding.text.setVisibility(View.GONE);
                // updatePwdType is called with usePwd still at its default of true, so the code
                // tab is selected at first.
                mBinding.vgPwdType.setVisibility(View.VISIBLE);
                //默认选中密码
                updatePwdType(usePwd);
            } else {
                //不显示两个tab
                mBinding.text.setVisibility(View.VISIBLE);
                mBinding.vgPwdType.setVisibility(View.GONE);
            }
        } else {
            // When opening, the tab bar is never shown, so the code in state 1 and state 2 is
            // always entered through the default input type.
            mBinding.vgPwdType.setVisibility(View.GONE);
        }

        mBinding.tvCommit.setOnClickListener(v -> {

        });

        // Switching back to the code tab sets number input and shows the forgot link again.
        // Neither tab handler clears text that was already entered.
        mBinding.tvUsePwd.setOnClickListener(v -> {
            mBinding.tvForgetPwd.setVisibility(View.VISIBLE);
            mBinding.etPwd.setEtInputType(VerificationCodeView.VCInputType.NUMBER);
            updatePwdType(true);
        });

        // The ID card tab hides the forgot link and sets text input. Its tip, set in
        // updatePwdType, asks for the last four ID card characters, which still satisfies the
        // length check of 4.
        mBinding.tvUseIdcard.setOnClickListener(v -> {
            mBinding.tvForgetPwd.setVisibility(View.GONE);
            mBinding.etPwd.setEtInputType(VerificationCodeView.VCInputType.TEXT);
            updatePwdType(false);
        });

        mBinding.tvForgetPwd.setOnClickListener(v -> {
            // A certified user opens the forgot-password web page. A user who is not certified
            // gets a dialog whose OK button opens the real-name certification page.
            if (UserModel.get().getCacheLoginUserInfo().isCertified()) {
                String realNamePlatformType = null;
                if (InitialModel.get().getCacheInitInfo() != null) {
                    realNamePlatformType = InitialModel.get().getCacheInitInfo().getRealNamePlatformType();
                }
                // If the init info is missing or has no platform type, the identityType parameter
                // is sent as an empty string rather than null.
                if (realNamePlatformType == null) {
                    realNamePlatformType = "";
                }
                CommonWebViewActivity.start(context, UriProvider.getTeenagerForgotPassword(),
                        Pair.create("identityType", realNamePlatformType));
            } else {
                getDialogManager().showTipsDialog("忘记密码申诉，请先进行实名认证",
                        getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(TeenagerPwdActivity.this, UriProvider.getMengshengRealNamePage());
                            }
                        });
            }

        });

        mBinding.etPwd.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                // Any entry that is not exactly four characters long is ignored, so none of the
                // states change.
                if (content.length() == 4) {
                    if (state == 1) {
                        state = 2;
                        firstPwd = content;
                        // The view is cleared and the heading changes so the same field takes the
                        // confirmation entry.
                        mBinding.etPwd.setEmpty();
                        mBinding.text.setText("确认密码");
                    } else if (state == 2) {
                        if (content.equals(firstPwd)) {
                            //开启青少年模式
                            UserModel.get().openTeenagerMode(DESAndBase64(firstPwd))
                                    .doOnError(throwable -> {
                                        // If the failure message is empty, the throwable's own
                                        // string is shown instead. In both cases the page then
                                        // finishes, so retrying means opening the screen again.
                                        String message = throwable.getMessage();
                                        if (!StringUtils.isEmpty(message)) {
                                            SingleToastUtil.showToast(message);
                                        } else {
                                            SingleToastUtil.showToast(throwable.toString());
                                        }
                                        finish();
                                    })
                                    .subscribe(info -> {
                                        toast("开启成功");
                                        // The cache is updated so that reopening this screen goes
                                        // to the close flow (state 3).
                                        UserModel.get().getCacheLoginUserInfo().setSecurityMode(1);
                                        // 退出当前房间后关闭页面
                                        AvRoomModel.get().exitRoom(new CallBack<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                                finish();
                                            }

                                            @Override
                                            public void onFail(int code, String error) {
                                                finish();

                                            }
                                        });

                                    });
                        } else {
                            // The entry is cleared for another confirmation while state stays 2
                            // and firstPwd is kept.
                            toast("两次密码不一致");
                            mBinding.etPwd.setEmpty();
                        }
                    } else if (state == 3) {
                        //关闭青少年模式
                        UserModel.get().closeTeenagerMode(DESAndBase64(content), usePwd ? 1 : 2)
                                .doOnError(throwable -> {
                                    // Unlike a failed open, a failed close only shows a toast and
                                    // keeps the page open, so the user can try again.
                                    String message = throwable.getMessage();
                                    if (!StringUtils.isEmpty(message)) {
                                        SingleToastUtil.showToast(message);
                                    } else {
                                        SingleToastUtil.showToast(throwable.toString());
                                    }
                                })
                                .subscribe(info -> {
                                    toast("关闭成功");
                                    // Setting the mode to 2 in the cache means the next visit to
                                    // this screen runs the setup flow again.
                                    UserModel.get().getCacheLoginUserInfo().setSecurityMode(2);
                                    finish();
                                });
                    }
                }
            }
        });
    }

    /**
     * 标题栏标题加粗
     */
    public void titleBarUseUniversalStyle(){
        TitleBar mTitleBar = this.mTitleBar;
        // The title bar may be absent, so it is made bold only when it exists.
        if (mTitleBar != null) {
            mTitleBar.setTitleBold(true);
        }
    }

    /**
     * Delivered on the main thread because finish touches the UI. Delivery works only while
     * registered, that is, between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCertificationResultEvent(CertificationResultEvent event) {
        //实名认证成功，直接finish该页面
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK finishes the page. Other results are passed to the
        // superclass and otherwise ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the subscriber lives as
        // long as the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every path that leaves the page goes through this override, so the keyboard opened for
        // the code view is hidden before the activity closes.
        KeyBoardUtils.hideKeyBoard(context, mBinding.etPwd);
        super.finish();
    }

    private void closeKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Restyles the two tabs around the chosen one. The selected label is 22sp, bold and pinned to
     * the top with an 8dp margin. The other label is 15sp and normal weight, and the slide
     * indicator sits under the selected label. The tip text is also set here.
     */
    private void updatePwdType(boolean usePwd) {
        this.usePwd = usePwd;
        if (usePwd) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvUsePwd.getLayoutParams();
            // The existing constraints are cleared first, so anchors left from the other tab do
            // not conflict with the new ones.
            ConstrainLayoutUtils.clear(layoutParams);
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topMargin = ScreenUtils.dp2px(8.0F);
            mBinding.tvUsePwd.setTextSize(22);
            mBinding.tvUsePwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.tvUsePwd.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mBinding.slide.getLayoutParams();
            ConstrainLayoutUtils.clear(layoutParams2);
            // Linking both the left and right edges to the label's id centres the slide under
            // tvUsePwd horizontally, while its bottom stays on the parent.
            layoutParams2.leftToLeft = layoutParams2.rightToRight = mBinding.tvUsePwd.getId();
            layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.slide.setLayoutParams(layoutParams2);

            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) mBinding.tvUseIdcard.getLayoutParams();
            ConstrainLayoutUtils.clear(layoutParams3);
            layoutParams3.leftMargin = ScreenUtils.dp2px(16.0F);
            layoutParams3.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.tvUseIdcard.setTextSize(15);
            mBinding.tvUseIdcard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvUseIdcard.setLayoutParams(layoutParams3);

            mBinding.tvTip.setText("输入正确密码后，将关闭青少年模式");
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvUsePwd.getLayoutParams();
            ConstrainLayoutUtils.clear(layoutParams);
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.tvUsePwd.setTextSize(15);
            mBinding.tvUsePwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvUsePwd.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mBinding.tvUseIdcard.getLayoutParams();
            ConstrainLayoutUtils.clear(layoutParams2);
            layoutParams2.leftMargin = ScreenUtils.dp2px(16.0F);
            layoutParams2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams2.topMargin = ScreenUtils.dp2px(8.0F);
            mBinding.tvUseIdcard.setTextSize(22);
            mBinding.tvUseIdcard.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.tvUseIdcard.setLayoutParams(layoutParams2);

            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) mBinding.slide.getLayoutParams();
            ConstrainLayoutUtils.clear(layoutParams3);
            // This mirrors the code-tab branch: the slide is centred under tvUseIdcard instead.
            layoutParams3.leftToLeft = layoutParams3.rightToRight = mBinding.tvUseIdcard.getId();
            layoutParams3.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.slide.setLayoutParams(layoutParams3);

            // The tip tells the user that this tab takes the last four ID card characters in place
            // of the code.
            mBinding.tvTip.setText("输入身份证后四位，将关闭青少年模式");
        }
    }
}
