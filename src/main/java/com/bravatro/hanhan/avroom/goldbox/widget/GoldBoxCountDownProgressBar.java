/*
 * Draws one drawable stretched from the left edge over current/max of the view's width. Nothing is
 * drawn until both a drawable and a positive max are set.
 */
package com.bravatro.hanhan.avroom.goldbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Count-down bar: the front drawable covers the share of its width that is still left
 * (current of max).
 */
public class GoldBoxCountDownProgressBar extends View {
    private int mMax;
    private int mCurrent;
    private Drawable mBgDrawable;

    public GoldBoxCountDownProgressBar(Context context) {
        this(context, null);
    }

    public GoldBoxCountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxAndCurrentProgress(int max, int current) {
        mMax = max;
        // Current is capped at max, so the bar never runs past the full width.
        mCurrent = Math.min(current, max);
        invalidate();
    }

    public void setBgDrawable(Drawable drawable) {
        mBgDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBgDrawable == null || mMax <= 0) return;
        // Example: max 60, current 15 and width 200 give 200 * 0.25 = 50 px.
        int width = (int) (getWidth() * (mCurrent / (float) mMax));
        mBgDrawable.setBounds(0, 0, width, getHeight());
        mBgDrawable.draw(canvas);
    }
}
