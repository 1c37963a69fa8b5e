/*
 * Shows a system notice banner at the very top of the screen, driven by a JSONObject. The banner
 * displays the "msg" value, and tapping it routes through RouterHandler.bannerSkip using
 * "skipType" and "skipUri". The window is non-modal and non-focusable, so the screen behind it
 * stays usable. A 5-second timer closes the banner on its own, and dismiss disposes that timer
 * when the banner is closed earlier.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.home.BannerBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SysNotifyDialog extends BaseDialog {

    /**
     * Expected to carry "msg", "skipType" and "skipUri"; each key is read with a method that
     * throws JSONException when the key is missing.
     */
    private final JSONObject jsonObject;
    /**
     * Handle for the auto-close timer; it is null until onCreate runs, hence the check in dismiss.
     */
    private Disposable subscribe;

    public SysNotifyDialog(Context context, JSONObject jsonObject) {
        super(context);
        this.jsonObject = jsonObject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sys_notify, null);
        setContentView(root.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            // A y offset of 0 places this banner flush with the top, unlike the 40 dp offset of
            // the VIP banners.
            lp.y = 0;
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);
        }
        TextView textView = findViewById(R.id.text);
        try {
            // A missing "msg" throws before the click listener is set, so the banner then shows no
            // text, does nothing on tap and still closes after 5 s.
            textView.setText(jsonObject.getString("msg"));
            findViewById(R.id.mRootView).setOnClickListener(v -> {
                // skipType and skipUri are read only when the banner is tapped. A missing key is
                // logged and ignored, and the banner is not closed after routing.
                try {
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.setSkipType(jsonObject.getInt("skipType"));
                    bannerBean.setSkipUri(jsonObject.getString("skipUri"));
                    RouterHandler.bannerSkip(getContext(), bannerBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Closes the banner after 5 s; the handle is kept so that an earlier dismiss cancels it.
        subscribe = Observable.timer(5, TimeUnit.SECONDS)
                .subscribe((timer) -> dismisDialog());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Guards against dismiss being called before onCreate has started the timer.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }
}
