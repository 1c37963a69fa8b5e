/*
 * Configures a WebView to host the room's H5 game and attaches a new GameRoomJsInterface, exposed
 * to page script as androidJsObj and also registered with GameRoomWebViewUtils. init must run
 * first, because the pause, resume and answer helpers act only once gameRoomJsInterface exists.
 * The page URL comes from AvRoomDataManager's room game info. An empty URL hides the view;
 * otherwise the page loads only when a reload is requested or the URL differs from the current
 * one.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.avroom.room.gameroom.utils.GameRoomWebViewUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

import java.util.Objects;

public class GameRoomWebManager {
    public Context mContext;
    public GameRoomJsInterface gameRoomJsInterface;
    public FragmentManager mFragmentManager;
    public WebView webviewGame;

    public GameRoomWebManager(Context context, WebView webviewGame, FragmentManager fragmentManager) {
        this.webviewGame = webviewGame;
        mContext = context;
        mFragmentManager = fragmentManager;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        webviewGame.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // After setBackgroundColor the background is a color drawable, and alpha 0 makes it fully
        // clear.
        webviewGame.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        //声明WebSettings子类
        WebSettings webSettings = webviewGame.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);

        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP content, which Lollipop and
            // later block by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //创建js接口对象
        gameRoomJsInterface = new GameRoomJsInterface(webviewGame.getContext(), webviewGame, mFragmentManager);
        //将js接口加入web中
        this.webviewGame.addJavascriptInterface(gameRoomJsInterface, "androidJsObj");
        // The same interface object is shared with GameRoomWebViewUtils, so native code outside
        // this manager can call into the page.
        GameRoomWebViewUtils.getInstance().setJsInterface(gameRoomJsInterface);
        //设置WebViewClient
        webviewGame.setWebViewClient(new WebViewClient() {
            // Every certificate error cancels the load, so a page with an invalid certificate is
            // not shown.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时中止加载
                handler.cancel();
            }
        });

        //设置WebChromeClient
        webviewGame.setWebChromeClient(new WebChromeClient() {
        });

        //设置UA
        String ua = webviewGame.getSettings().getUserAgentString();
        // The marker is appended with no separator, so it joins directly onto the end of the
        // existing user agent string.
        ua += "duduAppAndroid";
        webviewGame.getSettings().setUserAgentString(ua);

        //加载页面
        String url ="";
        if (AvRoomDataManager.get().getRoomGameInfo()!=null){
            url = AvRoomDataManager.get().getRoomGameInfo().getUrl();
        }
        if (com.tordarel.utils.StringUtils.isEmpty(url)) {
            webviewGame.setVisibility(View.GONE);
        } else {
            //需要重新加载或地址变化时才加载页面
            if (GameRoomWebViewUtils.getInstance().isReLoadGame() || !Objects.equals(webviewGame.getUrl(), url)) {
                // Skipping an unchanged URL keeps the state of a game page already loaded in this
                // WebView.
                webviewGame.loadUrl(url);
            }
            // cancelRemove is called whether or not the page was reloaded.
            GameRoomWebViewUtils.getInstance().cancelRemove();
            webviewGame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the context and fragment manager references but leaves the WebView and the JS
     * interface in place.
     */
    public void miniGameRoomRelease() {
        if (mFragmentManager != null) {
            mFragmentManager = null;
        }
        if (mContext != null) {
            mContext = null;
        }
    }

    public void webViewOnPause() {
        if (gameRoomJsInterface != null) {
            // Tells the page it was minimized. Before init this does nothing.
            gameRoomJsInterface.js_minimizeApp();
        }
    }

    public void webViewOnResume() {
        if (gameRoomJsInterface != null) {
            gameRoomJsInterface.js_maximizeApp();
        }
    }

    public GameRoomJsInterface getGameRoomJsInterface() {
        return gameRoomJsInterface;
    }

    public void sendAnswer(String answer) {
        if (gameRoomJsInterface != null) {
            gameRoomJsInterface.js_getAnswer(answer);
        }
    }
}
