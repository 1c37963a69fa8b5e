/*
 * An abstract ClickableSpan that leaves the text's own look untouched unless a colour is given;
 * subclasses supply onClick.
 */
package com.bravatro.hanhan.common.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public abstract class OriginalDrawStatusClickSpan extends ClickableSpan {

    public final Integer mColor;
    public final boolean isUnderlineText;

    /**
     * No colour, so the span draws exactly like the surrounding text.
     */
    public OriginalDrawStatusClickSpan() {
        this(null,true);
    }

    public OriginalDrawStatusClickSpan(@ColorInt Integer color,boolean isUnderlineText) {
        mColor = color;
        this.isUnderlineText = isUnderlineText;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is never called, so the default link colour and underline are not applied. With a
        // null colour nothing changes, even when the underline flag is true; with a colour, that
        // colour is used and the underline follows the flag.
        if (mColor != null) {
            ds.setColor(mColor);
            ds.setUnderlineText(isUnderlineText);
        }
    }
}
