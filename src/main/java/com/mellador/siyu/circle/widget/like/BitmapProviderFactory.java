/*
 * Draws one filled circle per colour in COLORS into its own 24 dp bitmap, once per getHDProvider
 * call, then returns a Provider that hands back one of those same bitmap objects, picked at
 * random, on each call. Every caller of that provider therefore shares these few bitmaps.
 */
package com.mellador.siyu.circle.widget.like;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.tordarel.utils.ScreenUtils;

import java.util.Random;

/**
 * Supplies the bitmaps that SuperLikeLayout throws up on a like (plain coloured dots).
 */
public class BitmapProviderFactory {

    public interface Provider {
        Bitmap getRandomBitmap();
    }

    public static final int[] COLORS = {
            Color.parseColor("#FF5A7D"), Color.parseColor("#FFB03B"), Color.parseColor("#4594FF")
    };

    public static Provider getHDProvider(Context context) {
        final int size = ScreenUtils.dp2px(24);
        final Bitmap[] bitmaps = new Bitmap[COLORS.length];
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < COLORS.length; i++) {
            bitmaps[i] = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            paint.setColor(COLORS[i]);
            // A centre and radius of half the size make the circle touch all four edges of its
            // square bitmap.
            new Canvas(bitmaps[i]).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        }
        final Random random = new Random();
        return () -> bitmaps[random.nextInt(bitmaps.length)];
    }
}
