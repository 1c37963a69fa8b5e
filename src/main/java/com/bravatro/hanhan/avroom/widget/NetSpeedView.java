/*
 * Builds a small latency badge, an icon and a text label in a centered horizontal row, and keeps
 * it updated by pinging through NetSpeedUtils every five seconds. init builds the children and
 * starts polling from either constructor. Results reach setNetSpeed on the main thread, which
 * picks the label text and a green, yellow or red tier. The shared subscribe field holds the
 * running poll: onDetachedFromWindow disposes it and onAttachedToWindow starts a new one only when
 * none is live.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.utils.NetSpeedUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NetSpeedView extends RelativeLayout {

    public ImageView imageView;
    public TextView  textView;

    public NetSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams);
        addView(linearLayout);

        imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.room_ic_delay_green);
        linearLayout.addView(imageView);

        // addView has already given the image LinearLayout.LayoutParams, so the cast succeeds;
        // reading them before addView would yield null.
        LinearLayout.LayoutParams ivparams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        ivparams.width = DisplayUtils.dp2px(XChatApplication.instance(),13);
        ivparams.height = DisplayUtils.dp2px(XChatApplication.instance(),13);
        ivparams.rightMargin = DisplayUtils.dp2px(XChatApplication.instance(),2);
        imageView.setLayoutParams(ivparams);

        textView = new TextView(getContext());
        // The plain setTextSize overload takes sp, so the label scales with the user's font
        // setting.
        textView.setTextSize(8);
        textView.setTextColor(getResources().getColor(R.color.color_37ff9b));
        linearLayout.addView(textView);

        starPing();
    }

    public Disposable subscribe;

    public final void starPing() {
        // interval(0, 5) emits at once and then every five seconds, so a first reading arrives
        // without waiting. The ping runs off the main thread, and observeOn brings each result
        // back so the view is only touched on the UI thread.
        subscribe = Observable.interval(0, 5, TimeUnit.SECONDS)
                .map(aLong -> NetSpeedUtils.ping())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sum -> {
                    long speed = sum;
                    // A badge hidden as GONE reappears with its first result; INVISIBLE is left as
                    // is.
                    if (NetSpeedView.this.getVisibility() == View.GONE) {
                        NetSpeedView.this.setVisibility(VISIBLE);
                    }
                    setNetSpeed(speed);
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Polling is stopped on detach, so start it again when the view returns to a window.
        if (subscribe == null || subscribe.isDisposed()) {
            // init already subscribed during construction, so this check stops the first attach
            // from starting a second timer; it only restarts polling after a detach disposed it.
            starPing();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null) {
            // Disposing stops the timer, so no ping callback updates this view once it has left
            // the window.
            subscribe.dispose();
        }
    }

    public void setNetSpeed(long speed) {
        // 0 或大于499 时显示 499ms
        if (speed != 0 && speed <= 499) {
            textView.setText(speed + "ms");
        } else {
            textView.setText("499ms");
        }

        // ping 值 在0，100 ，为绿色， // 绿色delay图标绿色字体绿色
        //ping 值在 100， 300   为黄色 // 黄色delay图标黄色字体黄色
        //其余   为红色 // 红色delay图标红色字体红色
        if (0 < speed && speed <= 100) {
            textView.setTextColor(getResources().getColor(R.color.color_37ff9b));
            imageView.setImageResource(R.mipmap.room_ic_delay_green);
        } else if (100 < speed && speed <= 300) {
            textView.setTextColor(getResources().getColor(R.color.color_FFC743));
            imageView.setImageResource(R.mipmap.room_ic_delay_yellow);

        } else {
            textView.setTextColor(getResources().getColor(R.color.color_D83149));
            imageView.setImageResource(R.mipmap.room_ic_delay_red);
        }
    }
}
