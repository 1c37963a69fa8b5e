/*
 * A RecyclerView that caps its measured height at mMaxHeight, read from the MaxHeightRecyclerView
 * styleable or set in code.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public class MaxHeightRecyclerView extends RecyclerView {

    public int mMaxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    public final void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Index 0 of the styleable is read. Its default is the current value, 0 at construction,
        // so an absent attribute means no cap.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Example: a cap of 300 gives AT_MOST 300, so ten 50px rows measure 300 and scroll, and
        // three rows measure 150. When a cap is set, the parent's own height spec is discarded.
        heightSpec = mMaxHeight > 0
                ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : heightSpec;

        super.onMeasure(widthSpec, heightSpec);
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        // Requests a new measure pass so the new cap takes effect.
        requestLayout();
    }

}
