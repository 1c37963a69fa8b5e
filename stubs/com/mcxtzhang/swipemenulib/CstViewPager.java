// Stand-in for SwipeDelMenuLayout's CstViewPager (com.mcxtzhang.swipemenulib), which no registry serves: a ViewPager
// that closes an open swipe menu when the user starts a new touch.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CstViewPager extends ViewPager {
    public CstViewPager(Context context) {
        super(context);
    }

    public CstViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && SwipeMenuLayout.getViewCache() != null) {
            SwipeMenuLayout.getViewCache().smoothClose();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
