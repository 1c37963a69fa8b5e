/*
 * Draws connector lines between the items of StepView's horizontal list. getItemOffsets reserves a
 * 20dp gap to the right of every item except the last, and onDraw paints a line into each gap
 * through drawLine. mBlueCount splits the connectors: those after adapter positions below it use
 * bluePaint and the rest use grayPaint. Both paints are built once in the constructor with a 5px
 * stroke and round caps.
 */
package com.bravatro.hanhan.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;

public class StepViewItemDecoration extends RecyclerView.ItemDecoration {
    public int mBlueCount;
    public final Paint bluePaint;
    public final Paint grayPaint;
    public Context mContext;

    public StepViewItemDecoration(Context context, int blueCount) {
        this.mContext = context;
        this.mBlueCount = blueCount;
        bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bluePaint.setColor(context.getResources().getColor(R.color.color_FF5C9D_1));
        bluePaint.setStrokeWidth(5f);
        bluePaint.setStrokeCap(Paint.Cap.ROUND);

        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(context.getResources().getColor(R.color.color_split_line_cccccc));
        grayPaint.setStrokeWidth(5f);
        grayPaint.setStrokeCap(Paint.Cap.ROUND);
    }


    /**
     * 设置item的偏移量被重写之后,才可以在OnDraw中绘制线
     *
     * @param outRect
     * @param view
     * @param parent  不添加此方法   line不显示
     * @param state
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int itemPosition = parent.getChildAdapterPosition(view);
        // The last adapter position gets no gap, so nothing trails the final step and no connector
        // space is left after it.
        if (itemPosition == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, ScreenUtils.dp2px(20), 0);
        }

    }


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adds nothing over the base class; all connectors are drawn in onDraw, beneath the items.
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawLine(c, parent, state);
    }

    public final void drawLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Walks the attached children except the last one, so only visible items get connectors
        // and the last visible child gets none.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int bottom = child.getBottom();
            int top = child.getTop();
            int right = child.getRight();
            int adapterPosition = parent.getChildAdapterPosition(child);
            // With mBlueCount 2, the connectors after positions 0 and 1 are blue and the ones from
            // position 2 onward are gray.
            if (adapterPosition < mBlueCount) {

                // Vertical midpoint of the child, (top + bottom) / 2 computed with a right shift.
                int middle = (bottom + top) >> 1;

                // The line starts at the child's right edge and spans the 20dp gap reserved in
                // getItemOffsets.
                c.drawLine(right, top + middle, right + ScreenUtils.dp2px(20), middle, bluePaint);
            } else {
                int middle = (bottom + top) >> 1;
                c.drawLine(right, top + middle, right + ScreenUtils.dp2px(20), middle, grayPaint);

            }
        }
    }


}
