/*
 * Builds a personal-page tab strip. Each title changes from gray at size 14 to dark bold at size
 * 16 when selected, and the strip uses a wave-line indicator shifted 4 dp from its default
 * position. Taps are passed by index to the listener set through setOnTabItemSelectListener.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.ui.widget.magicindicator.WaveLineIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.TextSizeColorTransitionPagerTitleView;

import java.util.List;

public class PersonalIndicatorAdapter extends CommonNavigatorAdapter {
    public OnTabItemSelectListener listener;
    public List<String> mTitleList;
    /**
     * Both colors are public fields read in getTitleView, so a change takes effect only on titles
     * built after it.
     */
    public int selectedColor = Color.parseColor("#262626");
    public int normalColor = Color.parseColor("#8C8C8C");

    public PersonalIndicatorAdapter(List<String> titles) {
        this.mTitleList = titles;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        TextSizeColorTransitionPagerTitleView colorTransitionPagerTitleView = new TextSizeColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(normalColor);
        colorTransitionPagerTitleView.setSelectedColor(selectedColor);
        colorTransitionPagerTitleView.setSelectedSize(16);
        colorTransitionPagerTitleView.setNormalSize(14);
        colorTransitionPagerTitleView.setSelectBold(true);

        // index runs from 0 to getCount() - 1; a null list counts as zero tabs.
        colorTransitionPagerTitleView.setText(mTitleList.get(index));
        colorTransitionPagerTitleView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onTabItemSelect(index);
            }
        });
        // setPadding replaces any padding the title view set for itself, so the text sits with no
        // extra gap on any side.
        colorTransitionPagerTitleView.setPadding(0,0,0,0);
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WaveLineIndicator indicator = new WaveLineIndicator(context);
        // dp2px converts 4 dp into pixels for the current screen density.
        indicator.setYOffset(ScreenUtils.dp2px(4));
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }
}
