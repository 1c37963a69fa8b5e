package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for countdown digits, in the "puthia" font the app ships in assets (bold face when
 * it is absent).
 */
public class PuthiaTextView extends AppCompatTextView {

    public PuthiaTextView(Context context) {
        this(context, null);
    }

    public PuthiaTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuthiaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/puthia.ttf");
        } catch (RuntimeException e) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        setTypeface(typeface);
    }
}
