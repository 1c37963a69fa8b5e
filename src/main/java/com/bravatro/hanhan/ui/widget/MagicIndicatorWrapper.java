/*
 * Pager tab title wrapper that lays a small red dot over another IPagerTitleView. It forwards each
 * selection and scroll callback to the wrapped title and adds the dot handling. Entering a tab
 * hides the dot. Entering index 3 also clears the static isShowAttentionRedPoint flag in
 * CircleFindTopIndicatorAdapter.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.room.adapter.CircleFindTopIndicatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MagicIndicatorWrapper extends FrameLayout implements IPagerTitleView {

    private IPagerTitleView mChildTitleView;
    private final View mPointView;

    public MagicIndicatorWrapper(@NonNull Context context, IPagerTitleView iPagerTitleView) {
        super(context);
        mChildTitleView = iPagerTitleView;
        mPointView = new View(context);
        // A 6 dp dot pinned to the top end, 11 dp from the top and 12 dp from the end. It stays
        // hidden until setPointVisibility shows it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.dp2px(6.0F), ScreenUtils.dp2px(6.0F), Gravity.END);
        params.setMargins(0, ScreenUtils.dp2px(11.0F), ScreenUtils.dp2px(12.0F), 0);
        mPointView.setLayoutParams(params);
        mPointView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_red_solid_round));
        mPointView.setVisibility(GONE);
        addView(mPointView);

        // The title must be a View, or this cast fails. It is added after the dot, so it draws
        // over the dot where they overlap.
        addView((View) iPagerTitleView);
    }

    public void setPointVisibility(int visibility) {
        mPointView.setVisibility(visibility);
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mChildTitleView.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mChildTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mChildTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mChildTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        if (index == 3) {
            CircleFindTopIndicatorAdapter.isShowAttentionRedPoint = false;
        }
        // Runs for every index, so entering any tab hides its dot.
        setPointVisibility(GONE);
    }
}
