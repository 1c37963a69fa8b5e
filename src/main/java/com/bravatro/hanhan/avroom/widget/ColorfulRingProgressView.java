/*
 * Builds its oval and gradient in onSizeChanged and uses them in onDraw, where the sweep angle
 * comes from mPercent. The default of 100 draws the full ring.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring drawn clockwise from the top over percent (0-100) of its circle, in a colour sweep
 * (animated through the "percent" property).
 */
public class ColorfulRingProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mPercent = 100f;
    private final float mStrokeWidth;
    private final int mStartColor = Color.parseColor("#FF5C9D");
    private final int mEndColor = Color.parseColor("#FFC16B");

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3 dp converted to pixels.
        mStrokeWidth = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    public float getPercent() {
        return mPercent;
    }

    public void setPercent(float percent) {
        mPercent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = mStrokeWidth / 2f;
        // Insets the oval by half the stroke so the stroke's outer edge stays inside the view.
        mOval.set(half, half, w - half, h - half);
        // The gradient ends on its starting colour, so the colours meet without a seam where the
        // sweep wraps round. It is rebuilt here because its centre depends on the view's size.
        mPaint.setShader(new SweepGradient(w / 2f, h / 2f, new int[]{mStartColor, mEndColor, mStartColor}, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: percent 25 sweeps 90 degrees, from the top to the right side.
        canvas.drawArc(mOval, -90, 360 * mPercent / 100f, false, mPaint);
    }
}
