/*
 * Lays out one to five images in small grid patterns and draws them centered inside width by
 * height. Each image is loaded in the constructor with a blocking Glide call and scaled so the
 * grid fits the larger of its row and column counts. A failed load is replaced by a blank bitmap
 * of the target size, so every image keeps its slot. calcRect places each bitmap in units of its
 * own size, and init then computes one centering offset from the first bitmap. draw applies that
 * offset to every item.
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
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;

import java.util.ArrayList;
import java.util.List;

public class FlowFaceDrawable extends Drawable {

    private Paint mPaint;
    private List<Pair> data;
    private List<String> images;
    private int mWidth;
    private int mHeight;
    /**
     * Horizontal and vertical offsets that center the grid. Both come from the first bitmap's
     * size.
     */
    private int mSpaceX;
    private int mSpaceY;
    /**
     * 一排最多3个图
     */
    private static final int RAW_MAX_COUNT = 3;
    /**
     * 一列最多3个图
     */
    private static final int COLUMN_MAX_COUNT = 3;

    private static final String TAG = "drawable";
    private Context mContext;

    public FlowFaceDrawable(Context context, List<String> images, int width, int height) {
        this.images = images;
        mWidth = width;
        mHeight = height;
        mContext = context;
        // Layout runs only for a non-empty list, so data always has a first element when the
        // offsets are computed.
        if (images.size() > 0) {
            init();
        }
    }

    private void init() {
        data = new ArrayList<>();
        int size = images.size();
        int hor = 0;
        int ver = 0;
        // Rows (ver): 1–2 images give 1, 3–5 give 2, and 6 or more give 3. Columns (hor): 1 gives
        // 1, 2–4 give 2, and 5 or more give 3. Three images therefore form one on top and two
        // below.
        if (size < RAW_MAX_COUNT) {
            ver = 1;
        } else if (size < RAW_MAX_COUNT * 2) {
            ver = 2;
        } else {
            ver = 3;
        }
        if (size <= RAW_MAX_COUNT + 1) {
            if (size == 1) {
                hor = 1;
            } else {
                hor = 2;
            }
        } else hor = COLUMN_MAX_COUNT;

        // When rows are at least as many as columns, width drives the scale and each image becomes
        // mWidth/minus wide. Otherwise height drives it and each image becomes mHeight/minus tall.
        // Example: three images give ver 2 and hor 2, so the width is mWidth/2. Two images give
        // ver 1 and hor 2, so the height is mHeight/2.
        int minus = Math.max(ver, hor);
        BitmapFactory.Options options = new BitmapFactory.Options();
        for (int i = 0; i < size; i++) {
            // The same options object is reused for every file, and outWidth and outHeight are
            // overwritten by each decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(images.get(i), options);
            int w = (minus == ver ? options.outWidth : options.outHeight);
            int realW = (minus == ver ? mWidth : mHeight);
            float ratio = w / (realW + 0.f) * minus;
            int width = (int) (options.outWidth / ratio);
            // Widths above 28dp are capped, and ratio grows by the same factor so the height
            // shrinks in proportion. Example: width 100 against an 84px limit multiplies ratio by
            // 100/84.
            int limitWidth = Utils.dip2px(mContext, 28);
            if (width > limitWidth) {
                float fakeRatio = width / (limitWidth + 0.f);
                ratio = ratio * fakeRatio;
            }
            Bitmap bitmap = null;
            try {
                bitmap = Glide.with(mContext)
                        .asBitmap()
                        .dontAnimate()
                        .dontTransform()
                        .override(width > limitWidth ? limitWidth : width, (int) (options.outHeight / ratio))
                        .load(images.get(i))
                        .submit()
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
                // A blank bitmap at least 1x1 stands in for a failed load so the grid positions
                // and centering still have a size to use.
                bitmap = Bitmap.createBitmap(Math.max(1, width > limitWidth ? limitWidth : width),
                        Math.max(1, (int) (options.outHeight / ratio)), Bitmap.Config.ARGB_8888);
            }
            Pair pair = new Pair(bitmap, calcRect(bitmap, i));
            data.add(pair);
        }
        // Assumes every bitmap has the first one's size. Example: mWidth 200, two columns and 84px
        // bitmaps give mSpaceX (200-168)/2 = 16.
        mSpaceX = (mWidth - hor * data.get(0).bitmap.getWidth()) / 2;
        mSpaceY = (mHeight - ver * data.get(0).bitmap.getHeight()) / 2;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Positions are expressed in multiples of the bitmap's own width and height, and the grid
     * offsets are added later in draw.
     */
    private Rect calcRect(Bitmap bitmap, int i) {
        int size = images.size();
        Rect rect = new Rect();
        switch (size) {
            case 1:
                rect.left = 0;
                rect.top = 0;
                rect.right = bitmap.getWidth();
                rect.bottom = bitmap.getHeight();
                break;
            case 2:
                rect.left = i * bitmap.getWidth();
                rect.top = 0;
                rect.right = rect.left + bitmap.getWidth();
                rect.bottom = bitmap.getHeight();
                break;
            case 3:
                // With three images, the top one is shifted half a width so it sits centered above
                // the two below it.
                if (i == 0) {
                    rect.left = bitmap.getWidth() / 2;
                    rect.top = 0;
                    rect.right = rect.left + bitmap.getWidth();
                    rect.bottom = bitmap.getHeight();
                } else {
                    rect.left = (i - 0x01) * bitmap.getWidth();
                    rect.top = bitmap.getHeight();
                    rect.right = rect.left + bitmap.getWidth();
                    rect.bottom = rect.top + bitmap.getHeight();
                }
                break;
            case 4:
                if (i < 2) {
                    rect.left = i * bitmap.getWidth();
                    rect.top = 0;
                    rect.right = rect.left + bitmap.getWidth();
                    rect.bottom = bitmap.getHeight();
                } else {
                    rect.left = (i - 2) * bitmap.getWidth();
                    rect.top = bitmap.getHeight();
                    rect.right = rect.left + bitmap.getWidth();
                    rect.bottom = rect.top + bitmap.getHeight();
                }
                break;
            case 5:
                // With five images, the top two are shifted half a width to center them over the
                // three below.
                if (i < 2) {
                    rect.left = i * bitmap.getWidth() + bitmap.getWidth() / 2;
                    rect.top = 0;
                    rect.right = rect.left + bitmap.getWidth();
                    rect.bottom = bitmap.getHeight();
                } else {
                    rect.left = (i - 2) * bitmap.getWidth();
                    rect.top = bitmap.getHeight();
                    rect.right = rect.left + bitmap.getWidth();
                    rect.bottom = rect.top + bitmap.getHeight();
                }
                break;
            // Six or more images keep an empty rectangle, so they are all drawn at the same
            // centering offset.
            default:
                break;
        }
        return rect;
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        // Each item is drawn at its grid position plus the shared centering offsets.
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


    public class Pair {

        private Bitmap bitmap;
        private Rect rect;

        public Pair(Bitmap b, Rect r) {
            this.bitmap = b;
            this.rect = r;
        }
    }
}
