package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that moves one full item (page) per fling, like a ViewPager.
 */
public class RecyclerViewViewPager extends RecyclerView {

    public RecyclerViewViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
