/*
 * Supplies tab titles to a navigator strip, one color-transition title per string, each wrapped in
 * a MagicIndicatorWrapper that can show a red dot. Title taps are passed by index to the listener
 * set through setOnTabItemSelectListener. The dot is shown only on the first tab, and only if the
 * static isShowAttentionRedPoint flag is true when that title is built.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.ui.widget.MagicIndicatorWrapper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

public class CircleFindTopIndicatorAdapter extends CommonNavigatorAdapter {
    public OnTabItemSelectListener listener;
    public final List<String> mTitleList;
    public final int normalColor;
    public final int selectedColor;
    /**
     * Static, so one value is shared by every instance; changing it affects only wrappers built
     * after the change.
     */
    public static boolean isShowAttentionRedPoint = false;

    public CircleFindTopIndicatorAdapter(List<String> titles) {
        normalColor = Color.parseColor("#887AAE");
        selectedColor = Color.parseColor("#FF00E5");
        mTitleList = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(normalColor);
        colorTransitionPagerTitleView.setSelectedColor(selectedColor);
        int padding = ScreenUtils.dp2px(10);
        colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
        colorTransitionPagerTitleView.setTextSize(14);
        // index runs from 0 to getCount() - 1 as reported above.
        colorTransitionPagerTitleView.setText(mTitleList.get(index));
        // The listener is read at click time, so a listener set after the titles were built still
        // receives taps.
        colorTransitionPagerTitleView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onTabItemSelect(index);
            }
        });
        MagicIndicatorWrapper magicIndicatorWrapper = new MagicIndicatorWrapper(context, colorTransitionPagerTitleView);
        // Every other case hides the dot with GONE, so the wrapper takes no space for it.
        if (index == 0 && isShowAttentionRedPoint) {
            magicIndicatorWrapper.setPointVisibility(View.VISIBLE);
        } else {
            magicIndicatorWrapper.setPointVisibility(View.GONE);
        }
        return magicIndicatorWrapper;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns null, so this adapter supplies no indicator for the strip.
        return null;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }
}
