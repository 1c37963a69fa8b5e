// Stand-in for the com.jasonvzhao.core floating-view library (a DoKit-style float view kit), which no registry serves.
package com.jasonvzhao.core;

import android.content.res.Resources;

public class ScreenUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
