/*
 * Shows the account cancellation notice in a WebView and lets the user continue only after ticking
 * the acknowledgement box. Continuing checks whether the current account has a bound phone. If it
 * does, the application screen opens; otherwise the page offers to bind a phone first. The page
 * closes itself when a LogoutFinishEvent arrives.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Intent;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterUtils;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityLogoutBinding;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.event.LogoutFinishEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActLayoutRes(R.layout.activity_logout)
public class LogoutActivity extends BaseVmActivity<ActivityLogoutBinding, BaseViewModel> {
    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("账号注销");
        mBinding.setClick(this);
        // WebView settings are applied before the bridge is attached and the notice URL is loaded;
        // page scripts reach JSInterface under the name "androidJsObj".
        HitMonsterUtils.webViewSetting(mBinding.webView);
        JSInterface jsInterface = new JSInterface(this, mBinding.webView, getSupportFragmentManager());
        mBinding.webView.addJavascriptInterface(jsInterface, "androidJsObj");
        mBinding.webView.loadUrl(UriProvider.logoutNotice());
        // The cancel button is enabled exactly while the box is checked.
        mBinding.cbKnow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.tvOff.setEnabled(true);
            } else {
                mBinding.tvOff.setEnabled(false);
            }
        });
        // 注销完成后关闭页面
        RxBus.get().toFlowable(LogoutFinishEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    finish();
                });
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        final int id = v.getId();
        if (id == R.id.tv_off) {
            // Fetches fresh user info for the current uid and maps it to the bound-phone flag;
            // errors are only printed, and nothing opens.
            UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                    .compose(bindToDestroy())
                    .map(userInfo -> userInfo.isBindPhone())
                    .doOnError(Throwable::printStackTrace)
                    .subscribe(bindPhone -> {
                        if (bindPhone) {
                            startActivity(new Intent(LogoutActivity.this, LogoutApplyActivity.class));
                        } else {
                            showBindPhoneDialog();
                        }
                    });
        }
    }

    private void showBindPhoneDialog() {
        // Confirming opens BinderPhoneActivity, and this page stays open underneath.
        getDialogManager().showOkCancelDialog("注销账号，需先绑定手机号", "去绑定", "取消", () -> startActivity(new Intent(this, BinderPhoneActivity.class)));
    }
}
