/*
 * Draws a circular progress ring from an attribute-driven colour list. init reads the stroke
 * colours, stroke width and an optional background colour. onSizeChanged fits a centred square
 * into the padded area and gives the arc paint either a solid colour or a sweep gradient. onDraw
 * strokes a full background ring, then an arc whose length follows mProgress. Drawing depends on a
 * size pass having set mRectF and the shader first.
 */
package com.bravatro.hanhan.audio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;

public class CircleProgressBar extends View {
    public RectF mRectF;
    public Paint mArchPaint;
    /**
     * One entry gives a solid stroke; two or more give a sweep gradient.
     */
    public int[] colors;
    public int mProgress;
    /**
     * Null unless a non-zero background colour is configured, so a fully transparent colour also
     * means no background ring.
     */
    public Paint mBgPaint;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(@NonNull Context context, AttributeSet attrs) {
        mArchPaint = new Paint();
        mRectF = new RectF();
        //获取配置属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // Attributes are read by index in the CircleProgressBar styleable, and a missing or empty
        // colour string falls back to a single colour.
        String colorStr = a.getString(0);
        if (TextUtils.isEmpty(colorStr)) colorStr = "#29f2e1";
        //绘制宽度
        float strokeWidth = a.getDimension(3, ScreenUtils.dp2px(1.5f));
        mArchPaint.setStyle(Paint.Style.STROKE);
        mArchPaint.setStrokeCap(Paint.Cap.ROUND);
        mArchPaint.setAntiAlias(true);
        mArchPaint.setDither(true);
        mArchPaint.setStrokeWidth(strokeWidth);
        // Each comma-separated entry must be accepted by Color.parseColor, or it throws
        // IllegalArgumentException.
        String[] split = colorStr.split(",");
        colors = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            colors[i] = Color.parseColor(split[i]);
        }
        int bgColor = a.getColor(1, 0);
        if (bgColor != 0) {
            // Copies the stroke style, cap and width set above, before onSizeChanged adds a
            // shader, so the background ring stays one plain colour.
            mBgPaint = new Paint(mArchPaint);
            mBgPaint.setColor(bgColor);
        }
        a.recycle();
        mProgress = 0;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // Example: a 200x120 view with padding 10 on every side gives an inner area of 180x100 and
        // min 100. Then left = 10+40 = 50 and top = 10+0 = 10, so the ring spans 50,10 to 150,110.
        int mMeasureWidth = getMeasuredWidth() - paddingLeft - paddingRight;
        int mMeasureHeight = getMeasuredHeight() - paddingTop - paddingBottom;
        int min = Math.min(mMeasureWidth, mMeasureHeight);
        int left = paddingLeft + ((mMeasureWidth - min) / 2);
        int top = getPaddingTop() + ((mMeasureHeight - min) / 2);
        mRectF.set(left, top, left + min, top + min);
        if (colors != null) {
            if (colors.length == 1) {
                mArchPaint.setShader(null);
                mArchPaint.setColor(colors[0]);
            } else {
                // A SweepGradient starts at 3 o'clock, and rotating it by -90 degrees about the
                // centre moves the first colour to the top.
                float cx = (mRectF.left + mRectF.right) / 2;
                float cy = (mRectF.top + mRectF.bottom) / 2;
                SweepGradient sweepGradient = new SweepGradient(cx, cy, colors, null);
                Matrix matrix = new Matrix();
                matrix.postRotate(-90f, cx, cy);
                sweepGradient.setLocalMatrix(matrix);
                mArchPaint.setShader(sweepGradient);
            }
        } else {
            throw new IllegalStateException("colors is empty,please set color!");
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBgPaint != null) {
            // drawArc angles run clockwise from 3 o'clock, so 275 starts the ring just past the
            // top.
            canvas.drawArc(mRectF, 275f, 360, false, mBgPaint);
        }
        if (mProgress > 0) {
            // Sweep is 360*progress/100, so 25 gives 90 degrees.
            canvas.drawArc(mRectF, 275f, ((float) (360 * mProgress)) / 100, false, mArchPaint);
        }
    }

    public void setProgress(int progress) {
        // Clamps -5 to 0 and 150 to 100, then invalidate schedules a redraw.
        mProgress = Math.min(Math.max(progress, 0), 100);
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }
}
