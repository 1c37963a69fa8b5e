package com.bravatro.erban.liveness.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the animation of the liveness action the user is asked to do.
 */
public class LFGifView extends AppCompatImageView {

    public LFGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
