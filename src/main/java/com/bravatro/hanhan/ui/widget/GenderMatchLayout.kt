/*
 * Keeps two stacked children at vertical offsets and animates them trading places: the front child
 * rises as the back one drops, then the back child is raised in z-order and both slide to each
 * other's start. start() drives one reused ValueAnimator from 0 to 2, and mAnimRun makes calls
 * during a run return at once.
 */
package com.bravatro.hanhan.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tordarel.utils.ScreenUtils

class GenderMatchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {


    private var mTop = 0
    private var mOffset = 0
    private var mAnimRun = false

    /**
     * Starts at 118dp, from which inflation fixes mChildHeight and mTop; onMeasure then overwrites
     * it with the measured height, which the animation reads.
     */
    private var mHeight = ScreenUtils.dp2px(118)


    private var mAnimator: ValueAnimator? = null
    private val mFloatEvaluator: FloatEvaluator by lazy { FloatEvaluator() }

    private var mChildHeight = 0

    private var mAlpha = 0.5f

    override fun onFinishInflate() {
        super.onFinishInflate()


        if (childCount < 2) {
            throw IllegalArgumentException("最少两个子view")
        }

        // With mHeight at 236 px, mChildHeight is 118 and mTop is 118 - 59 = 59, so the front
        // child starts 59 px down.
        mChildHeight = mHeight shr 1

        mTop = mChildHeight - (mHeight shr 2)

        val backChild = getChildAt(0)
        val frontChild = getChildAt(1)

        backChild.alpha = mAlpha


        backChild.translationY = (mTop + mOffset).toFloat()
        frontChild.translationY = mTop.toFloat()

        // Only the front child takes input; the end listener re-applies this by index after every
        // swap.
        backChild.isEnabled = false
        frontChild.isEnabled = true
    }


    /**
     * @param duration ms
     */
    fun start(end: () -> Unit = {}, duration: Int = 800) {

        if (mAnimRun) {
            return
        }

        mAnimRun = true

        val backChild = getChildAt(0)
        val frontChild = getChildAt(1)

        // The animator and its end listener are built once. The listener looks children up by
        // index when the run ends, so it follows the reordering done mid-run.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 2f).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        getChildAt(0).apply {
                            isEnabled = false
                        }
                        getChildAt(1).apply {
                            isEnabled = true
                        }
                        mAnimRun = false
                        end()

                    }
                })
            }
        }

        mAnimator?.apply {
            this.duration = duration.toLong()
            // The update listener captures this run's backChild and frontChild, so a listener from an
            // earlier run must not remain.
            removeAllUpdateListeners()

            addUpdateListener {
                val fraction = it.animatedValue as Float



                val evaluate: Float
                val evaluate1: Float

                // First half: the front child moves from mTop up to 0, and the back child moves
                // down to mHeight - mChildHeight.
                if (fraction <= 1) {
                    evaluate = mFloatEvaluator.evaluate(fraction, mTop, 0).toFloat()
                    evaluate1 = mFloatEvaluator.evaluate(
                        fraction,
                        mTop + mOffset,
                        mHeight - mChildHeight
                    ).toFloat()


                } else {

                    // bringToFront moves backChild off index 0, so the reorder and fades happen only
                    // once per run.
                    if (getChildAt(0) == backChild) {
                        //前置完成
                        backChild.apply {
                            // bringToFront moves the back child to the last index so it draws
                            // above; with two children it lands at index 1.
                            bringToFront()
                            animate().alpha(1f).setDuration(300).start()
                            frontChild.animate().alpha(mAlpha).setDuration(300).start()
                        }
                    }

                    // The second half maps 1..2 to 0..1 and sends each child to the other's
                    // starting offset, which completes the swap.
                    val f = fraction - 1
                    evaluate =
                        mFloatEvaluator.evaluate(f, 0, mTop + mOffset).toFloat()
                    evaluate1 =
                        mFloatEvaluator.evaluate(f, mHeight - mChildHeight, mTop)
                            .toFloat()
                }


                backChild.translationY = evaluate1
                frontChild.translationY = evaluate
            }
        }?.start()


    }


    fun isAnimRun(): Boolean {
        return mAnimRun
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mHeight = measuredHeight
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling a running animator also fires onAnimationEnd, which clears mAnimRun and calls
        // end.
        mAnimator?.cancel()

        val childCount = childCount
        for (index in 0 until childCount) {
            getChildAt(index).animate().cancel()
        }
    }

}
