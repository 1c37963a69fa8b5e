package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The app's sliding tab strip (topic detail tabs).
 */
public class AppSlidingTabLayout extends SlidingTabLayout {

    public AppSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
