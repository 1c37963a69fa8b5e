/*
 * Static helpers that convert dp to pixels and read the soft navigation bar from the window
 * manager and the system resources.
 */
package com.bravatro.hanhan.ui.widget.marqueeview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen helpers: dp to px, and the soft navigation bar.
 */
public class Utils {

    private Utils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /** Whether the screen shows a soft navigation bar (real height larger than the usable one). */
    public static boolean hasSoftKeys(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // A difference in either the width or the height counts, so the check holds whichever edge
        // the missing pixels are on.
        return realMetrics.widthPixels - metrics.widthPixels > 0
                || realMetrics.heightPixels - metrics.heightPixels > 0;
    }

    public static int getNavigationBarHeight(Context context) {
        // Reads the platform dimension whether or not a bar is shown, and gives 0 when the
        // resource is absent. Check hasSoftKeys first when only a visible bar matters.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
