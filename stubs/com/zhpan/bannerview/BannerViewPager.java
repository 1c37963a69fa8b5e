// Stand-in for zhpan BannerViewPager (com.zhpan.bannerview), which no registry serves: a ViewPager2 that pages the
// adapter's items (looping and auto-playing when asked) with an IndicatorView over it.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicatorView;
    private final IndicatorOptions mIndicatorOptions = new IndicatorOptions();
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T, VH> mBannerAdapter;
    private OnPageClickListener mOnPageClickListener;
    private int pageStyle;
    private int interval = 3000;
    private int scrollDuration;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean looping;
    private int pageMargin;
    private int revealLeft;
    private int revealRight;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBannerAdapter == null || mBannerAdapter.mList.size() <= 1) {
                looping = false;
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next >= mBannerAdapter.getItemCount() ? 0 : next, true);
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorOptions.setSliderColor(0x80FFFFFF, 0xFFFFFFFF);
        mIndicatorOptions.setSliderWidth(8 * density);
        mIndicatorOptions.setSliderGap(8 * density);
        mIndicatorView = new IndicatorView(context);
        mIndicatorView.setIndicatorOptions(mIndicatorOptions);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * density);
        addView(mIndicatorView, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                mIndicatorView.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    private int realPosition(int position) {
        return mBannerAdapter == null ? position : mBannerAdapter.getRealPosition(position);
    }

    // ---- configuration ----

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mBannerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mBannerAdapter != null) mBannerAdapter.mPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T, VH> setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        revealLeft = leftRevealWidth;
        revealRight = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        mIndicatorOptions.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        mIndicatorOptions.setSliderWidth(normalRadius * 2, checkedRadius * 2);
        mIndicatorView.notifyDataChanged();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorOptions.setSliderWidth(normalWidth, checkedWidth);
        mIndicatorView.notifyDataChanged();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        mIndicatorOptions.setSliderHeight(height);
        mIndicatorView.notifyDataChanged();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.setSliderColor(normalColor, checkedColor);
        mIndicatorView.invalidate();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        MarginLayoutParams lp = (MarginLayoutParams) mIndicatorView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        mIndicatorView.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        mIndicatorView.setVisibility(visibility);
        return this;
    }

    // ---- data ----

    public void create() {
        create(new ArrayList<T>());
    }

    public void create(List<T> data) {
        if (mBannerAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        RecyclerView inner = (RecyclerView) mViewPager.getChildAt(0);
        if (pageStyle != 0 || revealLeft != 0 || revealRight != 0) {
            inner.setPadding(revealLeft + pageMargin, 0, revealRight + pageMargin, 0);
            inner.setClipToPadding(false);
        }
        if (pageMargin != 0) mViewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        mBannerAdapter.mPageClickListener = mOnPageClickListener;
        mViewPager.setAdapter(mBannerAdapter);
        refreshData(data);
    }

    public void refreshData(List<T> list) {
        if (mBannerAdapter == null) return;
        stopLoop();
        mBannerAdapter.isCanLoop = canLoop;
        mBannerAdapter.setData(list);
        mBannerAdapter.notifyDataSetChanged();
        int size = mBannerAdapter.mList.size();
        mIndicatorOptions.setPageSize(size);
        mIndicatorOptions.setCurrentPosition(0);
        mIndicatorView.notifyDataChanged();
        int start = canLoop && size > 1 ? BaseBannerAdapter.MAX_VALUE / 2 - (BaseBannerAdapter.MAX_VALUE / 2) % size : 0;
        mViewPager.setCurrentItem(start, false);
        startLoop();
    }

    public List<T> getData() {
        return mBannerAdapter == null ? new ArrayList<T>() : mBannerAdapter.getData();
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        int current = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(current + item - realPosition(current), true);
    }

    // ---- loop ----

    public void startLoop() {
        if (looping || !autoPlay || mBannerAdapter == null || mBannerAdapter.mList.size() <= 1) return;
        looping = true;
        postDelayed(loopRunnable, interval);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopRunnable);
    }

    public void onResume() {
        startLoop();
    }

    public void onPause() {
        stopLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** A banner spans the width it is offered: its ViewPager2's pages fill it and have no width of their own. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }
}
