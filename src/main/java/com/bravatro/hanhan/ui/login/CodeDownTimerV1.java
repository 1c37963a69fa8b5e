/*
 * Fixed 60-second countdown in one-second steps for a resend-code label. It turns the text white
 * while running. When it ends it restores a purple colour, re-enables clicks and posts a
 * SendCodeFinishEvent on the RxBus.
 */
package com.bravatro.hanhan.ui.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.bravatro.xchat_android_core.auth.event.SendCodeFinishEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import java.util.Locale;

public class CodeDownTimerV1 extends CountDownTimer {
    private TextView mTextView;
    private int type;

    public CodeDownTimerV1(TextView textView, int type) {
        super(1000 * 60, 1000);
        this.type = type;
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setText(String.format(Locale.getDefault(), "重新获取（%ds）", millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.parseColor("#891FB0"));
        RxBus.get().post(new SendCodeFinishEvent());
    }

    /**
     * Callers should use this instead of start() so the white running colour is applied before the
     * first tick.
     */
    public void startCountDown() {
        mTextView.setTextColor(Color.parseColor("#FFFFFF"));
        super.start();
    }
}
