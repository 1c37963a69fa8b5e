/*
 * One title tab of the main bottom bar: centred 12 sp text that is bold #111111 when selected and
 * normal #999999 otherwise. Each tab starts unselected until MainTabLayout selects it.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tab of the main bottom bar: its title, bold and dark when selected.
 */
public class MainTab extends AppCompatTextView {

    public MainTab(Context context) {
        this(context, null);
    }

    public MainTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // A single-argument setTextSize is in sp, so the title follows the user's font scale.
        setTextSize(12);
        setTabSelected(false);
    }

    public void setTabSelected(boolean selected) {
        // The View selected state is also set, so selector drawables and colours in XML follow the
        // tab.
        setSelected(selected);
        setTextColor(selected ? Color.parseColor("#111111") : Color.parseColor("#999999"));
        setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
