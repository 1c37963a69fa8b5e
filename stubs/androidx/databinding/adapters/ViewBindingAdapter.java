// Stand-in for the unserved androidx data-binding runtime: the View binding adapters the generated classes call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets a view's background and single padding edges, keeping the other edges; float padding
 * rounds, with non-zero values giving at least one pixel.
 */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingStart(View view, float paddingFloat) {
        view.setPaddingRelative(pixelsToDimensionPixelSize(paddingFloat), view.getPaddingTop(),
                view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, float paddingFloat) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(),
                pixelsToDimensionPixelSize(paddingFloat), view.getPaddingBottom());
    }

    public static void setPaddingLeft(View view, float paddingFloat) {
        view.setPadding(pixelsToDimensionPixelSize(paddingFloat), view.getPaddingTop(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Rounds like Resources.getDimensionPixelSize: non-zero sizes stay at least one pixel. */
    private static int pixelsToDimensionPixelSize(float pixels) {
        int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else if (pixels > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
