/*
 * SVGAImageView whose detach callback reaches the parent only when use is true; with the default
 * false, removing the view from its window skips the parent's onDetachedFromWindow.
 */
package com.bravatro.hanhan.decoration.view;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

public class FixSVGAImageView extends SVGAImageView {

    public boolean use = false;  // false 默认是不会执行onDetachedFromWindow方法

    public FixSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        if (use) {
            super.onDetachedFromWindow();
        }
    }
}
