/*
 * Frame layout measured with its height under the same constraint as its width.
 */
package com.bravatro.hanhan.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoomSquareLayout extends FrameLayout {
    public RoomSquareLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomSquareLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec gives both sides the same limit, so an exact
        // width of 300 px also yields a height of 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
