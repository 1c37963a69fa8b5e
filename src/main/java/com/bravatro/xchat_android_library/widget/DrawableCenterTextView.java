/*
 * Lets CenterDrawableHelper act on the canvas before the normal TextView drawing, so whatever it
 * sets on the canvas also applies to the text and compound drawables that super.onDraw draws.
 */
package com.bravatro.xchat_android_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.xchat_android_library.utils.CenterDrawableHelper;

/**
 * TextView whose compound drawable is drawn centred together with the text.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Must run before super.onDraw; afterwards the text would already be drawn.
        CenterDrawableHelper.preDraw(this, canvas);
        super.onDraw(canvas);
    }
}
