/*
 * Animates queued views across the strip one at a time in a single lane at a fixed dp speed.
 * addText and loop-mode requeueing feed mQueue, which is trimmed from its oldest end to mMaxCache.
 * launchNext starts one ValueAnimator per view and holds mLaneBusy until that view and the gap are
 * fully on screen, so consecutive bullets keep at least the gap between them. mRunning tracks the
 * live animators for pause, resume and gc.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Bullet (danmaku) strip: added views cross it one after another from right to left. In loop
 * mode a view that has crossed queues up again; at most maxCache views wait.
 */
public class BulletView extends FrameLayout {

    /** Crossing speed, dp per second. */
    private static final float SPEED_DP = 80f;
    /** Gap between two bullets, dp. */
    private static final float GAP_DP = 24f;

    private final LinkedList<View> mQueue = new LinkedList<>();
    private final List<ValueAnimator> mRunning = new ArrayList<>();
    private boolean mLoopMode;
    private int mMaxCache = Integer.MAX_VALUE;
    private boolean mPaused;
    private boolean mLaneBusy;

    public BulletView(Context context) {
        super(context);
    }

    public BulletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BulletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoopMode(boolean loopMode) {
        mLoopMode = loopMode;
    }

    public void setMaxCache(int maxCache) {
        mMaxCache = maxCache;
        trim();
    }

    public void addText(View view) {
        // A view still attached elsewhere is detached first, since the later addView rejects a
        // child that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mQueue.add(view);
        trim();
        // Posted rather than run now; launchNext itself waits while the strip has no width.
        post(this::launchNext);
    }

    private void trim() {
        // Drops from the head, so the oldest waiting bullets go first; a cap of 0 keeps the queue
        // empty.
        while (mQueue.size() > mMaxCache) {
            mQueue.removeFirst();
        }
    }

    private void launchNext() {
        if (mPaused || mLaneBusy || mQueue.isEmpty() || getWidth() == 0) {
            // Before layout the width is 0, so it retries every 100 ms while bullets wait; the
            // other blocking states wait instead for resume or a lane release.
            if (getWidth() == 0 && !mQueue.isEmpty()) {
                postDelayed(this::launchNext, 100);
            }
            return;
        }
        final View view = mQueue.removeFirst();
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Width unspecified lets the bullet take its natural width; its height is capped at the
        // strip's.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        final int viewWidth = view.getMeasuredWidth();
        final float density = getResources().getDisplayMetrics().density;
        final float distance = getWidth() + viewWidth;
        final float gap = GAP_DP * density;
        // The travel distance is strip width plus view width: on a 1080 px strip at density 3, a
        // 200 px view travels 1280 px at 240 px/s, about 5333 ms.
        long duration = (long) (distance / (SPEED_DP * density) * 1000);
        final ValueAnimator animator = ValueAnimator.ofFloat(getWidth(), -viewWidth);
        animator.setDuration(Math.max(1, duration));
        animator.setInterpolator(new LinearInterpolator());
        mLaneBusy = true;
        // A one-element array, so the update and end listeners share the flag and the lane is
        // released exactly once.
        final boolean[] holdsLane = {true};
        animator.addUpdateListener(a -> {
            float x = (float) a.getAnimatedValue();
            view.setTranslationX(x);
            // the next one may start once this one and the gap are fully in
            if (holdsLane[0] && x + viewWidth + gap <= getWidth()) {
                holdsLane[0] = false;
                mLaneBusy = false;
                launchNext();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRunning.remove(animator);
                removeView(view);
                // Releases the lane if the update check never did, such as when the gap is wider
                // than the strip.
                if (holdsLane[0]) {
                    holdsLane[0] = false;
                    mLaneBusy = false;
                }
                if (mLoopMode) {
                    // A crossed view goes to the back of the queue and may be trimmed at once if
                    // the cache is full.
                    mQueue.add(view);
                    trim();
                }
                launchNext();
            }
        });
        mRunning.add(animator);
        animator.start();
    }

    public void pause() {
        mPaused = true;
        for (ValueAnimator animator : mRunning) {
            animator.pause();
        }
    }

    public void resume() {
        mPaused = false;
        for (ValueAnimator animator : mRunning) {
            animator.resume();
        }
        launchNext();
    }

    /** Drops the waiting bullets; the ones crossing finish. */
    public void clear() {
        mQueue.clear();
    }

    /** Stops everything and lets go of all bullets. */
    public void gc() {
        mQueue.clear();
        List<ValueAnimator> running = new ArrayList<>(mRunning);
        mRunning.clear();
        for (ValueAnimator animator : running) {
            // Listeners are removed before cancel, so the end callback neither requeues the view
            // nor starts the next one.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        mLaneBusy = false;
        removeAllViews();
    }
}
