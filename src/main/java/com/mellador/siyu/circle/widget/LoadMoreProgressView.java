/*
 * Draws a grey 270-degree arc and moves its start angle on by 10 degrees on every frame while the
 * view is visible and attached, so the arc appears to turn. Each draw asks for the next frame, and
 * once the view is hidden or detached no further frame is requested.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tordarel.utils.ScreenUtils;

/**
 * Spinner of the load-more footers: an arc that turns while the view is shown.
 */
public class LoadMoreProgressView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rectF = new RectF();
    public float startAngle;

    public LoadMoreProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(ScreenUtils.dp2px(2));
        paint.setColor(Color.parseColor("#999999"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the arc by half the stroke width so the 2 dp stroke stays inside the padded area
        // instead of being cut off at the edges.
        float half = paint.getStrokeWidth() / 2f;
        rectF.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rectF, startAngle, 270, false, paint);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            startAngle = (startAngle + 10) % 360;
            postInvalidateOnAnimation();
        }
    }
}
