/*
 * Builds a room message tab strip from names given as varargs, with scaling white titles and a
 * white rounded line indicator sized in dp. Taps are passed by index to the listener set through
 * setOnTabItemSelectListener. The title at index 1 is kept in playListTitle, so setPlayListNum can
 * rewrite its text with a count after the strip is built.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.Locale;

public class RoomMsgIndicatorAdapter extends CommonNavigatorAdapter {
    public OnTabItemSelectListener listener;
    public String[] mTitleList;
    /**
     * Set only when getTitleView builds index 1. It is null before that and is replaced if that
     * title is built again.
     */
    public ScaleTransitionPagerTitleView playListTitle;

    public RoomMsgIndicatorAdapter(String... names) {
        this.mTitleList = names;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // #73ffffff is white with alpha 0x73 out of 0xFF, about 45% opaque, used for unselected
        // tabs.
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#73ffffff"));
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ffffffff"));
        int padding = ScreenUtils.dp2px(8);
        colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
        colorTransitionPagerTitleView.setTextSize(16);
        colorTransitionPagerTitleView.setMinScale(0.8f);
        colorTransitionPagerTitleView.setText(mTitleList[index]);
        colorTransitionPagerTitleView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onTabItemSelect(index);
            }
        });
        if (index == 1) {
            // A rebuilt title starts again from mTitleList[1], so the count has to be reapplied
            // through setPlayListNum.
            playListTitle = colorTransitionPagerTitleView;
        }
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int selectedColor = Color.parseColor("#FFFFFF");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Every size here goes through dp2px, so on any density the line is 12 dp wide and 3 dp
        // high with a 3 dp corner radius.
        indicator.setLineHeight(ScreenUtils.dp2px(3));
        indicator.setRoundRadius(ScreenUtils.dp2px(3));
        indicator.setLineWidth(ScreenUtils.dp2px(12));
        int top = ScreenUtils.dp2px(4);
        indicator.setColors(selectedColor);
        // The 4 dp bottom margin lifts the line above the bottom edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.bottomMargin = top;
        indicator.setLayoutParams(params);
        return indicator;
    }

    public void setPlayListNum(int playListNum) {
        // A call made before the second title exists is dropped, not stored for later.
        if (playListTitle != null) {
            // For example, setPlayListNum(5) shows "播放列表(5)", with the digits formatted for the
            // default locale.
            playListTitle.setText(String.format(Locale.getDefault(), "播放列表(%d)", playListNum));
        }
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }
}
