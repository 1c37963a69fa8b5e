/*
 * Builds the tab strip for a common navigator: one scaling title view per string in mTitleList and
 * one line indicator for the selected tab. getCount reports zero for a null list. Tapping a title
 * passes its index to the OnTabItemSelectListener. The listener field is read when the tap
 * happens, so it can be set after the title views are built.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import android.content.Context;
import android.graphics.Color;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class PublicPlayHomeIndicatorAdapter extends CommonNavigatorAdapter {
    public List<String> mTitleList;
    public OnTabItemSelectListener listener;
    public interface OnTabItemSelectListener{
        void onTabItemSelect(int index);
    }

    public PublicPlayHomeIndicatorAdapter(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#77787D"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#262626"));
        // 30 dp of padding on each side, converted to pixels for the current screen density.
        int padding = ScreenUtils.dp2px(30);
        simplePagerTitleView.setPadding(padding, 0, padding, 0);
        simplePagerTitleView.setTextSize(20);
        // A title is drawn at no less than 0.80 of its full size.
        simplePagerTitleView.setMinScale(0.80f);
        simplePagerTitleView.setText(mTitleList.get(index));
        simplePagerTitleView.setOnClickListener(view -> {
            // A tab tapped before any listener is set does nothing.
            if (listener != null){
                listener.onTabItemSelect(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#29f2e1"));
        indicator.setMode(2);
        // Line sizes are given in dp and converted to pixels, so the indicator keeps the same
        // physical size across densities.
        indicator.setLineHeight(ScreenUtils.dp2px(3));
        indicator.setRoundRadius(ScreenUtils.dp2px(2));
        indicator.setLineWidth(ScreenUtils.dp2px(16));
        indicator.setYOffset(ScreenUtils.dp2px(3));
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }
}
