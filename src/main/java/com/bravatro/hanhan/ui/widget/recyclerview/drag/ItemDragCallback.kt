/*
 * Lets an adapter decide, through ItemTouchCallback, whether dragging is on and what each
 * touch-helper event does.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.drag

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter side of ItemTouchCallback: whether rows can be dragged and what a drag does.
 */
interface ItemDragCallback {

    /**
     * Asked each time the movement flags are computed, so dragging can be switched on and off at
     * runtime.
     */
    fun onDragFlag(): Boolean

    fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean

    fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int)

    fun onSwiped(holder: RecyclerView.ViewHolder?, direction: Int)

    fun clearView(view: RecyclerView?, holder: RecyclerView.ViewHolder?)

    fun onChildDraw(canvas: Canvas?, view: RecyclerView?, holder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean)

    /**
     * Its result replaces the helper's default duration.
     */
    fun getAnimationDuration(view: RecyclerView?, animationType: Int, animateDx: Float, animateDy: Float): Long
}
