/*
 * Draws a thin track across the padded width, with the played part and a round thumb scaled by
 * position over duration. The player pushes values in through setPosition and setDuration, and
 * each value is also forwarded to the OnPositionChangeListener. Touches map x to a position,
 * update mPosition and report start, move and stop to every OnScrubListener.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.TimeBar;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Player progress bar: shows position of duration, can be scrubbed by touch (OnScrubListener),
 * and tells an OnPositionChangeListener each duration and position it is given.
 */
public class DefTimeBar extends View implements TimeBar {

    public interface OnPositionChangeListener {
        void onSetDuration(long duration);

        void onSetPosition(long position);
    }

    /**
     * A copy-on-write set lets listeners be added or removed while a scrub callback loop is
     * running, and it ignores duplicates.
     */
    private final CopyOnWriteArraySet<OnScrubListener> mListeners = new CopyOnWriteArraySet<>();
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPlayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPositionChangeListener mPositionChangeListener;
    private long mDuration;
    private long mPosition;
    private boolean mScrubbing;

    public DefTimeBar(Context context) {
        this(context, null);
    }

    public DefTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setColor(0x33FFFFFF);
        mPlayedPaint.setColor(Color.WHITE);
    }

    @Override
    public void addListener(OnScrubListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(OnScrubListener listener) {
        mListeners.remove(listener);
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        mPositionChangeListener = listener;
    }

    public void setDuration(long duration) {
        mDuration = duration;
        if (mPositionChangeListener != null) {
            mPositionChangeListener.onSetDuration(duration);
        }
        invalidate();
    }

    public void setPosition(long position) {
        // While scrubbing, the update is dropped, listener call included, so playback updates do
        // not pull the thumb away from the finger.
        if (mScrubbing) return;
        mPosition = position;
        if (mPositionChangeListener != null) {
            mPositionChangeListener.onSetPosition(position);
        }
        invalidate();
    }

    public long getDuration() {
        return mDuration;
    }

    public long getPosition() {
        return mPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barHeight = 2 * getResources().getDisplayMetrics().density;
        float top = (getHeight() - barHeight) / 2f;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        canvas.drawRect(left, top, right, top + barHeight, mBarPaint);
        if (mDuration > 0) {
            // The played share is capped at 1, so a position past the duration fills the track
            // without overshooting. Example: with a padded width of 400, position 2500 of 10000
            // puts the thumb 100 px from the left padding.
            float played = left + (right - left) * Math.min(1f, mPosition / (float) mDuration);
            canvas.drawRect(left, top, played, top + barHeight, mPlayedPaint);
            canvas.drawCircle(played, getHeight() / 2f, barHeight * 3, mPlayedPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when the bar is disabled or has no duration leaves the touch to other
        // views.
        if (!isEnabled() || mDuration <= 0) {
            return false;
        }
        long position = positionAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mScrubbing = true;
                mPosition = position;
                for (OnScrubListener l : mListeners) l.onScrubStart(this, position);
                break;
            case MotionEvent.ACTION_MOVE:
                mPosition = position;
                for (OnScrubListener l : mListeners) l.onScrubMove(this, position);
                break;
            // Up and cancel both end the scrub, so setPosition works again. The stop carries the
            // last touch position.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScrubbing = false;
                mPosition = position;
                boolean canceled = event.getAction() == MotionEvent.ACTION_CANCEL;
                for (OnScrubListener l : mListeners) l.onScrubStop(this, position, canceled);
                break;
            default:
                // Any other action is consumed without changing the position or redrawing.
                return true;
        }
        invalidate();
        return true;
    }

    private long positionAt(float x) {
        float left = getPaddingLeft();
        // The width is at least 1, which avoids dividing by zero when padding fills the view.
        // Example: left padding 20, width 400 and x 120 give fraction 0.25, so 2500 of a 10000
        // duration; an x left of the track gives 0.
        float width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        float fraction = Math.max(0, Math.min(1, (x - left) / width));
        return (long) (fraction * mDuration);
    }
}
