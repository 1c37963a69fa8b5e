/*
 * Renders a shape from a drawable resource partly filled with two overlapping animated waves, a
 * sine wave and a cosine wave, each drawn as one vertical line per pixel column. The waves are
 * drawn into an offscreen bitmap with SRC_IN, so they only show where the container image has
 * alpha. onMeasure allocates the bitmaps and per-column arrays that getPoints and onDraw depend
 * on. Two repeating animators step the phase offsets and invalidate, and changeState sets the fill
 * level and restarts them.
 */
package com.galvavia.tips;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bravatro.hanhan.R;

public class LoveWaveView extends View {


    public Paint mPaint1, mPaint2;
    public Paint circlePaint;
    /**
     * Per-column wave tops, one entry per pixel of width, sized in onMeasure.
     */
    public float[] mContentOneYs = null;
    public float[] mContentTwoYs = null;
    public ValueAnimator mValueAnimator;
    public ValueAnimator mValueAnimator1;
    /**
     * Fraction of the width used as the wave baseline from the top, so a smaller value means a
     * higher fill.
     */
    public float progressRatio = 0;

    /**
     * Wave amplitudes in pixels, derived from the width in onMeasure.
     */
    public int SWINGONE;
    public int SWINGTWO;

    /**
     * Phase offsets added directly to the sine or cosine argument, so each animator step shifts
     * the wave by one radian.
     */
    public int OFFSETONE = 0;
    public int OFFSETTWO = 0;

    public Bitmap bitmap;
    public Bitmap bitmapLove;
    public Canvas bitmapCanvas;
    public int widthSize;
    public int heightSize;

    public LoveWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        mPaint1 = new Paint();
        mPaint1.setColor(Color.parseColor("#F85091"));
        mPaint1.setStyle(Paint.Style.FILL);
        mPaint1.setAntiAlias(true);
        // SRC_IN keeps wave pixels only where the bitmap already holds the container image.
        mPaint1.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.SRC_IN));

        mPaint2 = new Paint();
        mPaint2.setColor(Color.parseColor("#DA236A"));
        mPaint2.setStyle(Paint.Style.FILL);
        mPaint2.setAntiAlias(true);
        mPaint2.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.SRC_IN));
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.WHITE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthSize =MeasureSpec.getSize(widthMeasureSpec);
        // Height follows width: a width of 200 gives a height of 236.
        heightSize = (int) (widthSize*1.18f);
        setMeasuredDimension(widthSize, heightSize);
        bitmap = Bitmap.createBitmap(widthSize, heightSize, Bitmap.Config.ARGB_8888);
        bitmapLove = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.pic_lovw_wave_container).copy(Bitmap.Config.ARGB_8888, true);
        bitmapCanvas =new Canvas(bitmap);
        bitmapCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG));

        // With a width of 200 these give amplitudes of 10 and 20 pixels.
        SWINGONE =widthSize/20;
        SWINGTWO =widthSize/10;

        mContentOneYs = new float[widthSize];
        mContentTwoYs = new float[widthSize];

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Depends on onMeasure having already allocated the arrays and set widthSize.
        getPoints();
    }

    private void getPoints() {
        for (int i = 0; i < widthSize; i++) {
            mContentOneYs[i] = getposition1(i, SWINGONE, OFFSETONE, (int)(widthSize*progressRatio));
            mContentTwoYs[i] = getposition2(i, SWINGTWO, OFFSETTWO, (int)(widthSize*progressRatio));
        }

    }


    // Wave height at column i: one full period across the view width, amplitude h, shifted down by k
    public final float getposition1(int i, int h, int offset, int k) {
        return (float) Math.sin((((float) (2 * Math.PI)) / (float) widthSize * i) + offset) * h + k;
    }


    public final float getposition2(int i, int h, int offset, int k) {
        return (float) Math.cos((((float) (2 * Math.PI)) / (float) widthSize * i) + offset) * h + k;
    }


    @Override
    public void onDraw(Canvas canvas) {

        // Repaints the container image each frame before the waves are drawn over it.
        bitmapCanvas.drawBitmap(bitmapLove, 0, 0, circlePaint);
        canvas.save();
        getPoints();
        for (int i = 0; i < widthSize; i++) {
            // The darker, wider cosine wave is drawn first, so the sine wave covers it wherever
            // the sine wave sits higher.
            bitmapCanvas.drawLine(i, mContentOneYs[i], i, heightSize, mPaint2);
            bitmapCanvas.drawLine(i, mContentTwoYs[i], i, heightSize, mPaint1);
        }

        canvas.drawBitmap(bitmap, 0, 0, null);

    }

    /**
     * Cancels any previous pair first so repeated calls from changeState or attachment never leave
     * old animators running.
     */
    public void begainAnimation() {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
            mValueAnimator1.cancel();
        }

        // Values 0 to 20 over 6000 ms, repeating with linear timing.
        mValueAnimator = ValueAnimator.ofInt(0, 20);
        mValueAnimator1 = ValueAnimator.ofInt(0, 20);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator1.setInterpolator(new LinearInterpolator());

        mValueAnimator.setDuration(6000);
        mValueAnimator1.setDuration(6000);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                OFFSETTWO = (Integer) mValueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        mValueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                OFFSETONE = (Integer) mValueAnimator1.getAnimatedValue();
                invalidate();
            }
        });

        mValueAnimator.start();
        mValueAnimator1.start();
    }

    public void changeState(float progressRatio) {
        // Input is inverted: changeState(0.3) stores 0.7, so with a width of 200 the baseline sits
        // at y = 140.
        this.progressRatio = 1-progressRatio;
        begainAnimation();

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        begainAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Assumes begainAnimation has already created both animators.
        mValueAnimator.cancel();
        mValueAnimator1.cancel();
    }

}
