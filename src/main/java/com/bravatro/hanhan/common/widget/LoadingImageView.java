/*
 * An ImageView that plays the comm_loading animation while it is attached and visible, and clears
 * it when it is detached or hidden.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bravatro.hanhan.R;

/**
 * An Image View for showing load progress
 */
public class LoadingImageView extends ImageView {

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the animation as soon as the view is attached to a window.
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.comm_loading));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the animation when the view leaves the window.
        clearAnimation();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also fires when an ancestor's visibility changes; INVISIBLE or GONE clears the
        // animation, and any other value reloads and restarts it from the beginning.
        if (visibility == INVISIBLE || visibility == GONE) {
            clearAnimation();
        } else {
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.comm_loading));
        }
    }
}
