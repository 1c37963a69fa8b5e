/*
 * A DrawableCenterTextView with the same number font as DMTextView, so both widgets look alike;
 * the typeface comes from DMTextView.dinTypeface.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;

/**
 * DrawableCenterTextView in the DIN number font of DMTextView.
 */
public class DMDrawableCenterTextView extends DrawableCenterTextView {

    public DMDrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DMDrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DMDrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applied after super, so it replaces any typeface the XML style set.
        setTypeface(DMTextView.dinTypeface(context));
    }
}
