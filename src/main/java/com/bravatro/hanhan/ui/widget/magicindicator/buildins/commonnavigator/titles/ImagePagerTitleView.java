/*
 * Image tab title that shows its state only through its background colour: onSelected paints the
 * selected colour, onDeselected the normal one, and scroll progress is ignored.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.widget.ImageView;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Image title (e.g. a face set tab): its background takes the selected or the normal colour.
 */
public class ImagePagerTitleView extends ImageView implements IPagerTitleView {
    /**
     * Both colours default to 0, a transparent background, until set.
     */
    private int mSelectedColor;
    private int mNormalColor;

    public ImagePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setBackgroundColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setBackgroundColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * Stored only; the background changes on the next onSelected or onDeselected call.
     */
    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
