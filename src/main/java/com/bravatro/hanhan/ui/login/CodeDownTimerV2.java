/*
 * Counts down a retry label: while running, the TextView is disabled and shows "N秒后重试" with its
 * first two characters coloured; on finish it is re-enabled with the "重新获取" label. The colour
 * comes either from R.color.appColor or from the caller's constructor argument. Unlike the other
 * timers, it toggles enabled state rather than clickability.
 */
package com.bravatro.hanhan.ui.login;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.tordarel.utils.BasicConfig;
import com.bravatro.hanhan.R;

/**
 * 验证码倒计时
 */
public class CodeDownTimerV2 extends CountDownTimer {
    private TextView mTextView;

    /**
     * Colour for the leading span, resolved once at construction.
     */
    private int mColor;

    public CodeDownTimerV2(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mColor = BasicConfig
                .INSTANCE
                .getAppContext()
                .getResources()
                .getColor(R.color.appColor);
    }

    public CodeDownTimerV2(TextView textView, long millisInFuture, long countDownInterval, @ColorInt int mColor) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mColor = mColor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "秒后重试");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        // The span covers indexes 0 up to 2 exclusive: for "59秒后重试" that is the digits 59, but for
        // "9秒后重试" it is 9 and 秒.
        ForegroundColorSpan span = new ForegroundColorSpan(mColor);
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
        spannableString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        // cancel() does not reach onFinish, so a cancelled timer leaves the view disabled.
        mTextView.setEnabled(true);
    }
}
