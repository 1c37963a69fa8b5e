/*
 * View that reports an integer index, read from its XML attributes, through IRefView.getIndex so
 * ReferenceViewLayoutManager can order it. It draws that index as black text, but only in the
 * layout editor preview.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.ReferenceViewLayoutManager;

/**
 * 带引用序号的View，用于调整顺序
 */
public class RefView extends View implements ReferenceViewLayoutManager.IRefView {
    public final int       index;
    public final TextPaint textPaint;
    public final float     y;

    public RefView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefView);
        // Reads the first attribute of the RefView styleable; if it is not set, the index is 0.
        index = typedArray.getInt(0, 0);
        typedArray.recycle();

        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(60);
        // FontMetrics.top is negative, above the baseline, so using its absolute value as the
        // baseline puts the tallest glyph's top at the view's top edge; for example, a top of -60
        // gives a baseline at 60.
        y = Math.abs(textPaint.getFontMetrics().top);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            // Drawing happens only in edit mode, so at runtime the view draws no index.
            canvas.drawText(String.valueOf(index), 0, y, textPaint);
        }
    }

    @Override
    public int getIndex() {
        return index;
    }
}
