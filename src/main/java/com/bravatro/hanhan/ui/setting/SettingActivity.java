/*
 * Builds the settings screen, whose rows open the other settings, account, help, upgrade and
 * logout screens. onCreate inflates the binding, registers with EventBus and subscribes to RxBus
 * logout events, and either event finishes the screen. Each onResume repaints the page from the
 * cached user, then fetches fresh user info together with the certification status. When both
 * arrive, it repaints again and sets the certification badge and the account-row dot. onClick
 * routes each row id to its screen or action.
 */
package com.bravatro.hanhan.ui.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.tencent.mmkv.MMKV;
import com.pelridor.erban.upgrade.AppUpdateDialog;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivitySettingBinding;
import com.bravatro.hanhan.ui.im.avtivity.BlackListManageActivity;
import com.bravatro.hanhan.ui.login.LogoutActivity;
import com.bravatro.hanhan.ui.user.AboutActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.activity.AccountManagerActivity;
import com.bravatro.hanhan.user.event.AccountManagerSwitchEvent;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.PreferencesUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.CertificationStatusInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.LogoutFinishEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    private TitleBar mTitleBar;
    //点击lab 满10次后才进入实验室页面
    private int count;

    /**
     * Assigned in onCreate and read by every other method, so none of them may run before the
     * layout is inflated.
     */
    private ActivitySettingBinding settingBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setClick(this);
        initTitleBar();
        // Must stay paired with the unregister in onDestroy, and is what lets
        // onAccountManagerSwitchEvent be delivered.
        EventBus.getDefault().register(this);
        // Closes this screen once a logout finishes elsewhere; bindToDestroy drops the
        // subscription when the activity is destroyed.
        RxBus.get()
                .toFlowable(LogoutFinishEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutFinishEvent -> {
                    finish();
                });
        initSimulatorFluencyMode();
    }

    private void initSimulatorFluencyMode() {
        // The fluency-mode row is kept only on an emulator and hidden on every other device.
        if (!AuthModel.get().isEmulator()) {
            settingBinding.tvSimulatorFluencyMode.setVisibility(View.GONE);
        }
    }


    @Override
    public void initPointArgs() {
        businessModule = "m_business";
        pageName = "set_up";
    }

    @Override
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("设置");
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        mTitleBar.setLeftImageResource(com.bravatro.hanhan.R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(view -> finish());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        // Runs on every return to the screen, so the badges reflect changes made on the pages this
        // screen opens.
        super.onResume();
        // The first pass uses the cached login user, so rows are set before the network reply
        // comes.
        initView();
        initData();

        // zipWith emits only after both requests succeed; if either one fails, the BiConsumer gets
        // the throwable and no pair.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true).zipWith(UserModel.get().getCertificationStatus(), new BiFunction<UserInfo, CertificationStatusInfo, Pair<UserInfo, CertificationStatusInfo>>() {
            @Override
            public Pair<UserInfo, CertificationStatusInfo> apply(UserInfo userInfo, CertificationStatusInfo certificationStatusInfo) throws Exception {
                return Pair.create(userInfo, certificationStatusInfo);
            }
        }).compose(bindToLifecycle()).subscribe(new BiConsumer<Pair<UserInfo, CertificationStatusInfo>, Throwable>() {
            @Override
            public void accept(Pair<UserInfo, CertificationStatusInfo> userInfoCertificationStatusInfoPair, Throwable throwable) throws Exception {
                // On failure the screen keeps what the cached pass drew, and no error is shown.
                if (throwable != null) {
                    return;
                }
                // Storing the fresh values means initView, and any later initView call, uses them
                // instead of the cache.
                userInfo = userInfoCertificationStatusInfoPair.first;
                certificationStatusInfo = userInfoCertificationStatusInfoPair.second;

                initView();

                // The face-verification hint and red dot show when isAppGear is false, isWxGear is
                // false or isChargeDevice is true; for example appGear true, wxGear true and
                // chargeDevice false falls through to the verified or unverified text.
                if (!userInfoCertificationStatusInfoPair.second.isAppGear()) {
                    settingBinding.tvAuth.setHint("为保障资金安全，需进行人脸验证");
                    settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shape_red_point, 0);

                } else {
                    if (!userInfoCertificationStatusInfoPair.second.isWxGear()) {
                        settingBinding.tvAuth.setHint("为保障资金安全，需进行人脸验证");
                        settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shape_red_point, 0);

                    } else {
                        if (userInfoCertificationStatusInfoPair.second.isChargeDevice()) {
                            settingBinding.tvAuth.setHint("为保障资金安全，需进行人脸验证");
                            settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shape_red_point, 0);


                        } else {
                            // Reached only when appGear and wxGear are both true and chargeDevice
                            // is false; the dot is cleared in both branches.
                            if (userInfoCertificationStatusInfoPair.second.isVerifyUser()) {
                                settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                settingBinding.tvAuth.setText("已认证");
                            } else {
                                settingBinding.tvAuth.setText("未认证");
                                settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            }

                        }

                    }
                }


                // The account dot hides only when both the login password and the payment password
                // are bound; if either one is missing, it shows.
                UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                if (cacheLoginUserInfo.isBindPasswd() && cacheLoginUserInfo.isBindPaymentPwd()) {
                    settingBinding.viewAccountDot.setVisibility(View.GONE);
                } else {
                    settingBinding.viewAccountDot.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        // Prefixes the local version name, so "1.2.3" is shown as "V1.2.3".
        settingBinding.versions.setText(String.format("V%s", BasicConfig.getLocalVersionName(getApplicationContext())));
        // The stored flag defaults to false and is applied before the listener is attached, so the
        // first pass does not write it back.
        settingBinding.switchPersonality.setChecked(MMKV.defaultMMKV().getBoolean("open_personality", false));
        settingBinding.switchPersonality.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves each toggle under the same key that initData reads, so the next resume
                // restores it.
                MMKV.defaultMMKV().encode("open_personality", isChecked);
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_black_manager:
                BlackListManageActivity.start(this);
                break;
            case R.id.rl_login_out:
                //退出登录
                AuthModel.get().logout()
                        .subscribe();
                PreferencesUtils.setFristQQ(true);
                finish();
                break;
            case R.id.tv_teenager_model:
                startActivity(new Intent(this, TeenagerModeActivity.class));
                break;
            case R.id.vip_setting:
                VipPowerSettingActivity.start(this);
                break;
            case R.id.rl_auth:
                //跳转到认证页面
                if (UserUtils.isNeedBindPhone(this)) {
                    return;
                }
                CommonWebViewActivity.start(this, UriProvider.getMengshengRealNamePage());
                break;
            case R.id.rly_account_manager:
                AccountManagerActivity.start(this);
                break;
            case R.id.rly_account_safe:
                AccountAndSafeActivity.start(this);
                break;
            case R.id.rly_update:
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));

                break;
            case R.id.rly_sdk_list:
                CommonWebViewActivity.start(this, UriProvider.getSdkList());
                break;
            case R.id.lab:
                // Taps one to ten only raise count from 0 to 10; the eleventh tap and every one
                // after it start LabActivity.
                if (count < 10) {
                    count++;
                } else {
                    Intent intent1 = new Intent(getApplicationContext(), LabActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.rly_lab:
                Intent intent = new Intent(getApplicationContext(), LabActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_simulator_fluency_mode:
                FluencyModeActivity.start(this);
                break;
            case R.id.rly_notify_setting:
                NotifySettingActivity.start(this);
                break;
            case R.id.rly_privacy_setting:
                PrivacySettingActivity.start(this);
                break;
            case R.id.rly_help:
                HelpActivity.start(this);
                break;
            case R.id.rly_check:

                // The result handler is bound to this activity's lifecycle, and errors go to
                // ErrorConsumer.
                UpgradeModel.get().checkUpgrade()
                        .compose(bindToDestroy())
                        .subscribe((newestVersionInfo) -> {
                            // An empty update version means there is nothing newer to offer.
                            if (TextUtils.isEmpty(newestVersionInfo.getUpdateVersion())) {
                                toast("已是最新版本");
                                uploadClickEvent("current_version_2");
                            } else if (newestVersionInfo.getStatus() == 1 || newestVersionInfo.getStatus() == 3 || newestVersionInfo.getStatus() == 4) {
                                // Only statuses 1, 3 and 4 reach here; any other status that comes
                                // with a version does nothing.
                                if (!ActivityUtils.isCanShowAppCompatDialog(this)) {
                                    uploadClickEvent("current_version_2");
                                    return;
                                }
                                // If the activity cannot host a dialog now, the check is only
                                // logged and no dialog appears.
                                AppUpdateDialog updateDialog = new AppUpdateDialog();
                                updateDialog.setNewestVersionInfo(newestVersionInfo);
                                updateDialog.show(getSupportFragmentManager());
                                // Records in the upgrade model that an update dialog has been
                                // shown.
                                UpgradeModel.get().setHasShowDialog(true);
                            }
                        }, new ErrorConsumer(true));
                // Logged on every tap as soon as the check starts, separately from the logging
                // inside the result handler.
                uploadClickEvent("current_version_2");
                break;
            case R.id.rly_logout:
                startActivity(new Intent(getApplicationContext(), LogoutActivity.class));
                uploadClickEvent("cancel_account");
                break;
        }
    }


    /**
     * Filled by the zipped request in onResume; userInfo also falls back to the cached login user
     * inside initView.
     */
    private CertificationStatusInfo certificationStatusInfo;
    private UserInfo userInfo;
    /**
     * Starts at 0 and keeps its last value whenever no init info is cached.
     */
    private int mMultiAccount;

    /**
     * 初始化界面
     */
    private void initView() {
        // The lab row is always hidden here, so the lab page is reachable only through the lab tap
        // counter.
        settingBinding.rlyLab.setVisibility(View.GONE);

        if (userInfo == null)
            userInfo = UserModel.get().getCacheLoginUserInfo();
        // With neither fresh nor cached user data, the account-manager row is left as it was.
        if (userInfo == null)
            return;
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
        if (cacheInitInfo != null)
            mMultiAccount = cacheInitInfo.getMultiAccount();

        // With flag 0, the row shows only for accounts whose type is above 0; with flag 1, it
        // always shows; any other value leaves its visibility unchanged.
        if (mMultiAccount == 0) {
            //关闭
            if (userInfo.getAccountType() > 0) {
                settingBinding.rlyAccountManager.setVisibility(View.VISIBLE);
            } else {
                settingBinding.rlyAccountManager.setVisibility(View.GONE);
            }
        } else if (mMultiAccount == 1) {
            //开启
            settingBinding.rlyAccountManager.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread through the EventBus registration made in onCreate, and closes
     * the settings screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountManagerSwitchEvent(AccountManagerSwitchEvent event) {
        finish();
    }
}
