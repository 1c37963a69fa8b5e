/*
 * Turns each loaded bitmap into a circle with Glide's circleCrop, then strokes a ring onto that
 * circle. equals, hashCode and updateDiskCacheKey all include the border width and colour, so
 * Glide keeps results with different borders apart in its caches.
 */
package com.bravatro.hanhan.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: circle crop with a ring of borderWidth dp in borderColor.
 */
public class GlideCircleBorderTransform extends BitmapTransformation {
    private static final String ID = "com.bravatro.hanhan.utils.GlideCircleBorderTransform";

    private final float mBorderWidth;
    private final int mBorderColor;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlideCircleBorderTransform(float borderWidthDp, int borderColor) {
        // Converted with the system display density, so 2 dp becomes 6 px on a density-3 screen.
        mBorderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidthDp;
        mBorderColor = borderColor;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(borderColor);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Canvas canvas = new Canvas(circle);
        float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        // The stroke is centred on its path, so the circle is drawn half a border inside the edge.
        // A 100 px crop with a 6 px border gets radius 47, and the ring covers 44 to 50.
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - mBorderWidth / 2f, mBorderPaint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleBorderTransform
                && ((GlideCircleBorderTransform) o).mBorderWidth == mBorderWidth
                && ((GlideCircleBorderTransform) o).mBorderColor == mBorderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(mBorderWidth) * 17 + mBorderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The string joins the class id, the border width in px and the colour, giving one disk
        // cache key per border style.
        messageDigest.update((ID + mBorderWidth + mBorderColor).getBytes(Charset.forName("UTF-8")));
    }
}
