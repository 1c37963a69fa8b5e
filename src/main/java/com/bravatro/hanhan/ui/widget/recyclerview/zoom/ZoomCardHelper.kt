/*
 * Turns a RecyclerView into a paged carousel in which the item nearest the center is drawn largest
 * and most opaque, and its neighbours shrink and fade as they move away. On each scroll,
 * pageScrolled finds the snapped view and its two adapter neighbours. It scores each one by
 * distance from the list center. It then sizes each view's first child by interpolating between
 * the start and end dimensions, and blends its alpha toward 1. The nested item decoration pads the
 * first and last items so that they can also snap to the center.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.zoom

import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * startW/startH are the child size at score 0 and endW/endH the size at score 1; alpha is the
 * opacity at score 0. Must be built after the list has a layout manager, since the offsets read it
 * with !!.
 */
class ZoomCardHelper(
    var mRvList: RecyclerView?,
    var startW: Int,
    var endW: Int,
    var startH: Int,
    var endH: Int,
    var alpha: Float,
    var onPageSelected: (position: Int) -> Unit = {}
) {

    private val mSnapHelper by lazy {
        PagerSnapHelper()
    }

    private val mIntEvaluator = IntEvaluator()
    private val mFloatEvaluator = FloatEvaluator()

    init {

        // Snapping keeps one item settled at the center, which is the view that pageScrolled
        // treats as the selected page.
        mSnapHelper.attachToRecyclerView(mRvList)
        mRvList?.addItemDecoration(ScalableCardItemDecoration(this))
        mRvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                pageScrolled()
            }
        })
        // Runs once after the first layout so that the items are scaled before the user scrolls.
        mRvList?.post { pageScrolled() }
    }

    fun pageScrolled() {
        if (mRvList?.childCount == 0) {
            return
        }
        val layoutManager = mRvList?.layoutManager
        // The neighbours are looked up by adapter position, so at either end of the list one of
        // them is null.
        val centerView = mSnapHelper.findSnapView(layoutManager)
        val position = mRvList?.getChildAdapterPosition(centerView!!) ?: 0
        val leftView = layoutManager?.findViewByPosition(position - 1)
        val rightView = layoutManager?.findViewByPosition(position + 1)
        // All three scores are read before any view is resized, so each one comes from the same
        // layout geometry.
        val leftScale = calculateOffset(leftView)
        val rightScale = calculateOffset(rightView)
        val centerScale = calculateOffset(centerView)
        calculateViewSize(centerScale, centerView)
        calculateViewSize(leftScale, leftView)
        calculateViewSize(rightScale, rightView)
        // onPageSelected fires on every scroll event while a page is centered, so it can repeat
        // for the same position.
        if (centerView != null && centerScale > 0) {
            onPageSelected.invoke(position)
        }
    }

    // 1 when the view sits at the list center, down to 0 half a list away; -1 without a view.
    private fun calculateOffset(view: View?): Float {
        if (view == null) return -1F
        // Starts at 0, so a view more than half the list away scores exactly 0.
        var scaleOffset = STAY_SCALE
        val layoutManager = mRvList?.layoutManager!!
        val rvMin = if (layoutManager.canScrollVertically()) {
            view.top
        } else {
            view.left
        }
        val rvMax = if (layoutManager.canScrollVertically()) {
            view.bottom
        } else {
            view.right
        }
        val rvWidth =
            if (layoutManager.canScrollVertically()) mRvList?.height ?: 0 else mRvList?.width ?: 0
        val scaleOffsetXMax = rvWidth / 2
        // Example with a 1000 px wide list and a view spanning 600 to 1000: its center is 800, so
        // the distance is 300 and the score is 1 - 300/500 = 0.4.
        val distanceToCenter = Math.abs(((rvMin + rvMax) / 2) - scaleOffsetXMax)
        scaleOffset += if (distanceToCenter > scaleOffsetXMax) {
            STAY_SCALE
        } else {
            (1 - distanceToCenter.toFloat() / scaleOffsetXMax) * 1
        }
        return scaleOffset
    }

    private fun calculateViewSize(f: Float, targetView: View?) {
        // Example with f = 0.4, startW 200 and endW 300: the width is 240. With f = -1 the target
        // view is null, so nothing is applied.
        val width = mIntEvaluator?.evaluate(f, startW, endW)
        val height = mIntEvaluator?.evaluate(f, startH, endH)
        // Only the first child of a ViewGroup is resized; a plain View only gets its alpha
        // changed.
        when (targetView) {
            is ConstraintLayout -> {
                targetView.getChildAt(0)?.apply {
                    this.layoutParams?.apply {
                        this.width = width!!
                        this.height = height!!
                    }
                    // Reassigning the same params makes the child lay itself out again with the
                    // new size.
                    this.layoutParams = this.layoutParams
                }
            }
            is ViewGroup -> {
                targetView.getChildAt(0)?.apply {
                    this.layoutParams?.apply {
                        this.width = width!!
                        this.height = height!!
                    }
                    this.layoutParams = this.layoutParams
                }
            }
        }
        // f = 0 gives the configured alpha and f = 1 gives full opacity.
        targetView?.alpha = mFloatEvaluator.evaluate(f, alpha, 1F)
    }

    companion object {
        private const val STAY_SCALE = 0f

        class ScalableCardItemDecoration(var helper: ZoomCardHelper) : RecyclerView.ItemDecoration() {
            private var mItemSize = 0

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val holder = parent.getChildViewHolder(view)
                // During removal animations the adapter position can be NO_POSITION, so the
                // holder's old position is used instead.
                val position: Int = if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                    holder.oldPosition
                } else {
                    holder.adapterPosition
                }
                val layoutManager = parent.layoutManager
                val count = layoutManager?.itemCount ?: 0
                // Only the two edge items get extra space. With a single item, position 0 matches
                // first, so it gets only leading space.
                if (position == 0 || position == count - 1) {
                    val peekWidth: Int = getPeekWidth(parent, view)
                    if (layoutManager?.canScrollVertically() == true) {
                        if (position == 0) {
                            // Kotlin indexed assignment calls Rect.set(left, top, right, bottom),
                            // so this sets only the top edge.
                            outRect[0, peekWidth, 0] = 0
                        } else if (position == count - 1) {
                            outRect[0, 0, 0] = peekWidth
                        } else {
                            outRect[0, 0, 0] = 0
                        }
                    } else {
                        if (position == 0) {
                            outRect[peekWidth, 0, 0] = 0
                        } else if (position == count - 1) {
                            outRect[0, 0, peekWidth] = 0
                        } else {
                            outRect[0, 0, 0] = 0
                        }
                    }
                }
            }

            // Edge spacing that lets the first and last item settle at the center of the list.
            fun getPeekWidth(recyclerView: RecyclerView, view: View): Int {
                val layoutManager = recyclerView.layoutManager ?: return 0
                val isVertical: Boolean = layoutManager.canScrollVertically()
                val position = recyclerView.getChildAdapterPosition(view)
                var start = recyclerView.measuredWidth
                var end = recyclerView.measuredHeight
                if (start == 0) {
                    start = recyclerView.width
                }
                if (end == 0) {
                    end = recyclerView.height
                }
                val parentSize = if (isVertical) end else start
                val peekWidth = parentSize / 2
                // Uses the end size, which is the size an item has when centered. The view is
                // measured only when that size is 0.
                var childSize = if (isVertical) helper.endH else helper.endW
                if (childSize == 0) {
                    val layoutParams = view.layoutParams
                    view.measure(
                        RecyclerView.LayoutManager.getChildMeasureSpec(
                            start,
                            layoutManager.widthMode,
                            recyclerView.paddingLeft + recyclerView.paddingRight,
                            layoutParams.width,
                            layoutManager.canScrollHorizontally()
                        ),
                        RecyclerView.LayoutManager.getChildMeasureSpec(
                            end,
                            layoutManager.heightMode,
                            recyclerView.paddingTop + recyclerView.paddingBottom,
                            layoutParams.height,
                            layoutManager.canScrollVertically()
                        )
                    )
                    childSize = if (isVertical) view.measuredHeight else view.measuredWidth
                }
                // Example with a 1000 px parent and a 300 px child: the first item gets 500 - 150
                // = 350. The last gets 1000 - (300 + 500 - 150) = 350, which puts the item's
                // center at the list center. An odd child size makes the two results differ by one
                // pixel.
                return if (position == 0) {
                    peekWidth - childSize / 2
                } else {
                    parentSize - (childSize + peekWidth - childSize / 2)
                }
            }

        }
    }

}
