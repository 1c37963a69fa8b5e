/*
 * A tab indicator that slides a pointer image beneath the tab strip as pages scroll. The navigator
 * must first pass tab bounds through onPositionDataProvide; until then, scroll callbacks do
 * nothing. On each scroll, the pointer is centred between the current and next tab, blended by the
 * scroll offset, and moved with translationX. The image is added as a child lazily, on the first
 * scroll that has data.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.FragmentContainerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class ImageViewPagerIndicator extends FrameLayout implements IPagerIndicator {

    /**
     * These are the tab bounds from the navigator. They are null until provided and are kept as
     * the same list reference.
     */
    public List<PositionData> mPositionDataList;
    public ImageView mImageView;
    public Interpolator mStartInterpolator = new LinearInterpolator();
    public Interpolator mEndInterpolator = new LinearInterpolator();
    /**
     * This is the distance from the bottom edge used for the rectangle's top and bottom. It stays
     * 0 unless set from outside.
     */
    public float mYOffset;
    /**
     * This is the width used to centre the pointer on a tab, set to 5dp in init.
     */
    public int mImageWidth;
    public int mImageHeight;
    public RectF mLineRect = new RectF();
    public ImageViewPagerIndicator(Context context) {
        super(context);
        init(context);
    }
    public final void init(Context context) {
        // The rectangle uses these sizes, while the ImageView itself is wrap_content.
        mImageHeight = ScreenUtils.dp2px( 20);
        mImageWidth = ScreenUtils.dp2px(5);
        mImageView = new ImageView(context);
        mImageView.setImageResource(R.drawable.ic_party_indicator_pointer );
        FrameLayout.LayoutParams flp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom gravity fixes the image vertically. Horizontal placement comes only from the
        // translation set in onPageScrolled.
        flp.gravity = Gravity.BOTTOM;
        mImageView.setLayoutParams(flp);

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        // Example: a tab with mLeft 100 and width 60, and an image width of 10, gives leftX = 100
        // + 25 = 125 and rightX = 135.
        float leftX = current.mLeft + (current.width() - mImageWidth) / 2;
        float nextLeftX = next.mLeft + (next.width() - mImageWidth) / 2;
        float rightX = current.mLeft + (current.width() + mImageWidth) / 2;
        float nextRightX = next.mLeft + (next.width() + mImageWidth) / 2;

        // Continuing the example, if the next tab has mLeft 160 and width 80, nextLeftX is 195. At
        // offset 0.5 with the linear interpolator, left = 125 + 70 × 0.5 = 160.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right= rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        mLineRect.top = getHeight() - mImageHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;

        // The image is added only while there are no children, so it is attached once.
        if (getChildCount() == 0) {
            addView(mImageView);
        }
        // Only the left edge is applied. The top and bottom of mLineRect do not move the image.
        mImageView.setTranslationX(mLineRect.left);
    }

    /**
     * Selection and state changes are ignored; the pointer follows scroll callbacks alone.
     */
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

}
