/*
 * Shows the monster result web page in a dialog that stays zero-sized until the page finishes
 * loading. At that point it hands the page the result JSON and grows to fill the screen. init sets
 * up the window, the shared WebView settings, a JsInterface and a progress watcher, then loads the
 * result URL from UriProvider. dismiss runs release first, which blanks, detaches and destroys the
 * WebView. The page can also close the dialog through the bridge, and the back key dismisses it as
 * well.
 */
package com.bravatro.hanhan.avroom.hitmonster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_core.UriProvider;

public class PopHitMonsterResult extends BaseDialog {
    public WebView webView;
    public JsInterface jsInterface;
    public Context mContext;
    public FragmentManager mFragmentManager;
    public ConstraintLayout cl_root;
    /**
     * The result data is passed unchanged to the page's getPrizeCurrent function once loading
     * reaches 100.
     */
    public String mJson;

    public PopHitMonsterResult(Context context, FragmentManager fm, String json) {
        super(context, R.style.common_dialog_theme);
        mContext = context;
        mFragmentManager = fm;
        mJson = json;
        init();
    }

    @Override
    public void dismiss() {
        // Release runs before the base dismiss so that the WebView is freed along with the dialog.
        release();
        super.dismiss();
    }

    public void release() {
        if (null != webView) {
            webView.loadUrl("about:blank");

            // The WebView is detached from cl_root before it is destroyed.
            if (cl_root != null) {
                cl_root.removeView(webView);
            }
            webView.destroy();
            webView = null;
            jsInterface = null;
        }
    }

    public final void init() {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_hit_monster_result, null, false);
        setContentView(view);
        Window window = getWindow();
        // Without a window nothing else is set up and webView stays null, so a later release does
        // nothing.
        if (window == null) {
            return;
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        // A zero-sized window keeps the dialog unseen while the page loads, and it is resized once
        // progress reaches 100.
        windowParams.width = 0;
        windowParams.height = 0;
        windowParams.dimAmount = 0f;
        windowParams.gravity = Gravity.CENTER;
        // Touches outside this window's bounds go to the windows behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setAttributes(windowParams);

        webView = view.findViewById(R.id.webview);
        cl_root = view.findViewById(R.id.cl_root);
        HitMonsterUtils.webViewSetting(webView);
        jsInterface = new JsInterface(webView.getContext(), webView, mFragmentManager, this);
        webView.addJavascriptInterface(jsInterface, "androidJsObj");

        // This replaces the plain chrome client installed by webViewSetting.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Progress below 100 is ignored. At 100 the JSON is sent to the page before the
                // window expands to full screen.
                if (newProgress == 100) {
                    jsInterface.callJsInterface("getPrizeCurrent", mJson);

                    windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(windowParams);
                }
            }
        });

        String url = UriProvider.hitMonsterResule();
        webView.loadUrl(url);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Back is not passed to super, so the dialog's default back handling does not run, and
        // dismisDialog is called only while the dialog is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                dismisDialog();
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    public static class JsInterface extends JSInterface {

        public JsInterface(Context context, WebView webView, FragmentManager fm,
                PopHitMonsterResult popHitMonsterResult) {
            super(context, webView, fm);
            mPopHitMonsterResult = popHitMonsterResult;
        }

        public PopHitMonsterResult mPopHitMonsterResult;

        @JavascriptInterface
        public void closePopHitMonsterResult() {
            // Page calls arrive off the UI thread, so this is posted through the inherited
            // handler, and dismiss runs only if the dialog is still showing.
            handler.post(() -> {
                if (mPopHitMonsterResult != null) {
                    if (mPopHitMonsterResult.isShowing()) {
                        mPopHitMonsterResult.dismiss();
                    }
                }
            });
        }
    }
}
