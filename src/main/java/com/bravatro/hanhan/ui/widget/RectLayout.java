/*
 * A FrameLayout that forces its height to its width times hwRatio, read from an "hwRatio" XML
 * attribute or set in code, with a default of 1, which gives a square. A ratio of zero or less
 * leaves measuring to the plain FrameLayout rules.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height is its width times hwRatio (attribute "hwRatio", default 1: square).
 * A ratio of zero or less measures as a plain FrameLayout.
 */
public class RectLayout extends FrameLayout {
    private float mHwRatio = 1f;

    public RectLayout(Context context) {
        this(context, null);
    }

    public RectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Matches the attribute by its bare name, so any namespace prefix works; a value that
        // cannot be read as a float gives 1.
        for (int i = 0; i < (attrs == null ? 0 : attrs.getAttributeCount()); i++) {
            if ("hwRatio".equals(attrs.getAttributeName(i))) {
                mHwRatio = attrs.getAttributeFloatValue(i, 1f);
            }
        }
    }

    public float getHwRatio() {
        return mHwRatio;
    }

    public void setHwRatio(float hwRatio) {
        mHwRatio = hwRatio;
        // Re-measures at once because the ratio only takes effect in onMeasure.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced with an exact size: width 300 px and ratio 0.5 give height
        // 150; the float product is truncated, so 301 × 0.5 gives 150.
        if (mHwRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * mHwRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
