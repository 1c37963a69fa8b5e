/*
 * Moves and shrinks a frame inside an AppBarLayout as the bar collapses. When attached, it caches
 * sizes derived from the screen width and registers itself with its parent. The parent must be an
 * AppBarLayout or the cast throws. On each offset change, the collapse fraction sets the frame's x
 * position, width, downward shift and visibility.
 */
package com.bravatro.hanhan.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;

public class AnimFrameLayout extends FrameLayout implements AppBarLayout.OnOffsetChangedListener {

    public int screenWidth;
    public int height;
    public int minWidth;
    public int leftMargin;
    public int width;

    public AnimFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // s is the collapsed fraction: 0 when fully expanded and 1 when fully collapsed, since
        // verticalOffset runs from 0 down to minus the total scroll range.
        float s = Math.abs(((float) verticalOffset) / appBarLayout.getTotalScrollRange());

        float curW = width * s;

        // Example at 1080px wide and 3x density: width 984, minWidth 270, leftMargin 48, limit
        // 762. At s=0.5, curW=492, so x=540 and the width is 492. At s=0.9, curW=885.6, so x
        // clamps to 810 and the width clamps to 270, keeping the right edge on the screen edge.
        if (curW < (screenWidth - minWidth - leftMargin)) {
            setX(curW + leftMargin);
        } else {
            setX(screenWidth - minWidth);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        float n = width * (1 - s);
        layoutParams.width = (int) (n < minWidth ? minWidth : n);
        setLayoutParams(layoutParams);

        setTranslationY(height * s);

        // Hidden only at full collapse; any partial offset shows it again.
        if (s == 1) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sizes are cached here rather than in the constructors. width leaves a 16dp margin on
        // each side of the screen.
        screenWidth = ScreenUtils.getScreenWidth();
        height = ScreenUtils.dp2px(46);
        minWidth = ScreenUtils.dp2px(90);
        leftMargin = ScreenUtils.dp2px(16);
        width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32);
        AppBarLayout parent = (AppBarLayout) getParent();
        parent.addOnOffsetChangedListener(this);
    }
}
