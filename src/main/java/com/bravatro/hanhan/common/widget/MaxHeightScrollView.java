/*
 * A NestedScrollView whose height can be capped by the first attribute of its styleable; a cap of
 * zero or less leaves measuring unchanged.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bravatro.hanhan.R;

public class MaxHeightScrollView extends NestedScrollView {
    /**
     * Zero unless the attribute is set, and zero means no cap.
     */
    public int mMaxHeight;

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    public final void initAttr(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // first attribute of the styleable: the maximum height
        mMaxHeight = ta.getDimensionPixelSize(0, mMaxHeight);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a cap of 300px, content 200px tall measures 200px, while 1000px of content is held
        // to 300px and scrolls. The parent's height spec is replaced, not combined, so a parent
        // limit of 200px still yields AT_MOST 300.
        heightMeasureSpec = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
