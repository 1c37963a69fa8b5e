/*
 * An abstract clickable text span that draws in a fixed color without underline or shadow.
 * Subclasses give one onClick(View) that serves both ClickableSpan and View.OnClickListener.
 */
package com.mellador.siyu.circle.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravatro.hanhan.R;

public abstract class SpannableClickable extends ClickableSpan implements View.OnClickListener {

    /**
     * This is a resource id, not a resolved color. updateDrawState uses textColor directly, so the
     * constructor needs a color int.
     */
    public int DEFAULT_COLOR_ID = R.color.color_8290AF;

    public int textColor;

    public SpannableClickable(int textColor){
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass applies the link color and underline first, and the lines below override
        // both.
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
