/*
 * Sizes a ViewPager by measuring each child against a height cap and using the tallest result,
 * never below minHeight, as its exact height. It ignores all touches, so pages change only through
 * code. The cap comes from getMinHeight, computed once in the constructor from the screen height.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 高度取子view中最大的测量高度，且不小于最小高度；不响应触摸事件
 */
public class RoomRankWrapViewPager extends ViewPager {

    public Context context;
    public int minHeight;

    public RoomRankWrapViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // This must follow the context assignment because getMinHeight reads the context field.
        minHeight = getMinHeight();
    }

    /**
     * viewpager自适应高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are offered at most minHeight, and a smaller result is raised to minHeight
            // below; with no children the pager is measured at exactly zero height.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(minHeight, View.MeasureSpec.AT_MOST));
            int h = child.getMeasuredHeight();
            if (h < minHeight) h = minHeight;
            if (h > height) {//采用最大的view的高度。
                height = h;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * 返回屏幕高度的三分之二，取不到时返回800
     */
    private int getMinHeight() {
        int height = 800;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (null != wm) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // Integer division runs before the multiplication, so a 1000px screen gives
            // 1000/3=333, then 666.
            height = outMetrics.heightPixels / 3 * 2;
        }

        return height;
    }
}
