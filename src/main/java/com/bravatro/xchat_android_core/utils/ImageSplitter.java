/*
 * Cuts a horizontal strip of square frames into separate drawables, each square as wide as the
 * bitmap is tall. splitFirst returns only the first frame, synchronously. Both split overloads
 * build the whole list inside a Single composed with RxHelper.handleSchedulers. Errors never reach
 * the subscriber, because the Single always succeeds with whatever frames were cut before a
 * failure.
 */
package com.bravatro.xchat_android_core.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class ImageSplitter {

    public static Drawable splitFirst(Bitmap bitmap) {
        try {
            // Both sides use the height, so a 300x100 bitmap yields its left 100x100 square. A
            // bitmap narrower than it is tall makes createBitmap throw, and null is returned.
            int xSplit = bitmap.getHeight();
            int ySplit = bitmap.getHeight();

            Bitmap newBm = Bitmap.createBitmap(bitmap, 0, 0, xSplit, ySplit);

            BitmapDrawable drawable = new BitmapDrawable(newBm);
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }

    public static Single<List<Drawable>> split(Bitmap bitmap) {
        return Single.create(new SingleOnSubscribe<List<Drawable>>() {
            @Override
            public void subscribe(SingleEmitter<List<Drawable>> emitter) throws Exception {
                List<Drawable> drawables = new ArrayList<>();

                try {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Integer division drops any leftover width: a 350x100 bitmap gives 3 frames
                    // at x 0, 100 and 200. A zero height throws here and is caught, so an empty
                    // list is emitted.
                    int len = width / height;
                    for (int i = 0; i < len; i++) {
                        Bitmap newBm = Bitmap.createBitmap(bitmap, i * height, 0, height, height);
                        drawables.add(new BitmapDrawable(newBm));
                    }

                } catch (Exception ignored) {
                }
                emitter.onSuccess(drawables);
            }
        }).compose(RxHelper.<List<Drawable>>handleSchedulers());
    }
        public static Single<List<Drawable>> split(String url, Bitmap bitmap) {
            return Single.create(new SingleOnSubscribe<List<Drawable>>() {
                @Override
                public void subscribe(SingleEmitter<List<Drawable>> emitter) throws Exception {
                    List<Drawable> drawables = new ArrayList<>();

                    try {
                        Matrix m = new Matrix();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int len = width / height;
                        for (int i = 0; i < len; i++) {
                            Bitmap newBm = Bitmap.createBitmap(bitmap, i * height, 0, height, height, m, true);
                            drawables.add(new BitmapDrawable(newBm));
                        }
                    } catch (Exception | OutOfMemoryError ignored) {
                    }
                    emitter.onSuccess(drawables);
                }
            }).compose(RxHelper.handleSchedulers());
    }
}
