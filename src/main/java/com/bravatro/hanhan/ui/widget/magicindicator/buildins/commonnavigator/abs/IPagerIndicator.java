/*
 * Callbacks for a tab indicator: it is handed the layout of every title as PositionData and
 * follows the pager's scroll offset, selection and scroll state.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under (or behind) the selected tab title.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
