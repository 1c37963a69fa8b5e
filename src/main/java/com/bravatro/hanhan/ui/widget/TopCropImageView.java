/*
 * Scales its picture by matrix so that it covers the whole view, centred across and pinned to the
 * top. The matrix is recomputed each time the frame is set during layout.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fills its width and keeps the top of the picture (crops the bottom).
 */
public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        this(context, null);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The larger ratio makes the image cover both sides: a 540x900 image in a 1080x600
            // view gets scale 2, becomes 1080x1800 and loses its lower 1200 px.
            float scale = Math.max((r - l) / (float) drawable.getIntrinsicWidth(),
                    (b - t) / (float) drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Only x is shifted, by half the overflow, so any extra height is cut from the bottom.
            matrix.postTranslate(((r - l) - drawable.getIntrinsicWidth() * scale) / 2f, 0);
            setImageMatrix(matrix);
        }
        return changed;
    }
}
