/*
 * Draws concentric translucent white rings around the view's center, one per entry in waveList,
 * where each entry is a progress value that pushes a ring outward from initRadius by up to
 * maxWaveRadius and fades it as it grows. Sizes and counts are read from XML attributes in the
 * constructor, with resource values as fallbacks. onMeasure fixes the center, and onDraw paints
 * whatever progress values waveList holds at that moment.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class CircleWaveView extends View {
    /**
     * Field initializers run after the super constructor, so getResources() already works here,
     * and these values exist before initAttr uses them as defaults.
     */
    public final float INIT_RADIUS = getResources().getDimension(R.dimen.circle_wave_view_init_radius);
    public final float MAX_WAVE_RADIUS = getResources().getDimension(R.dimen.circle_wave_view_max_radius);
    public final int MAX_CIRCLE_COUNT = getResources().getInteger(R.integer.circle_wave_view_max_circle_count);
    public final int WAVE_TIME = getResources().getInteger(R.integer.circle_wave_view_wave_time);

    public Paint paint;
    public int centerX;
    public int centerY;

    public float initRadius = 0;
    public float maxWaveRadius = 500;
    public long waveTime = 2000;
    public int waveRate = 4;

    public float [] waveList;




    public CircleWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttr(context, attrs);
        init(context);
    }

    public CircleWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void initAttr(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleWaveView);
        // Attributes are read by raw index, so the order of attributes in the CircleWaveView
        // styleable must line up with indices 0, 2, 1 and 3 as used here.
        initRadius = a.getDimension(0, INIT_RADIUS);
        maxWaveRadius = a.getDimension(2, MAX_WAVE_RADIUS);
        waveRate = a.getInteger(1, MAX_CIRCLE_COUNT);
        waveTime = a.getInteger(3, WAVE_TIME);

        a.recycle();
    }

    public final void init(Context context) {
        paint = new Paint();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth()/2;
        centerY = getMeasuredHeight()/2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveList != null) {
            for (Float waveRadius : waveList) {
                // Alpha falls linearly from 102 at progress 0 to 0 at progress 1; for example,
                // progress 0.5 gives 51.
                int alpha = (int) (102 * (1 - waveRadius));
                paint.setColor(Color.argb(alpha, 255, 255, 255));
                // A progress of 1 or more draws nothing, so a finished wave disappears instead of
                // growing past maxWaveRadius.
                if (waveRadius < 1) {
                    canvas.drawCircle(centerX, centerY, initRadius + waveRadius * maxWaveRadius, paint);
                }
            }
        }
    }
}
