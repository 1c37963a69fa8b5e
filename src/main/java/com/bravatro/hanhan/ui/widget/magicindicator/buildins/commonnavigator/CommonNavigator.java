/*
 * Builds a row of title views and an indicator from a CommonNavigatorAdapter, then keeps them in
 * step with the pager. init rebuilds everything; it runs on attach and on each adapter change
 * through mObserver. In adjust mode the titles share the width by weight; otherwise they sit in a
 * HorizontalScrollView. After each layout, onLayout records every title's bounds in
 * mPositionDataList and hands that same list to the indicator. Pager callbacks then blend the two
 * titles around the offset, move the indicator and scroll the row, while mCurrentIndex and
 * mScrollState decide when titles snap to their settled look. The flag setters are read only by
 * init and its helpers, so they take effect at the next rebuild.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.bravatro.hanhan.ui.widget.MagicIndicatorWrapper;
import com.bravatro.hanhan.ui.widget.magicindicator.abs.IPagerNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.RedTipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigator of tab titles from a CommonNavigatorAdapter, with an indicator under (or over) them.
 * The titles scroll sideways unless adjust mode spreads them over the width.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;

    /**
     * Read only when views are built, so a change shows after the next rebuild.
     */
    private boolean mAdjustMode;
    private boolean mSkimOver;
    private boolean mFollowTouch = true;
    private boolean mIndicatorOnTop;
    private boolean mTitleAlignBottom;
    /**
     * Share of the spare width left of a title when the row scrolls to it; 0.5 centres the title.
     */
    private float mScrollPivotX = 0.5f;
    private int mLeftPadding;
    private int mRightPadding;

    /**
     * The page last selected; titles are reset to it when scrolling stops.
     */
    private int mCurrentIndex;
    /**
     * The last state reported by the pager; 0 is idle.
     */
    private int mScrollState;
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * The adapter's notifications land here and rebuild the whole navigator.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged() {
        // Goes through the adapter so that mObserver triggers the rebuild.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private int getTotalCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void init() {
        removeAllViews();
        // Cleared so that adjust mode, which has no scroll view, skips all scrolling below.
        mScrollView = null;
        ViewGroup root;
        if (mAdjustMode) {
            root = this;
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            // Fill viewport stretches the content when the titles are narrower than the navigator.
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout content = new FrameLayout(getContext());
            mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root = content;
        }
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        mTitleContainer.setGravity(mTitleAlignBottom ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
        mIndicatorContainer = new FrameLayout(getContext());
        // In adjust mode the container must fill the width for the weights to share it.
        int width = mAdjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutParams titleParams = new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // FrameLayout draws its children in order, so whichever container is added second is drawn
        // over the other.
        if (mIndicatorOnTop) {
            root.addView(mTitleContainer, titleParams);
            root.addView(mIndicatorContainer, indicatorParams);
        } else {
            root.addView(mIndicatorContainer, indicatorParams);
            root.addView(mTitleContainer, titleParams);
        }
        initTitlesAndIndicator();
        requestLayout();
    }

    private void initTitlesAndIndicator() {
        int count = getTotalCount();
        // Keeps the selection within the new count: index 5 with 3 titles becomes 2, and with no
        // titles becomes 0.
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        // With no adapter the count is 0, so this loop never touches the adapter.
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                View view = (View) title;
                int height = mTitleAlignBottom ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    lp = new LinearLayout.LayoutParams(0, height);
                    lp.weight = mAdapter.getTitleWeight(getContext(), i);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                }
                // A non-null default from the adapter replaces the computed params for every
                // title.
                LinearLayout.LayoutParams defLp = mAdapter.getDefLayoutParams();
                mTitleContainer.addView(view, defLp != null ? defLp : lp);
            }
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Puts each title into its selected or unselected end state at once.
        dispatchSelection(mCurrentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Title bounds exist only after layout, so the position data is rebuilt on each pass.
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // The indicator is snapped to the current page only when idle; during a drag, the scroll
        // callbacks place it.
        if (mScrollState == 0) {
            onPageSelectedIndicator(mCurrentIndex);
            if (mIndicator != null) {
                mIndicator.onPageScrolled(mCurrentIndex, 0.0f, 0);
            }
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        // One entry per page even when a title is not a View, keeping indices equal to page
        // positions; such entries keep their default values.
        for (int i = 0, j = getTotalCount(); i < j; i++) {
            PositionData data = new PositionData();
            View v = mTitleContainer.getChildAt(i);
            if (v != null) {
                data.mLeft = v.getLeft();
                data.mTop = v.getTop();
                data.mRight = v.getRight();
                data.mBottom = v.getBottom();
                if (v instanceof IMeasurablePagerTitleView) {
                    IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) v;
                    data.mContentLeft = view.getContentLeft();
                    data.mContentTop = view.getContentTop();
                    data.mContentRight = view.getContentRight();
                    data.mContentBottom = view.getContentBottom();
                } else {
                    // Without content bounds, the whole title counts as content.
                    data.mContentLeft = data.mLeft;
                    data.mContentTop = data.mTop;
                    data.mContentRight = data.mRight;
                    data.mContentBottom = data.mBottom;
                }
            }
            mPositionDataList.add(data);
        }
    }

    private void onPageSelectedIndicator(int index) {
        if (mIndicator != null) {
            mIndicator.onPageSelected(index);
        }
    }

    private void dispatchSelection(int index) {
        int count = getTotalCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) continue;
            if (i == index) {
                // A percentage of 1.0 pushes the title fully into its entered or left look.
                title.onEnter(i, count, 1.0f, false);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1.0f, false);
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        int count = getTotalCount();
        // Offset 0 means the pager rests exactly on position, and the last page has no next title
        // to blend with.
        if (positionOffset > 0 && position + 1 < count) {
            IPagerTitleView current = getPagerTitleView(position);
            IPagerTitleView next = getPagerTitleView(position + 1);
            // With page 2 selected, dragging toward 3 gives position 2, so true; dragging toward 1
            // gives position 1, so false.
            boolean leftToRight = position >= mCurrentIndex;
            if (current != null) current.onLeave(position, count, positionOffset, leftToRight);
            if (next != null) next.onEnter(position + 1, count, positionOffset, leftToRight);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Interpolates the row's scroll between the targets of the two titles; on the final page
        // nextIndex stays at the last title.
        if (mScrollView != null && mFollowTouch && !mPositionDataList.isEmpty() && position >= 0 && position < mPositionDataList.size()) {
            int nextIndex = Math.min(mPositionDataList.size() - 1, position + 1);
            float currentX = scrollTargetOf(mPositionDataList.get(position));
            float nextX = scrollTargetOf(mPositionDataList.get(nextIndex));
            mScrollView.scrollTo((int) (currentX + (nextX - currentX) * positionOffset), 0);
        }
    }

    private float scrollTargetOf(PositionData data) {
        // With pivot 0.5, a scroll view 400 wide and a title at 600 with width 100, the target is
        // 450, so the title sits centred at 600 to 700 in the window 450 to 850.
        // HorizontalScrollView clamps targets that are out of range.
        return data.mLeft - (mScrollView.getWidth() - data.width()) * mScrollPivotX;
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null) {
            return;
        }
        mCurrentIndex = position;
        dispatchSelection(position);
        onPageSelectedIndicator(position);
        // A jump made without a drag arrives while idle, so the indicator must be placed here.
        if (mIndicator != null && mScrollState == 0) {
            mIndicator.onPageScrolled(position, 0.0f, 0);
        }
        // While following touch during a drag, onPageScrolled already moves the row, so the smooth
        // scroll runs only when idle or with following off.
        if (mScrollView != null && !mPositionDataList.isEmpty() && position >= 0 && position < mPositionDataList.size()
                && (!mFollowTouch || mScrollState == 0)) {
            mScrollView.smoothScrollTo((int) scrollTargetOf(mPositionDataList.get(position)), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        // Once scrolling stops, the partial enter and leave percentages are replaced by the
        // settled look of mCurrentIndex.
        if (state == 0 && mAdapter != null) {
            dispatchSelection(mCurrentIndex);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // Null until init has built the container.
        if (mTitleContainer == null) {
            return null;
        }
        View view = mTitleContainer.getChildAt(index);
        // Also null for out-of-range indices and for children that are not titles.
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    /** Red point over a title: state 1 shows it, any other state hides it. */
    public void setRedPointStateByPosition(int position, int state) {
        IPagerTitleView title = getPagerTitleView(position);
        if (title instanceof MagicIndicatorWrapper) {
            ((MagicIndicatorWrapper) title).setPointVisibility(state == 1 ? View.VISIBLE : View.GONE);
        } else if (title instanceof RedTipPagerTitleView) {
            if (state == 1) {
                ((RedTipPagerTitleView) title).setShowRedTip();
            } else {
                ((RedTipPagerTitleView) title).setGoneRedTip();
            }
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The same adapter keeps the observer and the views.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            // Registered before notifying, so the adapter's notification can reach mObserver and
            // rebuild.
            mAdapter.notifyDataSetChanged();
        } else {
            // A null adapter still rebuilds, leaving empty containers.
            init();
        }
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public boolean isSkimOver() {
        return mSkimOver;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        mIndicatorOnTop = indicatorOnTop;
    }

    public boolean isTitleAlignBottom() {
        return mTitleAlignBottom;
    }

    public void setTitleAlignBottom(boolean titleAlignBottom) {
        mTitleAlignBottom = titleAlignBottom;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }
}
