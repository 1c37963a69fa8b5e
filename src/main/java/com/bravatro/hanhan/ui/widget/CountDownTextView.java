/*
 * Shows a whole-second countdown as prefix + formatted time + suffix, while keeping the plain
 * Chronometer behaviour for other uses. startCountDown cancels any running timer, shows the full
 * time at once, then lets a CountDownTimer redraw the text and notify the listener on each tick
 * and at the finish. setNormalText, cancel and detaching from the window all stop the timer, so a
 * later text set by the caller is not overwritten by a late tick. Set the format and the prefix
 * and suffix before starting, because every tick reads them.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.util.Locale;

/**
 * Chronometer that can also count down whole seconds, showing prefix + time + suffix and
 * telling a listener at every tick (seconds left).
 */
public class CountDownTextView extends Chronometer {

    public interface OnCountDownTickListener {
        void onTick(CountDownTextView view, long untilFinished);
    }

    /** 0: seconds ("45s"), 1: HH:mm:ss, 2: mm:ss. */
    private int mFormatType = 2;
    /**
     * Both default to empty and are never null, because setCountDownText turns null into "", so
     * showSeconds can concatenate without checks.
     */
    private String mPrefix = "";
    private String mSuffix = "";
    private CountDownTimer mTimer;
    private OnCountDownTickListener mTickListener;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFormatType(int formatType) {
        mFormatType = formatType;
    }

    public void setOnCountDownTickListener(OnCountDownTickListener listener) {
        mTickListener = listener;
    }

    public void setCountDownText(String prefix, String suffix) {
        mPrefix = prefix == null ? "" : prefix;
        mSuffix = suffix == null ? "" : suffix;
    }

    /** Stops any count down and shows text as it is. */
    public void setNormalText(String text) {
        cancel();
        setText(text);
    }

    /**
     * The timer runs for seconds * 1000 ms with a 1000 ms interval; calling this again replaces
     * the running countdown instead of adding a second one.
     */
    public void startCountDown(long seconds) {
        cancel();
        showSeconds(seconds);
        mTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the text does not drop a second early: 44 300 ms left gives (44300
                // + 999) / 1000 = 45, and 1 ms left still shows 1.
                long left = (millisUntilFinished + 999) / 1000;
                showSeconds(left);
                if (mTickListener != null) {
                    mTickListener.onTick(CountDownTextView.this, left);
                }
            }

            @Override
            public void onFinish() {
                // The finish is reported to the listener as a tick with 0 left, so listeners need
                // only one callback to detect the end.
                showSeconds(0);
                if (mTickListener != null) {
                    mTickListener.onTick(CountDownTextView.this, 0);
                }
            }
        };
        mTimer.start();
    }

    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Any format type other than 0 or 1 falls to mm:ss, and minutes are not wrapped: 3725 s shows
     * "62:05" in mm:ss but "01:02:05" in HH:mm:ss.
     */
    private void showSeconds(long seconds) {
        String time;
        if (mFormatType == 0) {
            time = seconds + "s";
        } else if (mFormatType == 1) {
            time = String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        } else {
            time = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
        }
        setText(mPrefix + time + mSuffix);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so its ticks do not keep setting text and calling the listener on a view
        // that has left the window.
        cancel();
        super.onDetachedFromWindow();
    }
}
