/*
 * Centres a TextView's text and one compound drawable as a single block. preDraw picks the first
 * non-null drawable in start, top, end, bottom order and sets the view's gravity towards that
 * side. onCenterDraw then measures text plus icon plus padding and shifts the canvas by half of
 * the space left over. Because it works by translating the canvas, it has to be applied to the
 * canvas before the text and drawables are drawn on it.
 */
package com.bravatro.xchat_android_library.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 展示Tv的icon 居中
 */
public final class CenterDrawableHelper {

    /**
     * For LEFT, the block width is text width + icon width + compound padding + left and right
     * view padding. For example, a 300 px view with text 100, icon 40, gap 10 and no padding gives
     * 150, so the canvas shifts (300 - 150) / 2 = 75 px right. RIGHT shifts by the same amount to
     * the left. TOP and BOTTOM do the same vertically using the font's ascent-to-descent height.
     * Any other gravity leaves the canvas unchanged.
     */
    public static void onCenterDraw(TextView textView, Canvas canvas, Drawable drawable, int gravity) {
        if (drawable == null) return;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int drawablePadding = textView.getCompoundDrawablePadding();
        float text2Height = 0.0f;
        float text2Width = 0.0f;
        switch (gravity) {
            case Gravity.LEFT:
                text2Width = textView.getPaint().measureText(textView.getText().toString()) + intrinsicWidth + drawablePadding;
                text2Width += textView.getPaddingLeft() + textView.getPaddingRight();
                canvas.translate((textView.getWidth() - text2Width) / 2, 0);
                break;
            case Gravity.RIGHT:
                text2Width = textView.getPaint().measureText(textView.getText().toString()) + intrinsicWidth + drawablePadding;
                text2Width += textView.getPaddingLeft() + textView.getPaddingRight();
                canvas.translate(-(textView.getWidth() - text2Width) / 2, 0);
                break;
            case Gravity.TOP:
            case Gravity.BOTTOM:
                Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
                text2Height = (fontMetrics.descent - fontMetrics.ascent) + drawablePadding + intrinsicHeight;
                text2Height += textView.getPaddingTop() + textView.getPaddingBottom();
                canvas.translate(0,gravity == Gravity.BOTTOM ? -(textView.getHeight() - text2Height) / 2 : (textView.getHeight() - text2Height) / 2);
                break;
        }
    }

    /**
     * 需要居中的icon
     * @param textView
     * @param canvas
     */
    public static void preDraw(TextView textView, Canvas canvas) {
        Drawable[] drawables = textView.getCompoundDrawables();
        // getCompoundDrawables returns start, top, end, bottom in that order. Only one drawable is
        // centred even when several are set.
        if (drawables.length > 0) {
            Drawable drawableStart = drawables[0];
            Drawable drawableTop = drawables[1];
            Drawable drawableEnd = drawables[2];
            Drawable drawableBottom = drawables[3];
            if (drawableStart != null) {
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                onCenterDraw(textView, canvas, drawableStart, Gravity.LEFT);
            } else if (drawableTop != null) {
                textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                onCenterDraw(textView, canvas, drawableTop, Gravity.TOP);
            } else if (drawableEnd != null) {
                textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                onCenterDraw(textView, canvas, drawableEnd, Gravity.RIGHT);
            } else if (drawableBottom != null) {
                textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                onCenterDraw(textView, canvas, drawableBottom, Gravity.BOTTOM);
            }
        }
    }
}
