/*
 * Shows a web page in a WebView with a title bar and a simulated progress bar, loading either a
 * URL or an HTML string taken from the Intent. The start overloads append extra query pairs to the
 * URL and return early when ViewUtils.isFastDoubleClick(500) is true or the input is empty.
 * onCreate reads the extras, wires the views and WebView clients, then loads the HTML if it is
 * non-empty and the URL otherwise. A fullScreen query parameter hides or shows the title bar. In
 * HTML mode each navigation is handed to an external app and this screen closes. Back steps
 * through WebView history before finishing.
 */
package com.bravatro.hanhan.ui.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.utils.UrlUtils;

/************************************************
 * 功能：用于h5页面
 ************************************************/
public class NormalCommonWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    private WebView webView;
    private String url;
    /**
     * HTML from the Intent. When non-empty it wins over url and switches link handling to external
     * apps.
     */
    private String html;

    private WebChromeClient wvcc;

    private View titleBar;
    private TextView tvTitle;
    private ImageView imgShare;
    private View statusBar;
    private ProgressBar mProgressBar;
    private int mProgress;
    private Handler mHandler = new Handler();
    /**
     * Simulated progress that adds 3 every 10 ms while below 96. Starting from 0 it goes 3, 6, …,
     * 96 in 32 steps and then stops; onPageFinished later sets 100 and hides the bar.
     */
    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            //更新进度
            if (mProgress < 96) {
                mProgress += 3;
                mProgressBar.setProgress(mProgress);
                mHandler.postDelayed(mProgressRunnable, 10L);
            }
        }
    };

    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, int type) {
        start(context, url, type, null);
    }

    public static void start(Context context, String url, Pair<String, String>... params) {
        start(context, url, -1, params);
    }

    /**
     * Pairs that are null, or have a null key or value, are skipped. The first kept pair is joined
     * with ? unless the URL already has one, and later pairs with &. For example, "page" with
     * ("x","1") and ("y","2") becomes page?x=1&y=2. Keys and values are appended without URL
     * encoding.
     */
    public static void start(Context context, String url, int type, Pair<String, String>... params) {
        if (ViewUtils.isFastDoubleClick(500)) return;
        if (TextUtils.isEmpty(url)) return;
        if (params != null) {
            StringBuilder sb = new StringBuilder(url);
            boolean hasQ = url.contains("?");
            for (Pair<String, String> param : params) {
                if (param == null || param.first == null || param.second == null) continue;
                if (hasQ) {
                    sb.append("&");
                } else {
                    sb.append("?");
                    hasQ = true;
                }
                sb.append(param.first);
                sb.append("=");
                sb.append(param.second);
            }
            url = sb.toString();
        }
        Intent intent = new Intent(context, NormalCommonWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startWithHtml(Context context, String html) {
        if (ViewUtils.isFastDoubleClick(500)) return;
        if (TextUtils.isEmpty(html)) return;
        Intent intent = new Intent(context, NormalCommonWebViewActivity.class);
        intent.putExtra("html", html);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        html = intent.getStringExtra("html");
        initView();
        initData();

        // Non-empty HTML takes priority. It is loaded with an empty base URL, UTF-8 encoding and
        // no history URL.
        if (html != null && !html.isEmpty()) {
            webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        } else {
            loadUrl(url);
        }
    }

    @Override
    public AssetManager getAssets() {
        // Below API 23 assets are taken from getResources().getAssets() rather than the default
        // implementation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getResources().getAssets();
        } else {
            return super.getAssets();
        }
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.webview);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar); // accessing progress bar
        imgShare = (ImageView) findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);
        titleBar = findViewById(R.id.box_title);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        statusBar = findViewById(R.id.status_bar);
        StatusBarUtil.StatusBarLightMode(this, true);
        // The placeholder status-bar view is sized to the status bar height, and light-mode
        // status-bar icons are requested.
        ViewUtils.setHeight(statusBar, StatusBarUtil.getStatusBarHeight());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initData() {
        // Simulated progress starts before any page is requested.
        mHandler.post(mProgressRunnable);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // In HTML mode any link goes to an external ACTION_VIEW handler and this screen
                // finishes. If no app can handle it, the exception is swallowed and the screen
                // stays, but returning true still stops the WebView from navigating.
                if (html != null && !html.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                        finish();
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                // In URL mode the target's fullScreen parameter is applied, then the default false
                // lets the WebView load it.
                parseUrlAction(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (html != null && !html.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                        finish();
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                // The default request-based implementation forwards to the String overload above,
                // so URL-mode navigations still go through parseUrlAction.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Jumps to 100 and hides the bar even if the simulated progress is still running.
                mProgressBar.setProgress(100);
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webview, String title) {
                super.onReceivedTitle(webview, title);
                // The title bar shows the page's own title once the WebView reports it.
                tvTitle.setText(title);
            }
        };

        webView.setWebChromeClient(wvcc);
        // A fixed marker is appended straight onto the default user-agent string, with no
        // separating space.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "duduAppAndroid");
    }

    public void loadUrl(String url) {
        // Applied before loading, so the title bar matches the first page before it renders.
        parseUrlAction(url);
        webView.loadUrl(url);
    }

    private void parseUrlAction(String url) {
        if (TextUtils.isEmpty(url)) return;
        // fullScreen=1 hides the title bar, any other value shows it, and a URL without fullScreen
        // leaves the bar unchanged.
        String fullScreen = (String) UrlUtils.getParams(url).get("fullScreen");
        if (fullScreen != null) {
            if (fullScreen.equals("1")) {
                titleBar.setVisibility(View.GONE);
            } else {
                //显示标题栏
                titleBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        backClick();
    }

    public void backClick() {
        // Back walks the WebView history first and closes the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            backClick();
        }
    }
}
