/*
 * Pager title that blends text color and scales between 0.75 and full size as the pager swipes,
 * and turns fake bold on when selected and off when deselected. A swipe also flips bold once it
 * passes 80 percent, so the weight changes before the pager settles.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextPaint;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.ArgbEvaluatorHolder;

/**
 * 颜色渐变以及缩放效果
 */
public class NewScaleColorTransitionPagerTitleView extends SimplePagerTitleView {

    /**
     * Smallest scale, reached by a fully unselected title; 1.0 is the selected size.
     */
    private float mMinScale = 0.75f;

    public NewScaleColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // 选中后设置粗体
        TextPaint tp = getPaint();
        tp.setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // 未选中解除粗体
        TextPaint tp = getPaint();
        tp.setFakeBoldText(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // Scale falls linearly with leavePercent: 0 gives 1.0, 0.4 gives 0.9, 1 gives 0.75.
        setScaleX((mMinScale - 1) * leavePercent + 1.0F);
        setScaleY((mMinScale - 1) * leavePercent + 1.0F);

        if (leavePercent >= 0.8f) {
            TextPaint tp = getPaint();
            // The check skips setting a value the paint already holds on each later frame of the
            // same swipe.
            if (tp.isFakeBoldText()) {
                tp.setFakeBoldText(false);
            }
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // Rises linearly with enterPercent: 0 gives 0.75, 0.6 gives 0.9, 1 gives 1.0, so it
        // mirrors onLeave.
        setScaleX(mMinScale + (1.0F - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0F - mMinScale) * enterPercent);

        if (enterPercent >= 0.8f) {
            TextPaint tp = getPaint();
            if (!tp.isFakeBoldText()) {
                tp.setFakeBoldText(true);
            }
        }
    }
}
