/*
 * Builds a pager tab title that pairs a scale-transition text view with a small badge dot, both
 * inside one RelativeLayout. All three constructors lead to init, which creates both children and
 * places them by id. The navigator drives the tab through the IPagerTitleView callbacks, and each
 * callback and text setter is passed unchanged to the inner title view, so this wrapper adds only
 * the badge. The badge starts hidden, and callers find it by its id to change its visibility.
 */
package com.bravatro.hanhan.decoration.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgeScaleTransitionPagerTitleView extends RelativeLayout implements IPagerTitleView {

    public Context mContext;

    /**
     * Inner title view, created in init, which receives all pager callbacks and text styling.
     */
    public ScaleTransitionPagerTitleView mPagerTitleView;

    /**
     * Badge dot, sized 20 by 20 pixels and kept GONE until a caller shows it.
     */
    public View mBadge;
    
    public BadgeScaleTransitionPagerTitleView(Context context) {
        this(context, null);
    }

    public BadgeScaleTransitionPagerTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeScaleTransitionPagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        mContext = context;
        mPagerTitleView = new ScaleTransitionPagerTitleView(mContext);

        LayoutParams params = new LayoutParams(20, 20);
        mBadge = new View(mContext);
        mBadge.setBackground(mContext.getResources().getDrawable(R.drawable.bg_car_tab_badge));
        // The badge is added before the title view yet can still align to car_indicator, because
        // RelativeLayout resolves sibling rules by id rather than by the order views are added;
        // the title view gets that id below.
        params.addRule(ALIGN_RIGHT, R.id.car_indicator);
        params.leftMargin = 10;
        params.addRule(CENTER_VERTICAL, 1);
        mBadge.setLayoutParams(params);
        mBadge.setId(R.id.car_badge);
        mBadge.setVisibility(GONE);
        addView(mBadge);

        LayoutParams params3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params3.addRule(CENTER_IN_PARENT);
        mPagerTitleView.setLayoutParams(params3);
        mPagerTitleView.setId(R.id.car_indicator);
        addView(mPagerTitleView);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mPagerTitleView.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mPagerTitleView.onDeselected(index, totalCount);
    }
    
    public void setMinScale(float minScale) {
        mPagerTitleView.setMinScale(minScale);
    }

    public void setNormalColor(int color) {
        mPagerTitleView.setNormalColor(color);
    }

    public void setSelectedColor(int color) {
        mPagerTitleView.setSelectedColor(color);
    }

    public void setTextSize(float textSize){
        mPagerTitleView.setTextSize(textSize);
    }
    public void setText(String text){
        mPagerTitleView.setText(text);
    }
}
