package com.bravatro.hanhan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Single;

/**
 * Bitmaps for views that need a Bitmap rather than a loaded ImageView.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /** Loads url (circle-cropped when isCircle) at its own size; runs on the subscribing thread. */
    public static Single<Bitmap> getBitMapByUrl(Context context, String url, boolean isCircle) {
        return getBitMapByUrl(context, url, isCircle, Target.SIZE_ORIGINAL);
    }

    /** Loads url (circle-cropped when isCircle) as a size x size px bitmap. */
    public static Single<Bitmap> getBitMapByUrl(Context context, String url, boolean isCircle, int size) {
        return Single.fromCallable(() -> {
            RequestBuilder<Bitmap> request = Glide.with(context.getApplicationContext()).asBitmap().load(url);
            if (isCircle) {
                request = request.circleCrop();
            }
            return request.submit(size, size).get();
        });
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
