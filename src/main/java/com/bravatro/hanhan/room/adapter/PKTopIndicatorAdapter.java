/*
 * Builds the PK tab strip of scaling titles that turn from gray to dark when selected, with the
 * title at selectedPos in fake bold and a rounded line indicator in the selected color.
 * changeTitleTextColor only records a position and touches no existing view. Because of that, the
 * bold change appears only when the navigator asks for titles again. Taps are passed by index to
 * the listener set through setOnTabItemSelectListener.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * PK
 */
public class PKTopIndicatorAdapter extends CommonNavigatorAdapter {
    public OnTabItemSelectListener listener;
    public List<String> mTitleList;
    /**
     * Index of the bold title; 0 until changeTitleTextColor sets another.
     */
    public int selectedPos = 0;

    public PKTopIndicatorAdapter(List<String> titles) {
        this.mTitleList = titles;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#8C8C8C"));
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#262626"));
        colorTransitionPagerTitleView.setTextSize(20);
        if (index == selectedPos) {
            colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
        } else {
            colorTransitionPagerTitleView.getPaint().setFakeBoldText(false);
        }
        colorTransitionPagerTitleView.setMinScale(0.8f);
        // Width and height are 0 until the view has been laid out, so the pivot is set in a task
        // posted to run later on the UI thread.
        colorTransitionPagerTitleView.post(() -> {
            // Halving the size centers the pivot: a title 120 px wide and 50 px high gets pivot
            // (60, 25), so scaling shrinks it toward its center.
            colorTransitionPagerTitleView.setPivotX(colorTransitionPagerTitleView.getWidth() >> 1);
            colorTransitionPagerTitleView.setPivotY(colorTransitionPagerTitleView.getHeight() >> 1);
        });
        colorTransitionPagerTitleView.setText(mTitleList.get(index));
        colorTransitionPagerTitleView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onTabItemSelect(index);
            }
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int selectedColor = Color.parseColor("#262626");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Line height 8, corner radius 3 and line width 12 are raw pixels, not values passed
        // through dp2px.
        indicator.setLineHeight(8);
        indicator.setRoundRadius(3);
        indicator.setLineWidth(12);
        int top = 10;
        indicator.setColors(selectedColor);
        // The 10 px bottom margin lifts the line above the navigator's bottom
        // edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.bottomMargin = top;
        indicator.setLayoutParams(params);
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public void changeTitleTextColor(int position) {
        // Titles built before this call keep their old bold state.
        selectedPos = position;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

}
