// Stand-in for RecyclerViewDivider 3.x (com.fondesa.recyclerviewdivider), which no registry serves.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class DividerBuilder {
    private final Context context;
    int sizePx = -1;
    int insetStartPx;
    boolean asSpace;
    boolean showFirst;
    boolean showLast;
    Drawable drawable;

    public DividerBuilder(Context context) {
        this.context = context;
    }

    public DividerBuilder asSpace() {
        asSpace = true;
        return this;
    }

    public DividerBuilder size(int size) {
        return size(size, TypedValue.COMPLEX_UNIT_PX);
    }

    public DividerBuilder size(int size, int sizeUnit) {
        sizePx = (int) TypedValue.applyDimension(sizeUnit, size, context.getResources().getDisplayMetrics());
        return this;
    }

    public DividerBuilder insetStart(int start) {
        insetStartPx = start;
        return this;
    }

    public DividerBuilder colorRes(int colorRes) {
        drawable = new ColorDrawable(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public DividerBuilder drawableRes(int drawableRes) {
        drawable = ContextCompat.getDrawable(context, drawableRes);
        return this;
    }

    public DividerBuilder showFirstDivider() {
        showFirst = true;
        return this;
    }

    public DividerBuilder showLastDivider() {
        showLast = true;
        return this;
    }

    public DividerDecoration build() {
        int size = sizePx;
        if (size < 0) {
            size = drawable != null && !asSpace && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight()
                    : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        }
        // If neither colorRes nor drawableRes was called, the divider here is a fixed translucent
        // black, while the library falls back to the theme's android:listDivider drawable.
        Drawable d = drawable != null ? drawable : new ColorDrawable(0x1F000000);
        return new DividerDecoration(size, insetStartPx, asSpace ? null : d, showFirst, showLast);
    }
}
