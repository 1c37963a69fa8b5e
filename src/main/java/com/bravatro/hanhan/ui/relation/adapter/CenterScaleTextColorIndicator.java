/*
 * Supplies a CommonNavigator with one ScaleTransitionPagerTitleView for each string in mTitleList
 * and a single rounded LinePagerIndicator. The style fields are read only when the navigator asks
 * for views. Of the setters, only setColor calls notifyDataSetChanged, so the others affect only
 * views built after they are called. A click on a tab is forwarded by its index to the registered
 * OnItemSelectListener.
 */
package com.bravatro.hanhan.ui.relation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class CenterScaleTextColorIndicator extends CommonNavigatorAdapter {
    private List<String> mTitleList;
    /**
     * Normal and selected colors start out equal, so titles show no color change between states
     * until setColor is called.
     */
    private int normalColor = Color.parseColor("#262626");
    private int selectedColor = Color.parseColor("#262626");
    private int indicatorColor = Color.parseColor("#5D92FF");
    private OnItemSelectListener mListener;
    private int mIndicatorMarginBottom = 0;
    private float mTextSize = 16;
    private int mHorizontalPadding = 0;
    /**
     * This is 20dp converted to pixels once, when the adapter is constructed.
     */
    private int mLineWidth = ScreenUtils.dp2px(20);

    public CenterScaleTextColorIndicator(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs, so getTitleView is never asked for an index in
        // that case.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        scaleTransitionPagerTitleView.setNormalColor(normalColor);
        scaleTransitionPagerTitleView.setSelectedColor(selectedColor);
        scaleTransitionPagerTitleView.setPadding(mHorizontalPadding, 0, mHorizontalPadding, 0);

        scaleTransitionPagerTitleView.setTextSize(mTextSize);
        scaleTransitionPagerTitleView.setMinScale(0.8f);
        // The index comes from the navigator and stays within 0 to getCount() - 1.
        scaleTransitionPagerTitleView.setText(mTitleList.get(index));
        // The index is captured per view, but mListener is read at click time. A listener set
        // after the views exist therefore still receives clicks.
        scaleTransitionPagerTitleView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onTabItemSelect(index);
                    }
                }
        );
        return scaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Exact mode draws the line at mLineWidth instead of matching the title width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The same 3dp pixel value is used for both the line height and the corner radius.
        float dp3 = ScreenUtils.dp2px(3);
        linePagerIndicator.setLineHeight(dp3);
        linePagerIndicator.setRoundRadius(dp3);
        linePagerIndicator.setLineWidth(mLineWidth);
        linePagerIndicator.setColors(indicatorColor);
        // The indicator fills its parent with bottom gravity, so bottomMargin raises the line by
        // mIndicatorMarginBottom pixels from the bottom edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = mIndicatorMarginBottom;

        linePagerIndicator.setLayoutParams(layoutParams);
        return linePagerIndicator;
    }

    public void setOnTabItemSelectListener(OnItemSelectListener listener) {
        this.mListener = listener;
    }

    public void setColor(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        // This is the only setter that refreshes views that already exist.
        notifyDataSetChanged();
    }

    /**
     * The value is in pixels and is read only in getIndicator.
     */
    public void setIndicatorMarginBottom(int indicatorMarginBottom) {
        this.mIndicatorMarginBottom = indicatorMarginBottom;
    }

    public void setLineWidth(int width) {
        mLineWidth = width;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.mHorizontalPadding = horizontalPadding;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    /**
     * This is the callback type accepted by setOnTabItemSelectListener; it receives the index of
     * the clicked title.
     */
    public interface OnItemSelectListener {
        void onTabItemSelect(int index);
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int index);

    }
}
