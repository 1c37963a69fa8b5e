/*
 * Builds a multi-line diagnostic text and shows it in one text view, with a button that copies it
 * to the clipboard. The text holds the current time, the cached login user's number, the app name
 * and version, the device brand, model and SDK level, and the network state. Each line comes from
 * a formatted string resource filled with one or two values.
 */
package com.bravatro.hanhan.ui.setting;

import android.os.Build;
import android.view.View;

import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityAppInfoBinding;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

@ActLayoutRes(R.layout.activity_app_info)
public class AppInfoActivity extends BaseVmActivity<ActivityAppInfoBinding, BaseViewModel> {


    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("应用诊断");
        // Each line ends with a newline except the last (network type), so the text has no
        // trailing blank line.
        StringBuilder sb=new StringBuilder();
        sb.append(getString(R.string.str_time_info,TimeUtils.getCurrentTimeStr())).append("\n");
        // The user id line is only added when a cached login user is present.
        if (UserModel.get().getCacheLoginUserInfo() != null) {
            sb.append(getString(R.string.str_uid_info,UserModel.get().getCacheLoginUserInfo().getErbanNo())).append("\n");
        }
        sb.append(getString(R.string.str_app_name,getString(R.string.app_name))).append("\n");
        sb.append(getString(R.string.str_app_version,"2.0.6")).append("\n");
        sb.append(getString(R.string.str_app_version_code,String.valueOf(2060))).append("\n");
        sb.append(getString(R.string.str_phone_brand,Build.BRAND,Build.MODEL)).append("\n");
        sb.append(getString(R.string.str_system_version, String.valueOf(Build.VERSION.SDK_INT))).append("\n");
        // The availability check selects one of two fixed labels, which is passed as the format
        // argument.
        sb.append(getString(R.string.str_can_network,NetworkUtils.isNetworkAvailable(this)?"已联网":"未联网")).append("\n");
        sb.append(getString(R.string.str_network_type, NetworkUtils.getNetworkTypeName(this)));

        // Set before the copy listener is attached, so the text view already holds the full report
        // when a copy can first happen.
        mBinding.tvAppInfo.setText(sb.toString());

        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the view's current text rather than the builder, so whatever the view
                // displays is what lands on the clipboard.
                ClipboardUtil.copyToClipboard(AppInfoActivity.this,mBinding.tvAppInfo.getText().toString());
            }
        });

    }
}
