/*
 * A text view that draws with the box_font.ttf typeface from the app's assets fonts folder; every
 * constructor applies it, since the shorter ones chain to the three-argument one.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class BoxTextView extends AppCompatTextView {

    public BoxTextView(Context context) {
        this(context, null);
    }

    public BoxTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }


    public BoxTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The font is loaded again for each instance, and createFromAsset throws if the asset is
        // missing.
        Typeface currentTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + "box_font.ttf");
        setTypeface(currentTypeface);
    }
}
