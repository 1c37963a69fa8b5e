/*
 * View that draws one bitmap and animates it from centred at full size to a small, faded copy at
 * the top right corner. beginAnim drives mProgress from 0 to 1 over 800 ms, and each update
 * redraws. onDraw derives size, position and alpha from mProgress alone. The listener hears only
 * when a run ends without being cancelled.
 */
package com.bravatro.hanhan.home.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Shows a picture and "captures" it: the picture shrinks into the top right corner and fades,
 * then the listener is told.
 */
public class CaptureAnimView extends View {

    public interface CapAnimListener {
        void onAnimEnd();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF mDst = new RectF();
    private Bitmap mBitmap;
    /**
     * Runs from 0 (start) to 1 (end); setBitmap resets it so a new picture appears full size.
     */
    private float mProgress;
    private CapAnimListener mListener;
    private ValueAnimator mAnimator;

    public CaptureAnimView(Context context) {
        this(context, null);
    }

    public CaptureAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mProgress = 0;
        invalidate();
    }

    public void setCapAnimListener(CapAnimListener listener) {
        mListener = listener;
    }

    public void beginAnim() {
        // A run already going is cancelled first; its own flag keeps it from reporting an end.
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(800);
        mAnimator.setInterpolator(new AccelerateInterpolator());
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // One flag per run: onAnimationEnd also fires after a cancel, and this keeps that case
            // silent.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled && mListener != null) mListener.onAnimEnd();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) return;
        // Scale goes from 1 to 0.1.
        float scale = 1f - 0.9f * mProgress;
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float startLeft = (getWidth() - mBitmap.getWidth()) / 2f;
        float startTop = (getHeight() - mBitmap.getHeight()) / 2f;
        // The left edge moves so the right edge ends flush with the view while top goes to 0; for
        // a 400x400 view, a 200x200 bitmap and progress 0.5, scale is 0.55, w is 110, left is 100
        // + (400 - 110 - 100) * 0.5 = 195 and top is 50.
        float left = startLeft + (getWidth() - w - startLeft) * mProgress;
        float top = startTop * (1 - mProgress);
        mDst.set(left, top, left + w, top + h);
        // Alpha falls from 255 to 76 at the end; at progress 0.5 it is 165.
        mPaint.setAlpha((int) (255 * (1f - 0.7f * mProgress)));
        canvas.drawBitmap(mBitmap, null, mDst, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach means the listener is not told about a run cut short.
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
