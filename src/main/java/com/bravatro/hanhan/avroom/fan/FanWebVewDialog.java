/*
 * Shows a web page in a full-width dialog anchored to the screen bottom, with a JavaScript bridge
 * back into the host room. The constructor runs init, which sets up the window and WebView, loads
 * the url and shows the host activity's progress dialog; the page-finished callback hides that
 * dialog again. Page scripts reach the app through the object named androidJsObj, which can open
 * the share dialog, request the gift panel or close this dialog. Dismissing always goes through
 * release, which tears the WebView down.
 */
package com.bravatro.hanhan.avroom.fan;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterUtils;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.room.box.event.OpenGiftDialog;
import com.bravatro.xchat_android_library.rxbus.RxBus;

public class FanWebVewDialog extends BaseDialog {


    public ConstraintLayout cl_root;
    public WebView webView;
    public Context mContext;
    public FragmentManager mFragmentManager;
    /**
     * Page to load; it is also compared with the fan club url to decide whether an open_page click
     * is reported.
     */
    public String url;
    /**
     * Bridge registered with the WebView; it is dropped together with the WebView in release.
     */
    public JSInterface mJSInterface;


    public FanWebVewDialog(Context context, FragmentManager mFragmentManager, String url) {
        super(context, R.style.common_dialog_theme);
        this.mContext = context;
        this.mFragmentManager = mFragmentManager;
        this.url = url;
        init();
    }


    /**
     * The page is already loading by the time show() runs, since the constructor calls init.
     */
    public static FanWebVewDialog show(Context context, FragmentManager mFragmentManager, String url) {
        FanWebVewDialog fm = new FanWebVewDialog(context, mFragmentManager, url);
        fm.show();
        return fm;
    }

    @Override
    public void dismiss() {
        // Teardown happens on every dismiss, so a dismissed instance has no page left to show.
        release();
        super.dismiss();
    }

    public void release() {
        // Because of this null check, a second release skips the teardown and only hides the
        // loader again.
        if (webView != null) {
            // Loading a blank page replaces the current one before the view is detached and
            // destroyed.
            webView.loadUrl("about:blank");
            if (cl_root != null) {
                // The view is detached from the layout before destroy(), since a destroyed WebView
                // should no longer be attached to a view tree.
                cl_root.removeView(webView);
            }
            webView.destroy();
            webView = null;
            mJSInterface = null;
        }
        disLoading();
    }


    /**
     * Hides the progress dialog only when the host is a BaseActivity with a dialog manager;
     * otherwise it does nothing.
     */
    public final void disLoading() {
        if (getActivity() != null
                && getActivity() instanceof BaseActivity
                && ((BaseActivity) getActivity()).getDialogManager() != null) {
            ((BaseActivity) getActivity()).getDialogManager().dismissDialog();
        }
    }


    public final void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_hit_monster_result, null, false);
        setContentView(view);

        Window window = getWindow();
        // Without a window, everything below is skipped: the WebView is never set up or loaded,
        // and release later finds it null.
        if (null == window) {
            return;
        }
        setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度填满屏幕
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置Dialog位置
        lp.dimAmount = 0f;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        webView = view.findViewById(R.id.webview);
        cl_root = view.findViewById(R.id.cl_root);

        //webView设置
        HitMonsterUtils.webViewSetting(webView);
        // The bridge receives this dialog so that page calls can reach the host activity and close
        // the dialog.
        mJSInterface = new JsInterface(mContext, webView, mFragmentManager, this);
        // Scripts on the page call the bridge methods through this global name.
        webView.addJavascriptInterface(mJSInterface, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This call pairs with the progress dialog shown at the end of init.
                disLoading();
            }
        });

        // The open_page click is reported only for the fan club page; other urls load without it.
        if (UriProvider.getFmRoomFanUrl().equals(url)) {
            UploadPointUtils.uploadClick("fan_club",
                    "fm_join_the_fans",
                    "open_page");
        }

        webView.loadUrl(url);

        // This is the same host check as in disLoading; with any other host, the page loads
        // without a loader.
        if (getActivity() != null
                && getActivity() instanceof BaseActivity
                && ((BaseActivity) getActivity()).getDialogManager() != null) {
            ((BaseActivity) getActivity()).getDialogManager().showProgressDialog(getActivity());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key action is not checked, so both the down and the up event of Back land here, and
        // each is guarded by isShowing().
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (isShowing()) {
                    dismisDialog();
                }
            // Returning false without calling super keeps the default dialog Back handling from
            // running.
            return false;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Extends the shared bridge with calls that need this dialog and its host room.
     */
    public static class JsInterface extends JSInterface{

        public FanWebVewDialog fanWebVewDialog;

        public JsInterface(Context context, WebView webView, FragmentManager fragmentManager, FanWebVewDialog fanWebVewDialog) {
            super(context, webView, fragmentManager);
            this.fanWebVewDialog = fanWebVewDialog;
        }

        @JavascriptInterface
        public void openShareRoom() {
            // Bridge methods run on a WebView background thread, so UI work is posted through the
            // inherited handler.
            handler.post(() -> {
                // The share dialog opens only when this dialog sits in an AVRoomActivity; anywhere
                // else, the call is ignored.
                if (fanWebVewDialog != null && fanWebVewDialog.getActivity() != null && fanWebVewDialog.getActivity() instanceof AVRoomActivity) {
                    ((AVRoomActivity) fanWebVewDialog.getActivity()).showShareDialog();
                }
            });
        }


        @JavascriptInterface
        public void openExclusiveGiftPanel() {
            // This is posted to RxBus directly from the bridge thread, without going through the
            // handler.
            RxBus.get().post(new OpenGiftDialog().setType(3));
        }



        @Override
        @JavascriptInterface
        public void closeWebView() {
            handler.post(() -> {
                // Dismissing runs release, so the WebView that made this call is destroyed from
                // the posted runnable and not from within the bridge thread.
                if (fanWebVewDialog != null && fanWebVewDialog.isShowing()) {
                    fanWebVewDialog.dismiss();
                }
            });
        }

    }
}
