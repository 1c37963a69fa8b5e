/*
 * Rewrites the TextView on each tick as "跳过N", with N the whole seconds left, and tints the whole
 * text with R.color.white_transparent_65.
 */
package com.bravatro.hanhan.ui.login;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tordarel.utils.BasicConfig;
import com.bravatro.hanhan.R;

/**
 * 验证码倒计时
 */
public class CodeDownTimerV3 extends CountDownTimer {
    private TextView mTextView;

    public CodeDownTimerV3(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setText("跳过" + millisUntilFinished / 1000);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字

        spannableString.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor
                (R.color.white_transparent_65)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    /**
     * Nothing happens on finish, so the label keeps whatever the last tick wrote and any action
     * after the countdown must come from the caller.
     */
    @Override
    public void onFinish() {
    }
}
