/*
 * Builds the tab strip for a paged indicator. Each title string becomes a clickable text tab, and
 * a single short rounded line marks the selected tab. Tab taps are passed to an optional listener
 * by index. The adapter does not switch pages itself.
 */
package com.bravatro.hanhan.avroom.fan;

import android.content.Context;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

public class RoomPlateIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Read on every getCount and getTitleView call. A null list yields zero tabs rather than an
     * error.
     */
    public List<String> titleList;
    public OnTabItemSelectListener onTabItemSelectListener;

    public RoomPlateIndicatorAdapter(Context context, List<String> titleList) {
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Index comes from the navigator and lies in 0..getCount()-1, so it is a valid position in
        // titleList.
        simplePagerTitleView.setText(titleList.get(index));
        simplePagerTitleView.setTextSize(13);
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_262626));
        // Selected and normal colors are the same, so a tab's text does not change when it is
        // selected; only the indicator line marks the selection.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_262626));
        int padding = ScreenUtils.dp2px(16);
        simplePagerTitleView.setPadding(padding, 0, padding, 0);
        // The listener field is read at click time, so a listener set after the tabs were built
        // still receives the captured index.
        simplePagerTitleView.setOnClickListener(v -> {
            if (onTabItemSelectListener != null) {
                onTabItemSelectListener.onTabItemSelect(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineWidth(ScreenUtils.dp2px(12));
        indicator.setLineHeight(ScreenUtils.dp2px(2));
        indicator.setRoundRadius(ScreenUtils.dp2px(1));
        indicator.setYOffset(ScreenUtils.dp2px(4));
        // Uses the same color resource as the tab text.
        indicator.setColors(context.getResources().getColor(R.color.color_262626));
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener onTabItemSelectListener) {
        this.onTabItemSelectListener = onTabItemSelectListener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }
}
