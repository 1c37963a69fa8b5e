package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose items are pages: it moves one full item per fling, like a ViewPager, through the PagerSnapHelper
 * that its screen attaches (CircleVideoFragment), as a RecyclerView takes one such helper only.
 */
public class RecyclerViewViewPager extends RecyclerView {

    public RecyclerViewViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
