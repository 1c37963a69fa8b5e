/*
 * Forwards every ItemTouchHelper.Callback event to an ItemDragCallback, running the base class's
 * behaviour first where it has one. Dragging is vertical only and gated by onDragFlag. Swiping and
 * long-press dragging are both off, so rows move only after the caller starts a drag on the
 * helper. swap is a helper that an adapter's onMove can use on its backing list.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.drag

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * ItemTouchHelper callback for lists whose rows are reordered by dragging (started by the
 * caller with startDrag); everything a drag does is the adapter's (ItemDragCallback).
 */
class ItemTouchCallback(private val callback: ItemDragCallback) : ItemTouchHelper.Callback() {

    companion object {
        /** Moves the item at from to to, shifting the ones between. */
        @JvmStatic
        fun <T> swap(list: MutableList<T>, from: Int, to: Int) {
            // Out-of-range indices leave the list unchanged, and when from equals to, neither loop
            // runs.
            if (from < 0 || to < 0 || from >= list.size || to >= list.size) return
            if (from < to) {
                // Adjacent swaps move a single element. For example, from 1 to 4 on [a,b,c,d,e]
                // gives [a,c,d,e,b], and from 4 to 1 gives [a,e,b,c,d].
                for (i in from until to) Collections.swap(list, i, i + 1)
            } else {
                for (i in from downTo to + 1) Collections.swap(list, i, i - 1)
            }
        }
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (callback.onDragFlag()) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        callback.onMove(recyclerView, viewHolder, target)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = callback.onSwiped(viewHolder, direction)

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // super runs first, so the base class's own handling happens before the adapter's.
        super.onSelectedChanged(viewHolder, actionState)
        callback.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        callback.clearView(recyclerView, viewHolder)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        callback.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long =
        callback.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
}
