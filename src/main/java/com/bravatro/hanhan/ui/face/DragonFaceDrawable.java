/*
 * Draws a single horizontal row of images over an optional background bitmap. Every bitmap is
 * loaded during construction with blocking Glide calls, so the drawable has to be built off the
 * main thread. The size of each item comes from the dimensions of the first image file, and all
 * items are scaled to the same width. Failed loads are left out of the row, and draw paints the
 * background first, then each item.
 */
package com.bravatro.hanhan.ui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tordarel.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DragonFaceDrawable extends Drawable {

    private Paint mPaint;
    private List<Pair> data;
    private List<String> images;
    private String bgimage;
    private Bitmap bgBitmap;
    private int mWidth;
    private int mHeight;
    /**
     * The gap between items. It is used in the width calculation and added once as a draw offset.
     */
    private int mSpaceX = 10;
    /**
     * Computed in init so the row is vertically centered.
     */
    private int mSpaceY;
    private static final String TAG = "drawable";
    private Context mContext;
    private float ratio;
    /**
     * The left offset that horizontally centers the row within mWidth.
     */
    private int leftMargin;


    public DragonFaceDrawable(Context context, String bg, List<String> images, int width, int height) {
        this.images = images;
        this.mWidth = width;
        this.mHeight = height;
        this.mContext = context;
        this.bgimage = bg;
        // Layout and loading run only when there are at least two images.
        if (images.size() > 1) {
            init();
        }
    }

    private void init() {
        data = new ArrayList<>();
        int size = images.size();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the bounds of the first image file, so every item takes that image's aspect
        // ratio.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(images.get(0), options);
        int realWidth = mWidth - ScreenUtils.dp2px(25);
        // Example: mWidth 500, 25dp becoming 75px, three images and a 10px gap give realWidth 425
        // and itemWidth (425-40)/3 = 128. leftMargin is then (500-384-20)/2 = 48.
        int itemWidth = (realWidth - (size + 1) * mSpaceX) / size;
        leftMargin = (mWidth - itemWidth * size - mSpaceX * (size - 1)) / 2;
        // Scale from the file width to itemWidth; the same ratio sets itemHeight.
        ratio = (itemWidth + 0.f) / options.outWidth;
        int itemHeight = (int) (ratio * options.outHeight);

        for (int i = 0; i < size; i++) {
            Bitmap bitmap = null;
            try {
                bitmap = Glide.with(mContext)
                        .asBitmap()
                        .dontAnimate()
                        .dontTransform()
                        .override(itemWidth, itemHeight)
                        .load(images.get(i))
                        .submit()
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                // A failed load is skipped, but later items keep their index, so a gap stays where
                // the missing one would be.
                continue;
            }
            Pair pair = new Pair(bitmap, calcRect(bitmap, i));
            data.add(pair);
        }
        try {
            bgBitmap = Glide.with(mContext)
                    .asBitmap()
                    .dontAnimate()
                    .dontTransform()
                    .override(mWidth, mHeight)
                    .load(bgimage)
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Centers the items vertically in mHeight.
        mSpaceY = (mHeight - itemHeight) / 2;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private Rect calcRect(Bitmap bitmap, int i) {
        Rect rect = new Rect();
        // Items are placed one bitmap width apart with no gap in between; mSpaceX is added only
        // once in draw. Example: leftMargin 48, width 128 and i 2 give left 304, drawn at 314.
        rect.left = leftMargin + i * bitmap.getWidth();
        rect.top = 0;
        rect.right = rect.left + bitmap.getWidth();
        rect.bottom = bitmap.getHeight();
        return rect;
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        // The background is drawn first so the items appear on top of it.
        if (null != bgBitmap) {
            canvas.drawBitmap(bgBitmap, 0, 0, mPaint);
        }
        for (int i = 0; i < data.size(); i++) {
            canvas.drawBitmap(data.get(i).bitmap, data.get(i).rect.left + mSpaceX, data.get(i).rect.top + mSpaceY, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }


    /**
     * Pairs a loaded bitmap with its layout rectangle, before the draw offsets are added.
     */
    public class Pair {

        private Bitmap bitmap;
        private Rect rect;

        public Pair(Bitmap b, Rect r) {
            this.bitmap = b;
            this.rect = r;
        }
    }
}
