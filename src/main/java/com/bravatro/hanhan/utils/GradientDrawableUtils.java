/*
 * Builds rounded-rectangle GradientDrawables, either one solid color (from a color resource or a
 * color int) or a multi-color gradient, with the corner radius given in dp and converted to pixels
 * by ScreenUtils.dp2px.
 */
package com.bravatro.hanhan.utils;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;

public class GradientDrawableUtils {

    public static GradientDrawable create(@ColorRes int colorId, int cornerRadius) {
        // Resolves the resource id to a color int with ColorUtils.getColor and delegates.
        return createDrawable(ColorUtils.getColor(colorId), cornerRadius);
    }

    public static GradientDrawable createDrawable(@ColorInt int color, int cornerRadius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setCornerRadius(ScreenUtils.dp2px(cornerRadius));
        gd.setColor(color);
        return gd;
    }

    public static GradientDrawable create(GradientDrawable.Orientation orientation, int[] colors, int cornerRadius) {
        try {
            GradientDrawable gd = new GradientDrawable(orientation, colors);
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gd.setCornerRadius(ScreenUtils.dp2px(cornerRadius));
            return gd;
        } catch (Exception e) {
            L.e("GradientDrawableUtils", "createDrawable error", e);
        }
        return null;
    }

}
