/*
 * Builds a top message tab strip of scaling titles that turn from muted purple to white when
 * selected. The title at selectedPos is drawn in fake bold, and the strip uses a wave-line
 * indicator drawn from the icon_new_wave drawable. Taps are passed by index to the listener set
 * through setOnTabItemSelectListener.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.WaveLineIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class MsgRootTopIndicatorAdapter extends CommonNavigatorAdapter {
    public OnTabItemSelectListener listener;
    public List<String> mTitleList;
    /**
     * Read only while a title is being built, so a new value changes the bold state only on titles
     * created after it is set.
     */
    public int selectedPos = 0;

    public MsgRootTopIndicatorAdapter(List<String> titles) {
        this.mTitleList = titles;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView magicPagerTitle = new ScaleTransitionPagerTitleView(context);
        magicPagerTitle.setNormalColor(Color.parseColor("#887AAE"));
        magicPagerTitle.setSelectedColor(Color.parseColor("#FFFFFF"));
        int padding = ScreenUtils.dp2px(10);
        magicPagerTitle.setPadding(padding, 0, padding, 0);
        magicPagerTitle.setTextSize(20);
        TextPaint textPaint = magicPagerTitle.getPaint();
        // Fake bold thickens the glyph strokes on the paint itself, so no bold typeface is needed.
        if (index == selectedPos) {
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setFakeBoldText(false);
        }
        magicPagerTitle.setMinScale(0.8f);
        // index runs from 0 to getCount() - 1; a null list yields no titles at all.
        magicPagerTitle.setText(mTitleList.get(index));
        magicPagerTitle.setOnClickListener(v -> {
            if (null != listener) {
                listener.onTabItemSelect(index);
            }
        });
        return magicPagerTitle;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WaveLineIndicator magicIndicator = new WaveLineIndicator(context, R.drawable.icon_new_wave);
        // dp2px(0) is 0, so the wave stays at the indicator's own vertical position.
        magicIndicator.setYOffset(ScreenUtils.dp2px(0));
        return magicIndicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }
}
