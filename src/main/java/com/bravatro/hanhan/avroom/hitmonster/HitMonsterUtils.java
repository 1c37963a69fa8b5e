/*
 * Holds one shared WebView setup that both the floating panel and the result dialog use.
 */
package com.bravatro.hanhan.avroom.hitmonster;

import android.graphics.Color;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravatro.hanhan.R;

public class HitMonsterUtils {
    /**
     * webview 通用配置
     * 1.不管网页背景是啥，都不显示
     * 2.设置https 兼容
     */
    public static void webViewSetting(WebView webView) {

        webView.setBackgroundResource(R.color.transparent);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Any SSL error cancels the load instead of continuing it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // This sets a plain chrome client, and PopHitMonsterResult replaces it with one that
        // watches load progress.
        webView.setWebChromeClient(new WebChromeClient());

        // The marker is appended directly after the existing user agent with no separator, so the
        // page sees it as a suffix of the last token.
        webView.getSettings()
                .setUserAgentString(webView.getSettings().getUserAgentString() + "duduAppAndroid");

    }
}
