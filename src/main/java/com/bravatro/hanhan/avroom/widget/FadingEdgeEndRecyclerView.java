/*
 * The horizontal counterpart fades only the right edge. It keeps the stock right-edge strength and
 * forces the left edge to 0, and the fade appears only when horizontal fading edges are enabled on
 * the view.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadingEdgeEndRecyclerView extends RecyclerView {
    public FadingEdgeEndRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public FadingEdgeEndRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getRightFadingEdgeStrength() {
        // 设置从末尾边缘的渐变程度（0-1之间的值）
        return super.getRightFadingEdgeStrength();
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        // A strength of 0 keeps the left edge unfaded even when content is scrolled past it.
        return 0;
    }
}
