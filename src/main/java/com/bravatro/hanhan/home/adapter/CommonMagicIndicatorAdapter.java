/*
 * Navigator adapter that builds one colour-changing title per TabInfo and one shared line
 * indicator. Titles fade from grey to dark when selected. A tap on a title reports its index to
 * the listener, which selects the page itself.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.graphics.Color;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.tordarel.utils.ScreenUtils;

import java.util.List;

/**
 * Tab titles from TabInfo names over a short line indicator; a tap is reported through
 * OnItemSelectListener.
 */
public class CommonMagicIndicatorAdapter extends CommonNavigatorAdapter {

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    private final Context mContext;
    private final List<TabInfo> mTabInfoList;
    /** Lift of the indicator above the bottom, px. */
    private final int mBottomMargin;
    /**
     * Optional; while null, taps on titles do nothing.
     */
    private OnItemSelectListener mListener;

    public CommonMagicIndicatorAdapter(Context context, List<TabInfo> tabInfoList, int bottomMargin) {
        mContext = context;
        mTabInfoList = tabInfoList;
        mBottomMargin = bottomMargin;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as no tabs, so getTitleView is never asked for an index.
        return mTabInfoList == null ? 0 : mTabInfoList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        titleView.setTextSize(15);
        // index comes from the navigator below getCount, so get stays in range.
        titleView.setText(mTabInfoList.get(index).getName());
        // The lambda keeps its own index, so each title reports the position it was built for.
        titleView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives a fixed 16dp line, not the title's width; dp2px converts each size to
        // pixels.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(ScreenUtils.dp2px(16));
        indicator.setLineHeight(ScreenUtils.dp2px(3));
        indicator.setRoundRadius(ScreenUtils.dp2px(2));
        // The margin is passed as-is, so the caller gives pixels.
        indicator.setYOffset(mBottomMargin);
        indicator.setColors(Color.parseColor("#333333"));
        return indicator;
    }
}
