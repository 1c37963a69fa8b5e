/*
 * Supplies the tab titles and underline indicator for a tab strip built on CommonNavigatorAdapter.
 * getCount sizes the strip from mTitleList, getTitleView builds one scaling title per entry, and
 * getIndicator builds a single line indicator tinted with selectedColor. Taps on a title are
 * passed by index to the registered OnTabItemSelectListener, so the owner decides how the pager
 * follows.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class AddVideoIndicatorAdapter extends CommonNavigatorAdapter {
    public List<String> mTitleList;

    /**
     * ARGB hex with alpha 0x7a (122 of 255, about 48%) over white, so unselected titles are
     * half-transparent white.
     */
    public int normalColor = Color.parseColor("#7affffff");
    public int selectedColor =Color.parseColor("#ffffff");

    public AddVideoIndicatorAdapter(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty strip instead of throwing.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        int padding = ScreenUtils.dp2px(10);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(16);
        // Unselected titles shrink to 80% of full size, and the selected one scales back up to
        // 1.0.
        titleView.setMinScale(0.8f);
        // Width and height are still 0 before layout, so the pivot is set in a posted runnable. A
        // bottom-center pivot keeps scaled titles lined up along their bottom edge.
        titleView.post(() -> {
            titleView.setPivotX(titleView.getWidth() / 2f);
            titleView.setPivotY(titleView.getHeight());
        });

        titleView.setText(mTitleList.get(index));
        titleView.setOnClickListener(v -> {
            // The listener is optional, so with none set a tap does nothing here.
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(6);
        indicator.setRoundRadius(3);
        indicator.setLineWidth(24);
        indicator.setColors(selectedColor);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // LayoutParams margins are in pixels, so this is 10px and is not converted with dp2px like
        // the title padding.
        params.bottomMargin = 10;
        indicator.setLayoutParams(params);
        return indicator;
    }

    public OnTabItemSelectListener listener;

    public void setOnTabItemSelectListener(OnTabItemSelectListener l) {
        listener = l;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }
}
