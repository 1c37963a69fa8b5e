/*
 * A RecyclerView that fades only its bottom edge. The top strength is forced to 0, while the
 * bottom keeps the stock strength, which View derives from the remaining vertical scroll range.
 * The fade is drawn only when vertical fading edges are enabled on the view.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 底部渐变边缘
 */
public class FadingEdgeBottomRecyclerView extends RecyclerView {
    public FadingEdgeBottomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingEdgeBottomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // 设置从底部边缘的渐变程度（0-1之间的值）
        return super.getBottomFadingEdgeStrength();
    }

    @Override
    public float getTopFadingEdgeStrength() {
        // A strength of 0 suppresses the top fade at every scroll position.
        return 0;
    }
}
