/*
 * Supplies tab title views and a line indicator for a pager navigator built from the gift panel's
 * title list. A red dot can appear on two tabs: the last one (backpack) and the third from last
 * (exclusive). The exclusive dot starts from a stored preference that defaults to true. The
 * backpack dot is pushed in through setBackpackRedTip, which rebuilds the titles. Tapping or
 * selecting a dotted tab hides the dot and records this in shared preferences, and every tap is
 * also forwarded to the tab listener.
 */
package com.bravatro.hanhan.avroom.gift;

import android.content.Context;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.RedTipPagerTitleView;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

import java.util.List;

public class GiftIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Special tab positions come from the list size. With 5 titles, index 4 is backpack and index
     * 2 is exclusive. With fewer than 3 titles the exclusive index is negative and never matches.
     */
    public List<? extends GiftPanel.ITitle> titleList;
    public Context context;
    public boolean isShowBackpackRedTip = false ;
    public boolean showExclusiveRedTip;
    public GiftIndicatorAdapter(Context context, List<? extends GiftPanel.ITitle> titleList) {
        this.context = context;
        this.titleList = titleList;
        // The cast expects the stored value to be a Boolean. The default of true shows the dot
        // until it is first cleared.
        showExclusiveRedTip = (Boolean) SharedPreferenceUtils.get("gift_exclusive_indicator_red_tip", true);
    }

    @Override
    public int getCount() {
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        RedTipPagerTitleView titleView = new RedTipPagerTitleView(context);
        titleView.setText(titleList.get(index).getTitle());
        titleView.setTextSize(13);
        titleView.setSelectedColor(0xFFFFFFFF);
        titleView.setNormalColor(context.getResources().getColor(R.color.white_op_40));
        int height = ScreenUtils.dp2px(15);
        titleView.setPadding(height, 0,height,0);
        // The listener is told of every tap, and this happens before the backpack dot is handled.
        titleView.setOnClickListener(v -> {
            if (onTabItemSelectListener != null) {
                onTabItemSelectListener.onTabItemSelect(index);
            }
            if (index == titleList.size() - 1 && titleView.isRedTipVisible()) {
                isShowBackpackRedTip = false ;
                titleView.setGoneRedTip();
                // The backpack key stores the time the dot was cleared, not a flag like the
                // exclusive key.
                SharedPreferenceUtils.put("gift_backpack_indicator_red_tip", System.currentTimeMillis());
            }
        });
        // A tab can become selected without a tap, for example by paging, so the dot clearing is
        // repeated here. Only the exclusive case stores false under its key.
        titleView.setOnStateListener(new RedTipPagerTitleView.OnStateListener() {
            @Override
            public void onSelected(RedTipPagerTitleView view, int pos) {
                if(pos == titleList.size() - 1 && view.isRedTipVisible()) {
                    isShowBackpackRedTip = false ;
                    view.setGoneRedTip();
                    SharedPreferenceUtils.put("gift_backpack_indicator_red_tip", System.currentTimeMillis());
                } else if(pos == titleList.size() - 3 && view.isRedTipVisible()) {
                    showExclusiveRedTip = false;
                    view.setGoneRedTip();
                    SharedPreferenceUtils.put("gift_exclusive_indicator_red_tip", false);
                }
            }

            @Override
            public void onDeselected() {

            }
        });
        //小红点
        if((index == titleList.size() - 1 && isShowBackpackRedTip)
                ||(titleList.size() - 3 == index && showExclusiveRedTip)) {
            //背包
            titleView.setShowRedTip();
        }else {
            titleView.setGoneRedTip();
        }
        return titleView;
    }
    /**
     * notifyDataSetChanged rebuilds the title views, and the new flag takes effect when
     * getTitleView runs again.
     */
    public void setBackpackRedTip(boolean showRedTip) {
        isShowBackpackRedTip = showRedTip;
        notifyDataSetChanged();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);

        indicator.setMode(2);
        indicator.setLineWidth(ScreenUtils.dp2px(12));
        indicator.setLineHeight(ScreenUtils.dp2px(2));
        indicator.setRoundRadius(ScreenUtils.dp2px(1));
        indicator.setYOffset(ScreenUtils.dp2px(4));
        indicator.setColors(context.getResources().getColor(R.color.white));
        return indicator;
    }

    /**
     * Optional. While it is null, taps still clear the backpack dot but notify no one.
     */
    public OnTabItemSelectListener onTabItemSelectListener ;
    public void setOnTabItemSelectListener(OnTabItemSelectListener onTabItemSelectListener) {
        this.onTabItemSelectListener = onTabItemSelectListener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

}
