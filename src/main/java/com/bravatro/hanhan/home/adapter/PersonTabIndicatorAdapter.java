/*
 * Builds the tab strip for a common-navigator indicator from a list of title strings. getCount
 * sizes the strip, getTitleView makes one bold, colour-changing title per tab, and getIndicator
 * draws a light filled block that wraps the selected title. A tap on a title is only reported by
 * index to the listener set through setOnTabItemSelectListener. The adapter itself does not change
 * the selection, so the listener's owner has to move the pager.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

import java.util.List;

public class PersonTabIndicatorAdapter extends CommonNavigatorAdapter {
    public Context mContext;
    public List<String> mTitleList;
    public int selectedPos = 0;
    /**
     * Stays null until setOnTabItemSelectListener is called, and taps before then are dropped.
     */
    public PersonTabIndicatorAdapter.OnTabItemSelectListener listener;

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

    public PersonTabIndicatorAdapter(Context context, List<String> titlelist) {
        mContext = context;
        mTitleList = titlelist;


    }

    @Override
    public int getCount() {
        // A null title list yields an empty strip rather than a crash, so getTitleView is not
        // asked for any index.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#8C8C8C"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#5D92FF"));
        // Horizontal padding of 16 dp on each side spaces the titles apart; vertical padding is
        // left at 0.
        simplePagerTitleView.setPadding(ScreenUtils.dp2px(16), 0, ScreenUtils.dp2px(16), 0);
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 动态修改字体
        // With the minimum scale at 1.0, titles are not shrunk while switching, so the colour
        // change is what marks the selected tab.
        simplePagerTitleView.setMinScale((float) 1.00);
        simplePagerTitleView.setText(mTitleList.get(index));
        // index is captured from this call, so each title reports its own position when tapped.
        simplePagerTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        int mFillColor = Color.parseColor("#F7F7F7");
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        // The 5 dp and 12 dp paddings are converted using the application instance rather than the
        // context passed in.
        indicator.setVerticalPadding(DisplayUtils.dp2px(XChatApplication.instance(), 5));
        indicator.setHorizontalPadding(DisplayUtils.dp2px(XChatApplication.instance(), 12));
        indicator.setFillColor(mFillColor);
        return indicator;
    }

    public void setOnTabItemSelectListener(
            PersonTabIndicatorAdapter.OnTabItemSelectListener listener) {
        this.listener = listener;
    }
}
