// Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: a ViewPager that pages its adapter,
// advances every play delay while playing, and shows a HintView at the bottom.
package com.jude.rollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {
    private final ViewPager mViewPager;
    private View mHintView;
    private int delay;
    private int animationDuration;
    private boolean playing;
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter == null || adapter.getCount() <= 1 || delay <= 0) {
                playing = false;
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next);
            postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null) ((HintView) mHintView).setCurrent(position % Math.max(1, realCount()));
            }
        });
    }

    private int realCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) return 0;
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter && realCount() > 1) {
            int half = Integer.MAX_VALUE / 2;
            mViewPager.setCurrentItem(half - half % realCount(), false);
        }
        notifyDataChanged();
    }

    /** Rebuilds the hint for the adapter's current page count and restarts playing. */
    public void notifyDataChanged() {
        if (mHintView != null) {
            ((HintView) mHintView).initView(realCount(), 1);
            ((HintView) mHintView).setCurrent(mViewPager.getCurrentItem() % Math.max(1, realCount()));
        }
        pause();
        resume();
    }

    public void setHintView(HintView hintView) {
        if (mHintView != null) removeView(mHintView);
        if (!(hintView instanceof View)) {
            mHintView = null;
            return;
        }
        mHintView = (View) hintView;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mHintView, lp);
        notifyDataChanged();
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        if (mHintView != null) mHintView.setPadding(left, top, right, bottom);
    }

    public void setPlayDelay(int delay) {
        this.delay = delay;
        pause();
        resume();
    }

    /**
     * The duration is only stored in this stub and no page change ever uses it, unlike
     * RollViewPager, which applies it to the ViewPager's scroll animation between pages.
     */
    public void setAnimationDurtion(int duration) {
        animationDuration = duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
        removeCallbacks(playTask);
    }

    public void resume() {
        if (playing || delay <= 0 || realCount() <= 1) return;
        playing = true;
        postDelayed(playTask, delay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(playTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && playing) {
            removeCallbacks(playTask);
            postDelayed(playTask, delay);
        }
        return super.dispatchTouchEvent(ev);
    }
}
