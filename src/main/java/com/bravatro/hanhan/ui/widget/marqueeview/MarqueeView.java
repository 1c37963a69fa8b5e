/*
 * Flips a ViewFlipper through one single-line TextView per text. startWithList clears what was
 * shown, loads the in and out animations named by inAnimResId and outAnimResId with a fixed
 * duration, adds the lines, and starts the timed flip only when there are at least two. The flip
 * interval is set once, in the constructor.
 */
package com.bravatro.hanhan.ui.widget.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.bravatro.hanhan.R;

import java.util.List;

/**
 * Vertical text marquee: shows one line at a time, each pushed up by the next every 3 seconds.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Read by startWithList on each call, so a change to these takes effect at the next list.
     */
    protected int inAnimResId = R.anim.pubactivity_push_up_in;
    protected int outAnimResId = R.anim.pubactivity_push_up_out;
    /** Index of the item bound to the view flipped in next. */
    protected int position;

    private static final int INTERVAL = 3000;
    /**
     * In milliseconds; this replaces whatever duration the animation resources declare.
     */
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void setInAndOutAnimation(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        Animation in = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        in.setDuration(ANIM_DURATION);
        setInAnimation(in);
        Animation out = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        out.setDuration(ANIM_DURATION);
        setOutAnimation(out);
    }

    /** Shows the lines, flipping through them when there is more than one. */
    public void startWithList(List<? extends CharSequence> texts) {
        // Stops and empties the view first, so a second call replaces the old lines instead of
        // adding to them. A null or empty list leaves the view blank and still.
        stopFlipping();
        removeAllViews();
        clearAnimation();
        position = 0;
        if (texts == null || texts.isEmpty()) {
            return;
        }
        setInAndOutAnimation(inAnimResId, outAnimResId);
        for (CharSequence text : texts) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(12);
            addView(tv);
        }
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}
