/*
 * Shows a drawable and, when that drawable is Animatable, starts it while the view is visible and
 * attached and stops it when the view is hidden, detached or switched off through setAutoStart.
 * Starting is deferred: startAnimation only raises a flag and requests a redraw, and the next
 * onDraw starts the drawable and clears the flag. The autoStart setting comes from the first
 * attribute of the AnimImageView styleable and defaults to true.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravatro.hanhan.R;

/**
 * 动画播放的样式
 */
public class AnimImageView extends AppCompatImageView {
    /**
     * When false, startAnimation returns at once, so attach, visibility and image changes never
     * start the drawable.
     */
    private boolean autoStart = true;
    /**
     * Raised by startAnimation and consumed by the next onDraw, so each request starts the
     * drawable at most once.
     */
    private boolean mShouldStartAnimationDrawable;
    /**
     * The drawable this view starts and stops; only the constructor and setImageResource refresh
     * it, so a drawable set another way is not tracked.
     */
    private Drawable mIndeterminateDrawable;


    public AnimImageView(Context context) {
        this(context, null);
    }

    public AnimImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Picks up any drawable the superclass constructor already applied from the layout
        // attributes.
        mIndeterminateDrawable = getDrawable();
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attrs, R.styleable.AnimImageView);

            // Index 0 is the first attribute of the styleable; if it is absent, the default true
            // is kept.
            autoStart = typedArray.getBoolean(0, autoStart);
            typedArray.recycle();
        }
    }


    @Override
    public void setImageResource(int resId) {
        // The old drawable is stopped before it is replaced, then the new one is captured and a
        // start is requested.
        stopAnimation();
        super.setImageResource(resId);
        mIndeterminateDrawable = getDrawable();
        startAnimation();
    }

    @Override
    public void setVisibility(int v) {
        // Acts only on a real change, so setting the same visibility twice does not restart the
        // animation.
        if (getVisibility() != v) {
            super.setVisibility(v);
            if (v == GONE || v == INVISIBLE) {
                stopAnimation();
            } else {
                startAnimation();
            }
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Also called when an ancestor changes visibility; startAnimation still returns early
        // unless this view itself is VISIBLE.
        if (visibility == GONE || visibility == INVISIBLE) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable d = mIndeterminateDrawable;
        // Starting here rather than in startAnimation means the drawable starts only once the view
        // is actually drawn.
        if (d != null && mShouldStartAnimationDrawable && d instanceof Animatable) {
            ((Animatable) d).start();
            mShouldStartAnimationDrawable = false;
        }
    }

    public void startAnimation() {
        if (!autoStart) {
            return;
        }

        // Only this view's own visibility is checked, not that of its parents.
        if (getVisibility() != VISIBLE) {
            return;
        }

        if (mIndeterminateDrawable != null && mIndeterminateDrawable instanceof Animatable) {
            mShouldStartAnimationDrawable = true;

            // postInvalidate may be called from any thread; the redraw it schedules performs the
            // start.
            postInvalidate();
        }
    }

    public void stopAnimation() {
        if (mIndeterminateDrawable != null && mIndeterminateDrawable instanceof Animatable) {
            ((Animatable) mIndeterminateDrawable).stop();
            mShouldStartAnimationDrawable = false;

            // This is required to make sure what the drawable returns to its
            // stopped state.
            // For more information refer to
            // AnimationDrawable.selectDrawable(int) and
            // Drawable.setVisible(boolean, boolean)
            setImageDrawable(null);
            setImageDrawable(mIndeterminateDrawable);
        }
    }

    /***
     * 是否自动播放，在 xml 中配置
     * @param autoStart 是否是自动播放
     */
    public AnimImageView setAutoStart(boolean autoStart) {
        // Applies at once: true requests a start, subject to visibility, and false stops the
        // drawable; returns this so calls can be chained.
        this.autoStart = autoStart;
        if (autoStart) {
            startAnimation();
        } else {
            stopAnimation();
        }
        return this;
    }
}
