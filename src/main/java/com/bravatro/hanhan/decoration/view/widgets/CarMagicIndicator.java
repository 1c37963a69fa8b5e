/*
 * Adapter that feeds a CommonNavigator tab bar from a list of TabInfo, producing one badge-capable
 * title view per tab and a single line indicator. Styling lives in fields set by the constructor's
 * defaults or by the public setters. getTitleView and getIndicator read those fields only when a
 * view is built, so setters must run before the navigator asks for views, and later changes do not
 * reach views that already exist. Tab clicks are reported through OnItemSelectListener with the
 * tab's index.
 */
package com.bravatro.hanhan.decoration.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.xchat_android_core.home.bean.TabInfo;

import java.util.List;

public class CarMagicIndicator extends CommonNavigatorAdapter {
    public Context mContext;
    public List<TabInfo> mTitleList;
    /**
     * Bottom margin for the indicator's layout params, applied as given with no unit conversion.
     */
    public int mBottomMargin;

    public int mColor = 0;
    /**
     * Line height, round radius and line width hold values already passed through
     * ScreenUtils.dp2px in their setters, while text size and colors are stored as given.
     */
    public float mLineHeight = 0;
    public float mRoundRadius = 0;
    public float mLineWidth = 0;
    public float mTextSize = 0;
    public int mSelectedColor = 0;
    public int mNormalColor = 0;

    public OnItemSelectListener mOnItemSelectListener;

    public CarMagicIndicator(Context context, List<TabInfo> titleList, int bottomMargin) {
        mContext = context;
        mTitleList = titleList;
        mBottomMargin = bottomMargin;
        // Defaults: the line color comes from a hex literal, the line is 3 high and 23 wide with a
        // radius of 1.5 (all before dp2px conversion), text size is 16, and the selected and
        // normal colors come from resources.
        setColor(Color.parseColor("#262626"));
        setLineHeight(3);
        setRoundRadius(1.5f);
        setLineWidth(23);
        setTextSize(16);
        setSelectedColor(ContextCompat.getColor(mContext,R.color.color_262626));
        setmNormalColor(ContextCompat.getColor(mContext,R.color.color_bfbfbf));
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs rather than failing.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final BadgeScaleTransitionPagerTitleView titleView = new BadgeScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(mNormalColor);
        titleView.setSelectedColor(mSelectedColor);
        titleView.setMinScale(1.0f);
        titleView.setTextSize(mTextSize);
        titleView.setText(mTitleList.get(index).getName());
        // Only the tab whose name equals this literal gets its badge id changed to
        // car_badge_garage, so that one badge can be found by its own id while the badges of the
        // other tabs keep car_badge.
        if (mTitleList.get(index).getName().equals("车库")){
            View v = titleView.findViewById(R.id.car_badge);
            v.setId(R.id.car_badge_garage);
        }

        // Each listener captures its own index, and if no listener is set, a click does nothing
        // here.
        titleView.setOnClickListener(v -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(mLineHeight);
        indicator.setRoundRadius(mRoundRadius);
        indicator.setLineWidth(mLineWidth);
        indicator.setColors(mColor);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = mBottomMargin;
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = (float) ScreenUtils.dp2px(lineHeight);
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = (float) ScreenUtils.dp2px(roundRadius);
    }

    public void setTextSize(float textSize){
        mTextSize = textSize;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = (float) ScreenUtils.dp2px(lineWidth);
    }

    public void setSelectedColor(int selectedColor){
        mSelectedColor = selectedColor;
    }

    public void setmNormalColor(int mNormalColor){
        this.mNormalColor = mNormalColor;
    }
    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }
}
