/*
 * Draws one drawable, by default icon_new_wave, bottom-aligned and centred on mCenterX.
 * onPageScrolled sets that centre by blending the horizontal centres of the current and next
 * titles, taken from the list given by onPositionDataProvide. Selection and state callbacks do
 * nothing here, because the navigator also sends onPageScrolled with offset 0.
 */
package com.bravatro.hanhan.ui.widget.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Wave image under the centre of the selected title, sliding with the pager.
 */
public class WaveLineIndicator extends View implements IPagerIndicator {
    private final Drawable mDrawable;
    private List<PositionData> mPositionDataList;
    private float mYOffset;
    /**
     * Below zero means no position has arrived yet, so nothing is drawn.
     */
    private float mCenterX = -1;

    public WaveLineIndicator(Context context) {
        this(context, R.drawable.icon_new_wave);
    }

    public WaveLineIndicator(Context context, @DrawableRes int resId) {
        super(context);
        mDrawable = ContextCompat.getDrawable(context, resId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDrawable == null || mCenterX < 0) {
            return;
        }
        // A drawable without an intrinsic size falls back to 16dp by 4dp.
        int w = mDrawable.getIntrinsicWidth() > 0 ? mDrawable.getIntrinsicWidth() : (int) (16 * getResources().getDisplayMetrics().density);
        int h = mDrawable.getIntrinsicHeight() > 0 ? mDrawable.getIntrinsicHeight() : (int) (4 * getResources().getDisplayMetrics().density);
        int left = (int) (mCenterX - w / 2f);
        // mYOffset lifts the image off the view's bottom edge.
        int bottom = (int) (getHeight() - mYOffset);
        mDrawable.setBounds(left, bottom - h, left + w, bottom);
        mDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        // Past the last title this is an imagined slot of equal width, so the centre can keep
        // moving.
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        // A current centre of 100, a next centre of 300 and offset 0.25 give a centre of 150.
        mCenterX = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}
