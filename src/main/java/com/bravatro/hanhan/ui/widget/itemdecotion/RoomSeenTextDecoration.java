/*
 * Adds title space above the first item of each AttentionHomeAdapter group and draws the group's
 * name there. The text is grey, 13sp, and 16dp in from the left padding. Both passes ask the
 * adapter whether a position starts a group and skip positions at or past its data size, so rows
 * outside the data get no title. Any other adapter makes this decoration do nothing.
 */
package com.bravatro.hanhan.ui.widget.itemdecotion;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.home.adapter.AttentionHomeAdapter;

/**
 * Day titles (今天, 昨天 or the date) above the first room of each day in the followed/seen room
 * lists (AttentionHomeAdapter groups).
 */
public class RoomSeenTextDecoration extends RecyclerView.ItemDecoration {
    private final float mDensity = Resources.getSystem().getDisplayMetrics().density;
    /**
     * 36dp, computed from the system display density rather than the list's own resources.
     */
    private final int mTitleHeight = (int) (36 * mDensity);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoomSeenTextDecoration() {
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(13 * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    private static AttentionHomeAdapter adapterOf(RecyclerView parent) {
        return parent.getAdapter() instanceof AttentionHomeAdapter ? (AttentionHomeAdapter) parent.getAdapter() : null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AttentionHomeAdapter adapter = adapterOf(parent);
        int position = parent.getChildAdapterPosition(view);
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getData().size()
                && adapter.isFirstItemOfGroup(position)) {
            outRect.top = mTitleHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AttentionHomeAdapter adapter = adapterOf(parent);
        if (adapter == null) return;
        float left = parent.getPaddingLeft() + 16 * mDensity;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()
                    || !adapter.isFirstItemOfGroup(position)) continue;
            // Drawn in onDraw, so the text sits under the items, inside the gap reserved above the
            // child.
            float centerY = child.getTop() - mTitleHeight / 2f;
            // Subtracting half of ascent plus descent centres the glyphs on centerY: with centerY
            // 446, ascent -30 and descent 8, the baseline is 457.
            c.drawText(adapter.getGroupName(position), left, centerY - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }
}
