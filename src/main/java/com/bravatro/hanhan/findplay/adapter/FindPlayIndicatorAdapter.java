/*
 * Supplies tab titles and an underline indicator to a common navigator, building one title view
 * per entry in the title list. Clicks on a title are forwarded, by position, to an optional
 * listener that is looked up at click time.
 */
package com.bravatro.hanhan.findplay.adapter;

import android.content.Context;
import android.graphics.Color;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class FindPlayIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Read only when a title is clicked, so a listener set after the title views exist still takes
     * effect; while null, clicks do nothing.
     */
    public OnTabItemSelectListener listener;
    /**
     * Kept by reference; a null list makes getCount return zero, so getTitleView is not expected
     * to run.
     */
    public List<String> mTitleList;

    public FindPlayIndicatorAdapter(List<String> titleList) {
        mTitleList = titleList;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#282828"));
        int p = ScreenUtils.dp2px(30);
        simplePagerTitleView.setPadding(p, 0, p, 0);
        simplePagerTitleView.setTextSize(20);
        simplePagerTitleView.setMinScale(0.8f);
        simplePagerTitleView.setText(mTitleList.get(index));
        // The lambda captures index, so each title reports its own position, e.g. the third title
        // reports 2.
        simplePagerTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });
        return simplePagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#29f2e1"));
        // fixed-width indicator line
        indicator.setMode(2);
        indicator.setLineHeight(ScreenUtils.dp2px(3));
        indicator.setRoundRadius(ScreenUtils.dp2px(2));
        indicator.setLineWidth(ScreenUtils.dp2px(16));
        indicator.setYOffset(ScreenUtils.dp2px(3));
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The position is the same zero-based index used to read mTitleList.
     */
    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

}
