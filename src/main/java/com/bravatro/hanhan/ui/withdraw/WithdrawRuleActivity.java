/*
 * Shows the withdrawal rules as a web page loaded into a WebView from a fixed path under
 * UriProvider.IM_SERVER_URL.
 */
package com.bravatro.hanhan.ui.withdraw;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.UriProvider;

public class WithdrawRuleActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_rule);
        initTitleBar("提现规则");
        mWebView = (WebView) findViewById(R.id.wv_view);
        mWebView.loadUrl(UriProvider.IM_SERVER_URL + "/h5/modules/project/index.html#/rules/withdraw");
    }

    /**
     * API 23 以下从 Resources 获取 AssetManager
     */
    @Override
    public AssetManager getAssets() {

        // Below API 23 (M) the AssetManager comes from getResources(); otherwise the inherited
        // result is returned.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getAssets() : super
                .getAssets();
    }
}
