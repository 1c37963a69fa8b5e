/*
 * Paints a view-sized shade with a round hole in the middle and strokes a ring along the hole's
 * edge. Both shapes are recomputed from the current width and height on each onDraw, and the path
 * field is reset and rebuilt every time.
 */
package com.bravatro.erban.liveness.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Mask over the camera preview: the view is shaded except for a centred round window where the
 * face goes, outlined by a ring.
 */
public class FaceDetectRoundView extends View {

    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 4 dp converted to pixels with this view's density, so the ring keeps the same physical
        // width on every screen.
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.parseColor("#4594FF"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is 40% of the shorter side: a 1080 × 1920 view gets a 432 px radius.
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        path.reset();
        // With EVEN_ODD, points inside both the rectangle and the circle count as outside, so
        // maskPaint fills everything but the circle.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }
}
