/*
 * Fills the disc with one SpaceTimeItem per ItemData and spins it by animating the disc's
 * rotation. setData must come before toRunning, because the slotCount it sets fixes the angle
 * between slots. Only one spin runs at a time: a new toRunning, or detaching from the window,
 * cancels the stored animator, and its end listener then swaps the running view back for the join
 * view.
 */
package com.bravatro.hanhan.ui.widget.zhuanpan

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.bravatro.hanhan.avroom.widget.SpaceTimeItem
import com.bravatro.hanhan.databinding.LayoutWheelFortuneBinding

/**
 * Prize wheel: the prizes sit on a disc (DiskLayout); toRunning spins it five turns and stops
 * with the given slot at the top.
 */
class WheelFortuneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutWheelFortuneBinding.inflate(LayoutInflater.from(context), this, true)
    private var slotCount = 0
    private var animator: ValueAnimator? = null

    fun setData(list: List<ItemData>) {
        mBinding.discLayout.removeAllViews()
        slotCount = list.size
        list.forEach { data ->
            val item = SpaceTimeItem(context)
            item.setData(data)
            mBinding.discLayout.addView(item, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Spins to slot index (0 is the first slot); onAngle gets the disc's start and end rotation
     * so other views can turn along.
     */
    fun toRunning(index: Int, onAngle: ((start: Float, end: Float) -> Unit)? = null) {
        animator?.cancel()
        val disc = mBinding.discLayout
        val start = disc.rotation % 360f
        val step = if (slotCount > 0) 360f / slotCount else 0f
        // Slot i sits i*step degrees clockwise from the top, so turning the disc to 360 - i*step
        // brings it up. With 8 slots (step 45), index 2 gives 270.
        val target = (360f - index * step) % 360f
        var delta = target - start
        if (delta < 0) delta += 360f
        // Delta is kept in 0..360 so the wheel only turns forward. A start of 100 and a target of
        // 270 give delta 170 and end 100 + 1800 + 170 = 2070.
        val end = start + 360f * 5 + delta
        onAngle?.invoke(start, end)
        mBinding.viewActionJoin.visibility = View.GONE
        mBinding.viewActionRunning.visibility = View.VISIBLE
        animator = ValueAnimator.ofFloat(start, end).apply {
            interpolator = DecelerateInterpolator()
            duration = 2500
            addUpdateListener { disc.rotation = it.animatedValue as Float }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    mBinding.viewActionRunning.visibility = View.GONE
                    mBinding.viewActionJoin.visibility = View.VISIBLE
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
