/*
 * Builds one plain View per page with initIndicator. It marks the selected page by swapping that
 * view's background between the two drawables stored there.
 */
package com.bravatro.hanhan.ui.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of page marks under a pager: the selected page's mark uses the selected drawable.
 */
public class PageIndicatorView extends LinearLayout {
    private int mNormalRes;
    private int mSelectedRes;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** count marks of width x height px, height px apart. */
    public void initIndicator(int count, int normalRes, int selectedRes, int width, int height) {
        mNormalRes = normalRes;
        mSelectedRes = selectedRes;
        // Rebuilding drops the old marks, so calling this again with a new count replaces the row;
        // it then selects page 0.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View mark = new View(getContext());
            LayoutParams lp = new LayoutParams(width, height);
            // The gap before each mark after the first reuses the height value.
            if (i > 0) lp.leftMargin = height;
            mark.setBackgroundResource(normalRes);
            addView(mark, lp);
        }
        setSelectedPage(0);
    }

    public void setSelectedPage(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            // A page outside 0..count-1 leaves every mark normal.
            getChildAt(i).setBackgroundResource(i == page ? mSelectedRes : mNormalRes);
        }
    }
}
