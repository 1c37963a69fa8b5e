package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the header pictures of the "me" page.
 */
public class CustomBannerViewPager extends ViewPager {

    public CustomBannerViewPager(Context context) {
        super(context);
    }

    public CustomBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
