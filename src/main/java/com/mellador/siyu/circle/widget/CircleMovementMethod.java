/*
 * Tracks one press on a comment row's text across touch events. ACTION_DOWN finds the clickable
 * span under the finger, selects its range and paints a background span over it. ACTION_UP fires
 * that span's onClick and then clear removes the highlight and selection, while ACTION_CANCEL only
 * clears. The pressed span and its highlight are kept in fields between events, so a click fires
 * only when an ACTION_DOWN on a span came before the ACTION_UP.
 */
package com.mellador.siyu.circle.widget;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Handles taps on the clickable names in a comment row and highlights the pressed one. A tap
 * that hits no clickable span is left to the TextView: isPassToTv() then returns true.
 */
public class CircleMovementMethod extends BaseMovementMethod {

    public final int clickableSpanBgClr;
    public final int textViewBgClr;
    public ClickableSpan mClickLinks;
    public BackgroundColorSpan mBgSpan;
    /**
     * Starts true, so before any press every touch counts as plain text; each ACTION_DOWN sets it
     * again from whether a span was hit.
     */
    public boolean isPassToTv = true;

    public CircleMovementMethod(int clickableSpanBgClr, int textViewBgClr) {
        this.clickableSpanBgClr = clickableSpanBgClr;
        this.textViewBgClr = textViewBgClr;
    }

    public boolean isPassToTv() {
        return isPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Turns view coordinates into text layout coordinates; e.g. a touch at x=50 with 10 px
            // of total left padding and no scroll gives x=40 inside the layout.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            android.text.Layout layout = widget.getLayout();
            mClickLinks = null;
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // A zero-length range at the offset returns the spans that cover that character;
                // when several overlap, the first one returned is the one pressed.
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if (links.length > 0) {
                    mClickLinks = links[0];
                }
            }
            if (mClickLinks != null) {
                isPassToTv = false;
                Selection.setSelection(buffer, buffer.getSpanStart(mClickLinks), buffer.getSpanEnd(mClickLinks));
                mBgSpan = new BackgroundColorSpan(clickableSpanBgClr);
                buffer.setSpan(mBgSpan, buffer.getSpanStart(mClickLinks), buffer.getSpanEnd(mClickLinks),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                isPassToTv = true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (mClickLinks != null) {
                mClickLinks.onClick(widget);
            }
            // Clearing right after the click drops the highlight, the selection and the stored
            // span, so the next press starts from nothing.
            clear(widget, buffer);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clear(widget, buffer);
        }
        // A tap on plain text must reach the TextView's own click listeners.
        return !isPassToTv || super.onTouchEvent(widget, buffer, event);
    }

    public final void clear(TextView widget, Spannable buffer) {
        if (mBgSpan != null) {
            buffer.removeSpan(mBgSpan);
            mBgSpan = null;
        }
        mClickLinks = null;
        Selection.removeSelection(buffer);
    }
}
