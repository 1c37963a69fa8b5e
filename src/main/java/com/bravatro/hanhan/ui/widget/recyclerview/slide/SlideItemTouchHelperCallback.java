/*
 * Draws horizontal swipes itself instead of letting the helper move the whole row. onChildDraw
 * shifts only the front panel, clamped between closed and the reveal width, and remembers for each
 * view whether it was left open. Swipe thresholds the helper cannot reach keep the rows in place,
 * and recycled rows are reset so that a reused view does not appear open.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.slide;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

import com.bravatro.hanhan.R;

/**
 * Swiping a row left slides its front panel (R.id.rl_left, else the row) aside to reveal the
 * delete button behind it; released past half the button it stays open, otherwise it closes.
 * Swiping right closes it. Rows are never swiped out.
 */
public class SlideItemTouchHelperCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    /** Front panels left open. */
    private final Map<View, Boolean> mOpen = new WeakHashMap<>();
    /** Where a panel was when the finger let go. */
    private final Map<View, Float> mDragged = new WeakHashMap<>();
    /** The list whose recycled rows are closed. */
    private RecyclerView mListened;

    public SlideItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, androidx.recyclerview.widget.ItemTouchHelper.LEFT | androidx.recyclerview.widget.ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDisMiss(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // With an unreachable threshold and escape velocity, a released row animates back instead
        // of completing the swipe.
        return Float.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The recycler listener is added once per list, not on every frame.
        if (mListened != recyclerView) {
            recyclerView.addRecyclerListener(this::closeRecycled);
            mListened = recyclerView;
        }
        View front = frontPanel(viewHolder);
        float revealWidth = revealWidth(viewHolder, front);
        boolean open = Boolean.TRUE.equals(mOpen.get(front));
        float translation;
        if (isCurrentlyActive) {
            float start = open ? -revealWidth : 0;
            // Clamped so the panel moves only to the left and no farther than the reveal width.
            // For example, with a reveal of 200 on a closed row, dX -150 gives -150 and dX +50
            // gives 0, so swiping right on a closed row does nothing.
            translation = Math.max(-revealWidth, Math.min(0, start + dX));
            mDragged.put(front, translation);
        } else {
            Float dragged = mDragged.remove(front);
            if (dragged != null) {
                // The last position before release decides the state. Against a half-width of
                // -100, a panel at -150 opens and one at -80 closes. Later frames of the settle
                // animation find no entry and keep the decided state.
                open = dragged < -revealWidth / 2;
                mOpen.put(front, open);
            }
            translation = open ? -revealWidth : 0;
        }
        // super is not called, so the row itself is not translated by dX.
        front.setTranslationX(translation);
    }

    private void closeRecycled(@NonNull RecyclerView.ViewHolder holder) {
        View front = frontPanel(holder);
        mOpen.remove(front);
        mDragged.remove(front);
        front.setTranslationX(0);
    }

    private static View frontPanel(RecyclerView.ViewHolder viewHolder) {
        View front = viewHolder.itemView.findViewById(R.id.rl_left);
        return front != null ? front : viewHolder.itemView;
    }

    /** The room behind the front panel: the row's width beyond the panel, else a fifth of it. */
    private static float revealWidth(RecyclerView.ViewHolder viewHolder, View front) {
        int width = viewHolder.itemView.getWidth();
        if (front != viewHolder.itemView && front.getLayoutParams() != null
                && front.getLayoutParams().width != ViewGroup.LayoutParams.MATCH_PARENT) {
            View row = viewHolder.itemView;
            // For example, a 1080 px row with an 880 px panel reveals 200 px. A MATCH_PARENT or
            // full-width panel falls back to 1080/5 = 216 px.
            int behind = row.getWidth() - front.getWidth();
            if (behind > 0) return behind;
        }
        return width / 5f;
    }
}
