/*
 * Supplies the tab titles and the wave-line indicator for the room's top navigator. One scaled
 * title view is built per entry in mTitleList. A tab click reports only its index through
 * OnTabItemSelectListener, leaving page switching to the caller. setDarkMode asks the navigator to
 * rebuild its views.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.WaveLineIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class RoomTopIndicatorAdapter extends CommonNavigatorAdapter {
    public final List<String> mTitleList;
    public int normalColor;
    public int selectedColor;
    public boolean darkMode;

    public OnTabItemSelectListener listener;

    public RoomTopIndicatorAdapter(List<String> titleList) {
        // These defaults apply to every title view built afterwards, since getTitleView reads the
        // fields at build time.
        normalColor = Color.parseColor("#887AAE");
        selectedColor = Color.parseColor("#FFFFFF");

        this.mTitleList = titleList;
    }

    @Override
    public int getCount() {
        // A null list yields no tabs, so getTitleView is never asked for an index.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        scaleTransitionPagerTitleView.setNormalColor(normalColor);
        scaleTransitionPagerTitleView.setSelectedColor(selectedColor);
        scaleTransitionPagerTitleView.setPadding(ScreenUtils.dp2px(10), 0, ScreenUtils.dp2px(10), 0);
        scaleTransitionPagerTitleView.setTextSize(20);
        // The selected title draws at full size and the others shrink to 80% of the 20 sp text.
        scaleTransitionPagerTitleView.setMinScale(0.8f);
        scaleTransitionPagerTitleView.setText(mTitleList.get(index));
        // The listener field is read when the click happens, so a listener set after the views are
        // built still receives clicks.
        scaleTransitionPagerTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });

        return scaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WaveLineIndicator indicator = new WaveLineIndicator(context, R.drawable.icon_new_wave);
        // Zero offset keeps the wave image against the navigator's bottom edge.
        indicator.setYOffset(ScreenUtils.dp2px(0));
        return indicator;
    }

    public void setDarkMode(boolean darkMode) {
        // Returning early on an unchanged value avoids rebuilding every title view for nothing.
        if (this.darkMode == darkMode) {
            return;
        }

        this.darkMode = darkMode;
        // Rebuilding calls getTitleView again for each tab, so colour fields changed before this
        // call show up on the new views.
        notifyDataSetChanged();
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int index);
    }
}
