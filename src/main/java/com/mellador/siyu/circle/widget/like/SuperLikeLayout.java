/*
 * Each launch builds COUNT items at the given point with random offsets, adds them to the shared
 * items list and runs an 800 ms animator that sets one common fraction on that burst. onDraw
 * places each item at its start point plus the fraction of its offset and fades it by the same
 * fraction. When the fraction reaches 1 that burst's items are removed, so bursts can overlap and
 * each clears only its own items.
 */
package com.mellador.siyu.circle.widget.like;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Overlay that launches a burst of bitmaps from a point (x relative to the screen, y relative
 * to this layout, as the callers compute it); they fly up and fade out.
 */
public class SuperLikeLayout extends View {

    public static final int COUNT = 6;
    public static final long DURATION = 800;

    public BitmapProviderFactory.Provider provider;
    public final List<Item> items = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Random random = new Random();

    public static final class Item {
        Bitmap bitmap;
        float x, y, dx, dy, fraction;
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProvider(BitmapProviderFactory.Provider provider) {
        this.provider = provider;
    }

    public void launch(int x, int y) {
        // With no provider there are no bitmaps to throw, so the launch is dropped.
        if (provider == null) {
            return;
        }
        final List<Item> burst = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            Item item = new Item();
            item.bitmap = provider.getRandomBitmap();
            item.x = x;
            item.y = y;
            // dx spans a third of the view width centred on zero, so items drift left or right; dy
            // is always negative, between an eighth and three eighths of the height, so every item
            // rises. E.g. width 900 and nextFloat 0.8 give dx = 0.3 * 300 = 90.
            item.dx = (random.nextFloat() - 0.5f) * getWidth() / 3f;
            item.dy = -(0.5f + random.nextFloat()) * getHeight() / 4f;
            burst.add(item);
        }
        items.addAll(burst);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            for (Item item : burst) {
                item.fraction = f;
            }
            if (f >= 1f) {
                items.removeAll(burst);
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Item item : items) {
            if (item.bitmap == null) continue;
            // The shared paint is set per item: alpha falls from 255 at fraction 0 to 0 at
            // fraction 1; e.g. fraction 0.5 gives 127.
            paint.setAlpha((int) (255 * (1f - item.fraction)));
            float left = item.x + item.dx * item.fraction - item.bitmap.getWidth() / 2f;
            float top = item.y + item.dy * item.fraction - item.bitmap.getHeight() / 2f;
            canvas.drawBitmap(item.bitmap, left, top, paint);
        }
    }
}
