/*
 * Text row for the bills menu, styled in code: vertically centred text, a 52dp minimum height and
 * 16dp side padding, converted to pixels with the screen density.
 */
package com.bravatro.hanhan.bills.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One entry of the bills menu: its title with an arrow, opening that kind of bill.
 */
public class BillItemView extends AppCompatTextView {

    public BillItemView(Context context) {
        this(context, null);
    }

    public BillItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, at density 3, 52dp gives 156 px and 16dp gives 48 px; the int cast drops
        // any fraction.
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER_VERTICAL);
        setMinHeight((int) (52 * density));
        setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        setTextSize(15);
        setTextColor(Color.parseColor("#333333"));
    }

    public void setTitle(CharSequence title) {
        setText(title + "  ›");
    }
}
