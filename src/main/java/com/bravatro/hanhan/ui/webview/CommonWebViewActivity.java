/*
 * Opens a web page or an HTML string in a WebView with two JavaScript bridges, a simulated
 * progress bar, a title bar and a share button. The static start methods check their input and
 * build the intent through buildIntent. onCreate reads the extras, sets up views before the
 * WebView because the clients use them, subscribes to ShareH5Event, then loads the content. The
 * ShareH5Event payload, kept in mWebJsBeanInfo, decides whether the share button shows and what
 * gets shared. Any URL carrying a fullScreen parameter can hide or show the title bar on
 * navigation.
 */
package com.bravatro.hanhan.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.utils.UrlUtils;
import com.tordarel.utils.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * In-app h5 page with the JS bridges (androidJsObj / androidJsObjDd) and the page's share button.
 */
public class CommonWebViewActivity extends BaseActivity implements View.OnClickListener,
        ShareDialog.OnShareDialogItemClick {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_HTML = "html";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_FULL_SCREEN = "fullScreen";
    private static final String EXTRA_TYPE = "type";

    private WebView webView;
    private String url;
    private String html;
    private View titleBar;
    private TextView tvTitle;
    private ImageView imgShare;
    private ProgressBar mProgressBar;
    private JSInterface jsInterface;
    private JSInterfaceDd jsInterfaceDd;
    private WebJsBeanInfo mWebJsBeanInfo;
    private int mProgress;
    private final Handler mHandler = new Handler();
    /**
     * Simulates loading progress: it adds 3 points every 10 ms and stops once mProgress reaches
     * 96. From 0 that takes 32 steps, about a third of a second, and the bar then waits for
     * onPageFinished to jump to 100.
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mProgress < 96) {
                mProgress += 3;
                mProgressBar.setProgress(mProgress);
                mHandler.postDelayed(mProgressRunnable, 10L);
            }
        }
    };

    public static void start(Context context, String url) {
        // The cast picks the varargs overload with a null array, which appends nothing to the URL.
        start(context, url, (Pair<String, String>[]) null);
    }

    /** fullScreen: the page draws its own title (local h5 games, banner pages). */
    public static void start(Context context, String url, boolean fullScreen) {
        Intent intent = buildIntent(context, url);
        if (intent == null) return;
        intent.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        context.startActivity(intent);
    }

    /** type 1: h5 game page, shown without the title bar. */
    public static void start(int type, Context context, String url) {
        Intent intent = buildIntent(context, url);
        if (intent == null) return;
        intent.putExtra(EXTRA_TYPE, type);
        // Only type 1 hides the title bar; any other type still stores its value but shows the
        // bar.
        intent.putExtra(EXTRA_FULL_SCREEN, type == 1);
        context.startActivity(intent);
    }

    @SafeVarargs
    public static void start(Context context, String url, Pair<String, String>... params) {
        if (TextUtils.isEmpty(url)) return;
        if (params != null) {
            StringBuilder sb = new StringBuilder(url);
            // The first appended pair gets ? unless the URL already has one, and every later pair
            // gets &: "p" with (a,1),(b,2) becomes "p?a=1&b=2", and "p?x=0" becomes
            // "p?x=0&a=1&b=2". Pairs with a null part are skipped, and values are appended as
            // given.
            boolean hasQ = url.contains("?");
            for (Pair<String, String> param : params) {
                if (param == null || param.first == null || param.second == null) continue;
                sb.append(hasQ ? "&" : "?");
                hasQ = true;
                sb.append(param.first).append("=").append(param.second);
            }
            url = sb.toString();
        }
        Intent intent = buildIntent(context, url);
        if (intent != null) context.startActivity(intent);
    }

    public static void startWithHtml(Context context, String html) {
        if (context == null || TextUtils.isEmpty(html)) return;
        // A call that ViewUtils.isFastDoubleClick(500) flags as a quick repeat opens nothing;
        // buildIntent applies the same check for the URL entry points.
        if (ViewUtils.isFastDoubleClick(500)) return;
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_HTML, html);
        context.startActivity(intent);
    }

    private static Intent buildIntent(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return null;
        if (ViewUtils.isFastDoubleClick(500)) return null;
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_URL);
        html = intent.getStringExtra(EXTRA_HTML);
        // initView must run first, because initWebView and its clients use the progress bar, title
        // bar and title view found there.
        initView(intent.getBooleanExtra(EXTRA_FULL_SCREEN, false));
        initWebView(intent.getIntExtra(EXTRA_POSITION, -1));

        // Subscribed before the page loads; an event carrying null info hides the share button
        // again.
        RxBus.get().toFlowable(ShareH5Event.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    mWebJsBeanInfo = event.getWebJsBeanInfo();
                    imgShare.setVisibility(mWebJsBeanInfo != null ? View.VISIBLE : View.GONE);
                });

        // HTML content wins when both extras are set, and it skips parseUrlAction, so the
        // fullScreen parameter is only honoured for URLs.
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        } else {
            loadUrl(url);
        }
    }

    private void initView(boolean fullScreen) {
        webView = findViewById(R.id.webview);
        mProgressBar = findViewById(R.id.progress_bar);
        imgShare = findViewById(R.id.img_share);
        imgShare.setVisibility(View.GONE);
        imgShare.setOnClickListener(this);
        titleBar = findViewById(R.id.box_title);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        View statusBar = findViewById(R.id.status_bar);
        ViewUtils.setHeight(statusBar, StatusBarUtil.getStatusBarHeight());
        if (fullScreen) titleBar.setVisibility(View.GONE);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView(int position) {
        // Starts the simulated progress as soon as the WebView is configured; onPageFinished and
        // onDestroy remove it.
        mHandler.post(mProgressRunnable);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setUserAgentString(settings.getUserAgentString() + "duduAppAndroid");

        jsInterface = new JSInterface(this, webView, getSupportFragmentManager());
        // Only androidJsObj receives the starting URL; both bridges get the same position, -1 when
        // the extra is absent.
        jsInterface.setUrl(url);
        jsInterface.setPosition(position);
        webView.addJavascriptInterface(jsInterface, "androidJsObj");
        jsInterfaceDd = new JSInterfaceDd(this, webView, getSupportFragmentManager());
        jsInterfaceDd.setPosition(position);
        webView.addJavascriptInterface(jsInterfaceDd, "androidJsObjDd");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every in-page navigation re-checks the fullScreen parameter, and returning
                // super's result lets the WebView load the URL itself.
                parseUrlAction(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so such a page does not load.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the simulated progress, fills the bar and hides it.
                mHandler.removeCallbacks(mProgressRunnable);
                mProgressBar.setProgress(100);
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the title text once the WebView reports it.
                tvTitle.setText(title);
            }
        });
    }

    public void loadUrl(String url) {
        // The title bar is set from the URL before the load starts.
        parseUrlAction(url);
        webView.loadUrl(url);
    }

    private void parseUrlAction(String url) {
        if (TextUtils.isEmpty(url)) return;
        // fullScreen=1 hides the title bar, any other value shows it, and a URL without the
        // parameter leaves it as it is.
        Object fullScreen = UrlUtils.getParams(url).get("fullScreen");
        if (fullScreen != null) {
            titleBar.setVisibility("1".equals(fullScreen) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the screen only when there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.img_share) {
            ShareDialog shareDialog = new ShareDialog(4);
            shareDialog.setOnShareDialogItemClick(this);
            // Without share data, the dialog still opens, just without setOnlyInAppFriend being
            // called.
            if (mWebJsBeanInfo != null && mWebJsBeanInfo.getData() != null) {
                shareDialog.setOnlyInAppFriend(mWebJsBeanInfo.getData().isOnlyShareInApp());
            }
            shareDialog.show(getSupportFragmentManager(), "shareH5");
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSharePlatformClick(Platform platform) {
        // Nothing is shared until a ShareH5Event with data has arrived; a failed share shows a
        // network error tip.
        if (mWebJsBeanInfo == null || mWebJsBeanInfo.getData() == null) return;
        ShareModel.get()
                .shareH5(mWebJsBeanInfo.getData(), platform)
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    if (throwable != null) ErrorTipUtils.showNetErrorTip(throwable);
                });
    }

    @Override
    public void onDestroy() {
        // Pending progress ticks are dropped before the views go away, and the bridges are removed
        // before the WebView is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.removeJavascriptInterface("androidJsObj");
            webView.removeJavascriptInterface("androidJsObjDd");
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean needSteepStateBar() {
        return true;
    }
}
