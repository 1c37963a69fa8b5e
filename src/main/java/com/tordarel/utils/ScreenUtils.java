package com.tordarel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Screen sizes and dp/px conversion against the app context's display metrics.
 */
public class ScreenUtils {
    private static final String SCREEN_FILE = "screen_share.png";

    private static DisplayMetrics metrics(Context context) {
        Context ctx = context != null ? context : BasicConfig.INSTANCE.getAppContext();
        return ctx.getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp2pxToFloat(dp) + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static float dp2pxToFloat(float dp) {
        return dp * metrics(null).density;
    }

    public static int px2dp(int px) {
        return (int) (px / metrics(null).density + 0.5f);
    }

    public static int getScreenWidth() {
        return getScreenWidth(null);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight() {
        return getScreenHeight(null);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** Width of a centered dialog: 80% of the screen width. */
    public static int getDialogWidth() {
        return getScreenWidth() * 4 / 5;
    }

    /** The height that keeps the design ratio designWidth:designHeight at the given width. */
    public static int proportionHeight(int width, int designWidth, int designHeight) {
        if (designWidth == 0) return 0;
        return (int) ((long) width * designHeight / designWidth);
    }

    /** The width that keeps an intrinsic width:height ratio at the given height. */
    public static int getScaleWidth(int height, int intrinsicWidth, int intrinsicHeight) {
        if (intrinsicHeight <= 0) return 0;
        return (int) ((long) height * intrinsicWidth / intrinsicHeight);
    }

    /** Draws the view into a new bitmap; null when the view has no size yet. */
    public static Bitmap getCacheBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Path of the image written by the last {@link #saveBitMap}. */
    public static String getScreenPath() {
        return new File(BasicConfig.INSTANCE.getAppContext().getCacheDir(), SCREEN_FILE).getAbsolutePath();
    }

    /** Writes the bitmap as PNG to {@link #getScreenPath()}; returns that path, or null on failure. */
    public static String saveBitMap(Bitmap bitmap, Context context) {
        if (bitmap == null) return null;
        File file = new File(getScreenPath());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
