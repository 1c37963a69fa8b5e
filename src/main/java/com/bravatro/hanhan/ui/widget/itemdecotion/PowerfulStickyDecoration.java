/*
 * Reserves mGroupHeight of space above the first item of each named group. After the items are
 * drawn, it paints that group's header there by measuring, laying out and drawing the listener's
 * view onto the canvas itself. The topmost visible item's group always gets a header pinned at the
 * top, and the last item of that group pushes it up as it scrolls away. Settings come through
 * Builder before build. Group names decide everything: an empty or null name means no header.
 */
package com.bravatro.hanhan.ui.widget.itemdecotion;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Sticky group headers for a vertical list: a header (the listener's view) above the first item
 * of each group; the current group's header stays at the top until the next one pushes it out.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener mListener;
    private int mGroupHeight;
    private boolean mAlignLeft = true;
    /**
     * Filled behind each header before its view is drawn; it stays transparent unless
     * setGroupBackground is used.
     */
    private final Paint mBackgroundPaint = new Paint();

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        mListener = listener;
        mBackgroundPaint.setColor(Color.TRANSPARENT);
    }

    public static class Builder {
        private final PowerfulStickyDecoration mDecoration;

        private Builder(PowerGroupListener listener) {
            mDecoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        /** Headers narrower than the list sit at its left (else centred). */
        public Builder isAlignLeft(boolean alignLeft) {
            mDecoration.mAlignLeft = alignLeft;
            return this;
        }

        public Builder setGroupBackground(int color) {
            mDecoration.mBackgroundPaint.setColor(color);
            return this;
        }

        public PowerfulStickyDecoration build() {
            return mDecoration;
        }
    }

    private String groupName(int position) {
        // Positions below zero have no group, so looking at position - 1 for the first item gives
        // null instead of calling the listener.
        return position < 0 ? null : mListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        // True where the name is non-empty and differs from the item above: names A, A, B give
        // true, false, true.
        return !TextUtils.isEmpty(name) && (position == 0 || !Objects.equals(name, groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = mGroupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String previous = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            String name = groupName(position);
            // Each group is handled once per frame; later children of a group already seen are
            // skipped.
            if (TextUtils.isEmpty(name) || Objects.equals(name, previous)) continue;
            previous = name;
            // The header is pinned: its bottom is never higher than mGroupHeight from the top, and
            // otherwise sits right above the child.
            int bottom = Math.max(mGroupHeight, child.getTop());
            // the next group's header pushes this one up
            if (!Objects.equals(name, groupName(position + 1)) && position + 1 < state.getItemCount()) {
                // With height 40, a last-of-group child with top -100 and bottom 20 gives bottom
                // min(40, 20) = 20, so the header shows from -20 to 20.
                bottom = Math.min(bottom, child.getBottom());
            }
            // Only the topmost child draws while mid-group; other children draw only as a group's
            // first item, just above their top.
            if (i != 0 && !isFirstInGroup(position)) continue;
            drawHeader(c, position, left, right, bottom);
        }
    }

    private void drawHeader(Canvas c, int position, int left, int right, int bottom) {
        int top = bottom - mGroupHeight;
        c.drawRect(left, top, right, bottom, mBackgroundPaint);
        View header = mListener.getGroupView(position);
        if (header == null) return;
        // Gives a view with no layout params a wrap-width, group-height pair before measuring.
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mGroupHeight));
        }
        int width = right - left;
        // The width may be anything up to the list width; the height is forced to mGroupHeight.
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        int headerWidth = header.getMeasuredWidth();
        header.layout(0, 0, headerWidth, mGroupHeight);
        // Save and restore keep the translation from reaching later drawing.
        c.save();
        // A centred header starts half the spare width in: a 100 px header in 300 px starts 100 px
        // past left.
        c.translate(mAlignLeft ? left : left + (width - headerWidth) / 2f, top);
        header.draw(c);
        c.restore();
    }
}
