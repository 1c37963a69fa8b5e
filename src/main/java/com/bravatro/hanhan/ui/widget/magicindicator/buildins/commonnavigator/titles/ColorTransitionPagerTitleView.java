/*
 * Pager title whose text color changes only during swipes: leaving passes leavePercent to
 * ArgbEvaluatorHolder.eval with the inherited selected color first and the normal color second,
 * entering passes the two colors the other way round, and the select and deselect callbacks leave
 * the color as it is.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.ArgbEvaluatorHolder;

/**
 * 颜色渐变的title
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }
}
