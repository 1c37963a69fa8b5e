/*
 * Hosts an in-room H5 game in a WebView and switches it between an expanded panel (rootView) and a
 * minimized icon (miniView) with scale animations. The constructor loads the configured URL right
 * away. The page talks back through the JsInterface bridge to read the game id, minimize or close,
 * and room code pushes mic events into the page. gameConfig is the shared state:
 * showGameWeb(config) replaces it, closeGame clears it here and in AvRoomDataManager, and
 * getGameId reads it. destroy comes last, since it nulls the views that most other methods use.
 */
package com.bravatro.hanhan.avroom.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class RoomGameWebManager implements View.OnClickListener {


    public View rootView;
    public ImageView miniView;

    public WebView webView;
    public JsInterface jsInterface;

    /**
     * Config of the game currently loaded; null after closeGame, in which case getGameId returns
     * -1.
     */
    public WebGameConfigInfo gameConfig;

    public FragmentManager mFragmentManager;

    public RoomGameWebManager(View rootView, ImageView miniView, WebGameConfigInfo webGameConfigInfo) {
        this.rootView = rootView;
        this.miniView = miniView;
        gameConfig  = webGameConfigInfo;
        // The WebView must be a child of rootView with id webview; destroy later removes it from
        // rootView.
        webView = rootView.findViewById(R.id.webview);
        ImageLoadUtils.loadImage(miniView,webGameConfigInfo.miniLogo,R.drawable.default_cover_small);
        miniView.setOnClickListener(this);
        // Brought to front so the icon stays above sibling views and can be tapped.
        miniView.bringToFront();
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void init() {
        // A transparent background plus zero alpha let the room show through wherever the page
        // draws nothing.
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色 // 应用可以有一个背景，这里把它设置为透明
        webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, mixed content is blocked by default; compatibility mode lets an HTTPS
            // page load some HTTP resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        jsInterface = new JsInterface(rootView.getContext(), webView, this, mFragmentManager);
        // Page scripts reach the bridge under the name androidJsObj.
        webView.addJavascriptInterface(jsInterface, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // A fixed suffix is appended to the default user agent, keeping the rest of that string
        // unchanged.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "duduAppAndroid");
        webView.loadUrl(gameConfig.h5Url);
    }

    @Override
    public void onClick(View v) {
        showGameWeb();
    }

    /**
     * Expands the panel. rootView is made visible at scale 0 and the icon shrinks; only when that
     * ends is the icon hidden and the panel grown to full size.
     */
    public void showGameWeb() {
        if (rootView == null) return;
        rootView.setVisibility(View.VISIBLE);
        rootView.setScaleX(0);
        rootView.setScaleY(0);
        miniView.animate()
                .scaleX(0f)
                .scaleY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        miniView.setVisibility(View.GONE);
                        // View.animate() returns the same animator for a view each time. The
                        // listener left on rootView's animator by hideGameWeb or closeGame is
                        // cleared here; otherwise it would hide the panel again when this grow
                        // finishes.
                        rootView.animate()
                                .setListener(null)
                                .scaleX(1f)
                                .scaleY(1f)
                                .start();
                    }
                })
                .start();
    }

    /**
     * Example: the same h5Url while minimized just expands, with no reload, and the same URL while
     * expanded does nothing. A different URL, or no current config, loads the new page and logo
     * and then expands.
     */
    public void showGameWeb(@NonNull WebGameConfigInfo playConfigInfo) {
        if (gameConfig == null || gameConfig.h5Url == null || !gameConfig.h5Url.equals(playConfigInfo.h5Url)) {
            gameConfig = playConfigInfo;
            webView.loadUrl(playConfigInfo.h5Url);
            ImageLoadUtils.loadImage(miniView, playConfigInfo.miniLogo, R.drawable.default_cover_small);
        } else {
            if (rootView.getVisibility() == View.VISIBLE) return;
        }
        showGameWeb();
    }

    /**
     * Mirror of showGameWeb(): the icon is shown at scale 0, the panel shrinks, then the panel is
     * hidden and the icon grows back.
     */
    public void hideGameWeb() {
        miniView.setVisibility(View.VISIBLE);
        miniView.setScaleX(0);
        miniView.setScaleY(0);
        rootView.animate()
                .scaleX(0f)
                .scaleY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        rootView.setVisibility(View.GONE);
                        miniView.animate()
                                .setListener(null)
                                .scaleX(1f)
                                .scaleY(1f)
                                .start();
                    }
                })
                .start();
    }

    /**
     * Closes whichever form is showing and blanks the page so the game stops running. The config
     * is cleared first, so it is gone even when nothing is visible.
     */
    public void closeGame() {
        AvRoomDataManager.get().setGameConfig(null);
        gameConfig = null;
        if (rootView.getVisibility() == View.GONE && miniView.getVisibility() == View.GONE) {
            return;
        } else if (rootView.getVisibility() == View.VISIBLE) {
            miniView.setVisibility(View.GONE);
            rootView.animate()
                    .scaleX(0f)
                    .scaleY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            rootView.setVisibility(View.GONE);
                            webView.loadUrl("about:blank");
                        }
                    })
                    .start();
        } else {
            // Minimized case: the panel is already hidden, so the page is blanked at once and only
            // the icon animates away.
            rootView.setVisibility(View.GONE);
            webView.loadUrl("about:blank");
            miniView.animate()
                    .scaleX(0f)
                    .scaleY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            miniView.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
    }

    /**
     * Reported to the page through getPlayCollection; -1 means no game is loaded.
     */
    public final int getGameId() {
        if (gameConfig != null) {
            return gameConfig.playCollection;
        } else {
            return -1;
        }
    }

    public void destroy() {
        //加载一个空的链接，停止加载
        if (webView != null) {
            // Loading about:blank stops the page before the WebView is detached and destroyed.
            // Nulling the fields afterwards turns onUserDownMic and onUserUpMic into no-ops.
            webView.loadUrl("about:blank");
            // rootView must be a ViewGroup, as the cast below requires.
            if (rootView != null) {
                ((ViewGroup) rootView).removeView(webView);
                webView.destroy();
            }
            rootView = null;
            webView = null;
            jsInterface = null;
        }
    }

    public void onUserDownMic() {
        if (jsInterface != null) {
            // Forwards the event to a named page handler; nothing is sent once destroy has cleared
            // the bridge.
            jsInterface.callJsInterface("userDownMicHandler");
        }
    }

    public void onUserUpMic(int index) {
        if (jsInterface != null) {
            jsInterface.callJsInterface("userUpMicHandler", index);
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public static class JsInterface extends JSInterface {

        public RoomGameWebManager roomGameWebManager;

        public JsInterface(Context context, WebView webView, @NonNull RoomGameWebManager roomGameWebManager, FragmentManager fragmentManager) {
            super(context, webView, fragmentManager);
            this.roomGameWebManager = roomGameWebManager;
        }

        @JavascriptInterface
        public int getPlayCollection() {
            // Runs on the bridge thread without posting and reads gameConfig directly.
            return roomGameWebManager.getGameId();
        }

        /**
         * 最小化游戏
         */
        @JavascriptInterface
        public void minimizeMiniGame() {
            // View animations must run on the UI thread, so the call is posted through the
            // inherited handler.
            handler.post(() -> {
                roomGameWebManager.hideGameWeb();
            });
        }

        /**
         * 关闭游戏
         */
        @JavascriptInterface
        public void closeMiniGame() {
            handler.post(() -> {
                roomGameWebManager.closeGame();
            });
        }
    }
}
