/*
 * start picks a random column, delay and speed for each of the COUNT copies, then runs a linear 0
 * to 1 animator over DURATION. Every tick stores the progress and redraws, and onDraw places each
 * copy by that progress. When progress reaches 1 the view sets itself GONE.
 */
package com.bravatro.hanhan.utils.emoticon;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * "Rain" of one picture: copies of it fall from the top at random places and speeds for a few
 * seconds, then the view hides itself.
 */
public class EmoticonRainView extends View {
    private static final int COUNT = 24;
    private static final long DURATION = 3000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Random mRandom = new Random();
    private final float[] mX = new float[COUNT];
    private final float[] mDelay = new float[COUNT];
    private final float[] mSpeed = new float[COUNT];
    private final RectF mDst = new RectF();
    private Bitmap mBitmap;
    private float mProgress;
    private ValueAnimator mAnimator;

    public EmoticonRainView(Context context) {
        this(context, null);
    }

    public EmoticonRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImgBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void start() {
        if (mBitmap == null || getWidth() == 0) {
            // Before layout or without a bitmap, start retries once after a post and gives up if
            // the view is still not ready.
            post(() -> {
                if (mBitmap != null && getWidth() > 0) start();
            });
            return;
        }
        for (int i = 0; i < COUNT; i++) {
            mX[i] = mRandom.nextFloat() * getWidth();
            mDelay[i] = mRandom.nextFloat() * 0.5f;
            mSpeed[i] = 0.7f + mRandom.nextFloat() * 0.6f;
        }
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
            if (mProgress >= 1f) setVisibility(GONE);
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mAnimator == null) return;
        float size = 40 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            // Each copy starts at its delay and crosses the view in 0.35 / speed of the run. Since
            // delay is under 0.5 and speed is at least 0.7, every copy gets past t = 1 by the end.
            // A delay of 0.2 and speed of 1.0 run from 0.2 to 0.55.
            float t = (mProgress - mDelay[i]) * mSpeed[i] / ((1f - 0.5f) * 0.7f);
            if (t < 0 || t > 1) continue;
            // As t runs from 0 to 1, the copy's top moves from one size above the view to its
            // bottom edge, so the copy enters and leaves fully hidden.
            float y = -size + (getHeight() + size) * t;
            mDst.set(mX[i] - size / 2, y, mX[i] + size / 2, y + size);
            canvas.drawBitmap(mBitmap, null, mDst, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
