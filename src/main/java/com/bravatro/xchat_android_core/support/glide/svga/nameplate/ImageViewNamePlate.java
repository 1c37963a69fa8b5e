/*
 * Shared sizing for nameplate targets: each target supplies its view, and the default methods
 * derive a width that keeps the image's aspect ratio at the view's height.
 */
package com.bravatro.xchat_android_core.support.glide.svga.nameplate;

import android.view.View;

import com.tordarel.utils.ScreenUtils;

public interface ImageViewNamePlate {
    View getView();

    /**
     * Falls back from the laid-out height to the measured height to the layout params. Negative
     * params such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) become 0.
     */
    default int getHeight() {
        int height = getView().getHeight();
        if (height == 0) {
            height = getView().getMeasuredHeight();
        }

        if (height == 0) {
            height = getView().getLayoutParams().height;
        }

        if (height < 0) {
            height = 0;
        }

        return height;
    }

    default int getDynamicWidth(int intrinsicWidth, int intrinsicHeight) {
        return ScreenUtils.getScaleWidth(getHeight(), intrinsicWidth, intrinsicHeight);
    }
}
