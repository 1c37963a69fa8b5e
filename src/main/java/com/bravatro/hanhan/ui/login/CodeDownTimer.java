/*
 * Drives a resend-code label through a countdown: each tick locks the TextView and shows the
 * remaining whole seconds in a grey span, and the finish callback restores the plain label and
 * makes it clickable again. The caller supplies total and interval milliseconds and then calls
 * start().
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
public class CodeDownTimer extends CountDownTimer {
    private TextView mTextView;

    public CodeDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView=textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59,400 ms remaining shows as (59).
        mTextView.setText("重新获取" + "(" + millisUntilFinished / 1000 + ")");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        // The colour is read from the application context again on every tick.
        ForegroundColorSpan span = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_8c8c8c));
        /**
         * public void setSpan(Object what, int start, int end, int flags) {
         * 主要是start跟end，start是起始位置,无论中英文，都算一个。
         * 从0开始；end是结束位置，所以处理的文字，包含开始位置，但不包含结束位置。
         * flags：
         * Spannable.SPAN_INCLUSIVE_EXCLUSIVE //前面包括，后面不包括。下同理。
         * Spannable.SPAN_INCLUSIVE_INCLUSIVE
         * Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         * Spannable.SPAN_EXCLUSIVE_INCLUSIVE
         */
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        // Clickability comes back only here, and cancel() does not reach onFinish, so a cancelled
        // timer leaves the view unclickable.
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }
}
