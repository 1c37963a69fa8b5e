/*
 * Shows whether the teenager security mode is on and guards the button that opens or closes it.
 * onResume paints the status image, text and button label from the cached user's security mode,
 * where 1 counts as on. The button fetches the current user and opens TeenagerPwdActivity, except
 * that a certified user who is not an adult gets a toast while the mode is on. A second link opens
 * the teenager real-name web page.
 */
package com.bravatro.hanhan.ui.setting;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityTeenagerModeBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.functions.Consumer;

@ActLayoutRes(R.layout.activity_teenager_mode)
public class TeenagerModeActivity extends BaseVmActivity<ActivityTeenagerModeBinding, BaseViewModel> {

    @Override
    public void init() {
        initTitleBar("青少年模式");
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        // Each tap fetches user info for the current uid; the subscription is disposed when the
        // activity is destroyed.
        mBinding.tvOpen.setOnClickListener(view -> UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).compose(bindToDestroy()).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                if (userInfo.isCertified()) {
                    boolean adult = userInfo.isAdult();
                    // For a certified user, security mode 1 lets only an adult go on to turn it
                    // off; any other mode goes straight to the password page.
                    if (userInfo.getSecurityMode() == 1) {
                        //青少年
                        if (adult) {
                            //成年人
                            start(TeenagerPwdActivity.class);
                        } else {
                            SingleToastUtil.showToast("未成年人不可关闭青少年模式哦~");
                        }
                    } else {
                        //非青少年
                        start(TeenagerPwdActivity.class);
                    }
                } else {
                    // Users who are not certified always go on to the password page, whatever
                    // their age or mode.
                    start(TeenagerPwdActivity.class);
                }

            }
        }));
        mBinding.tvShengming.setOnClickListener(view -> CommonWebViewActivity.start(this, UriProvider.getTeenagerRealNamePage()));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Without a cached user, the status views keep their layout defaults.
        if (UserModel.get().getCacheLoginUserInfo() == null)
            return;
        // Only mode 1 paints the on state; every other value, including 0, shows the off image,
        // text and button label.
        if (UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            //开启
            mBinding.image.setImageResource(R.drawable.ic_teenage_open);
            mBinding.tvText.setTextColor(getResources().getColor(R.color.appColor));
            mBinding.tvText.setText("青少年模式-已开启");
            mBinding.tvOpen.setText("关闭青少年模式");
        } else {
            mBinding.image.setImageResource(R.drawable.ic_teenage_close);
            mBinding.tvText.setText("青少年模式-未开启");
            mBinding.tvText.setTextColor(getResources().getColor(R.color.color_262626_transparent_65));
            mBinding.tvOpen.setText("开启青少年模式");
        }
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }
}
