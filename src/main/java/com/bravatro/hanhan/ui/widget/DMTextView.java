/*
 * A text view for numbers that always uses the DIN typeface loaded from the app's assets. The
 * static dinTypeface helper is package-visible so the other number widgets in this package can use
 * the same font.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for numbers, in the DIN font the app ships in assets (bold face when it is absent).
 */
public class DMTextView extends AppCompatTextView {

    public DMTextView(Context context) {
        this(context, null);
    }

    public DMTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DMTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(dinTypeface(context));
    }

    /**
     * Loads the asset again on each call. Typeface.createFromAsset throws a RuntimeException when
     * the font file cannot be read, and that failure falls back to the system bold face instead of
     * failing view inflation.
     */
    static Typeface dinTypeface(Context context) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
        } catch (RuntimeException e) {
            return Typeface.DEFAULT_BOLD;
        }
    }
}
