/*
 * Fetches a list of bitmaps through a suspend callback and loops them through two ImageViews. Each
 * ImageView slides from the right edge to the left edge, fading in and then out, and shows the
 * next bitmap on each pass. start() runs the callback on the IO dispatcher inside the hosting
 * FragmentActivity's lifecycleScope. A non-null result is stored, the two children are created
 * once, and one infinite animator is started per child. The animators share mIndex to pick the
 * bitmaps in turn, and stop() or detaching clears their listeners and cancels them through
 * reset().
 */
package com.galvavia.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RandomAvatarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mHeight = 0
    var mWhite = 0
    var mAvatarSize = 0
    private var mFloatEvaluator = FloatEvaluator()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The avatar is a square whose side is the layout's height, so onMeasure must run before
        // start() builds the children.
        mAvatarSize = measuredHeight
        mHeight = measuredHeight
        mWhite = measuredWidth
    }

    fun setCallback(
        bitmapsInoke: suspend () -> List<Bitmap>?,
        endListener: (position: Int) -> Unit
    ): RandomAvatarLayout {
        this.mBitmapsInoke = bitmapsInoke
        this.mEndListener = endListener
        return this
    }

    //刷新布局的回调
    private var mBitmapsInoke: suspend () -> List<Bitmap>? = {
        null
    }
    private var mEndListener: (position: Int) -> Unit = { }

    //自动滚动index
    private var mIndex = 0

    //是否正在播放
    private var mIsStart = false
    private var mAnims = ArrayList<ValueAnimator>()
    private var mBitmapSize = 0
    private val mBitmaps = arrayListOf<Bitmap>()

    //播放时长
    private var mDuration = 1500L

    fun start() {
        // Guards against launching a second load and a second set of animators while one is
        // running.
        if (mIsStart) return
        mIsStart = true
        val job = flow {
            // flowOn moves only this callback to IO; onEach below runs in the lifecycleScope's
            // context, where touching views is allowed.
            emit(mBitmapsInoke())
        }.flowOn(Dispatchers.IO)
            .onEach {
                if (it != null) {
                    mBitmapSize = it.size
                    mBitmaps.clear()
                    mBitmaps.addAll(it)
                    createChildView()
                    runAnim()
                } else {
                    // A null result or an exception in catch clears the flag so a later start()
                    // can try again.
                    mIsStart = false
                }
            }.catch { mIsStart = false }

        // The cast requires the view's context to be a FragmentActivity, and the job is tied to
        // that activity's lifecycle.
        job.launchIn((context as FragmentActivity).lifecycleScope)
    }

    fun stop() {
        mIsStart = false
        reset()
    }

    fun getCurrentPosition(): Int {
        // mIndex is advanced after a bitmap is set, so mIndex - 1 is the last shown index: with 3
        // bitmaps and mIndex 4 the result is 0. With mIndex 0, Kotlin's remainder keeps the sign
        // and gives -1.
        return if (mBitmapSize == 0) -1 else (mIndex - 1) % mBitmapSize
    }

    private fun runAnim() {
        mIndex = 0
        // Animators are built only when none exist; reset() empties mAnims, so a run after stop()
        // builds them afresh.
        if (mAnims.size == 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(0) as? ImageView

                child?.let {
                    val anim = ValueAnimator.ofFloat(0f, 1f)
                    anim.interpolator = LinearInterpolator()
                    anim.addUpdateListener {
                        val float = it.animatedValue as Float
                        // Moves right to left: with width 300 and height 60, x goes from 240 at
                        // value 0 to 120 at 0.5 and to 0 at 1.
                        val x = mFloatEvaluator.evaluate(float, mWhite - mAvatarSize, 0)
                        // Triangular fade: alpha is 0 at both ends and 1 at the midpoint, and
                        // values 0.25 and 0.75 both give 0.5.
                        if (float > 0.5f) {
                            child.alpha = 2 - 2 * float
                        } else {
                            child.alpha = 2 * float
                        }
                        child.translationX = x.toFloat()
                    }
                    anim.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            super.onAnimationStart(animation)
                            // Raises the child starting a new pass above the one still fading out.
                            child.bringToFront()
                            val i = mIndex % mBitmaps.size
                            child.setImageBitmap(mBitmaps[i])
                            mIndex++
                        }

                        override fun onAnimationRepeat(animation: Animator?) {
                            super.onAnimationRepeat(animation)
                            child.bringToFront()
                            val i = mIndex % mBitmaps.size
                            child.setImageBitmap(mBitmaps[i])
                            // Once stopped, the next repeat cancels every animator and reports the
                            // last shown bitmap without advancing mIndex.
                            if (!mIsStart) {
                                mAnims.forEach {
                                    it.cancel()
                                }
                                mEndListener((mIndex - 1) % mBitmaps.size)
                            } else {
                                mIndex++
                            }
                        }
                    })
                    anim.repeatCount = ValueAnimator.INFINITE
                    anim.repeatMode = ValueAnimator.RESTART
                    anim.duration = mDuration
                    // Staggers the children by half the duration: with 1500 ms, child 1 starts 750
                    // ms after child 0, so one enters as the other leaves.
                    anim.startDelay = i * (mDuration shr 1)
                    anim.start()
                    mAnims.add(anim)
                }
            }
        } else {
            mAnims?.forEach {
                it.start()
            }
        }
    }

    private fun createChildView() {
        // Children are made only on the first load, so reloaded bitmaps reuse the same two
        // ImageViews.
        if (childCount == 0) {
            removeAllViews()
            for (i in 0..1) {
                val child = ImageView(context)
                child.scaleType = ImageView.ScaleType.CENTER_CROP
                val layoutParams = LayoutParams(mAvatarSize, mAvatarSize)
                child.alpha = 0f
                child.layoutParams = layoutParams
                addView(child)
            }

        }
    }

    private fun reset() {
        //动画置空
        mAnims.forEach {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            it.cancel()
        }
        //重置View
        for (i in 0 until childCount) {
            // Assumes every child is an ImageView, as createChildView only adds ImageViews.
            val imageView = getChildAt(i) as ImageView
            imageView.setImageBitmap(null)
            imageView.setImageResource(0)
            imageView.alpha = 0f
            imageView.translationX = 0f
        }
        mAnims.clear()
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animators and drops their view references before the view leaves the
        // window.
        reset()
        super.onDetachedFromWindow()
    }
}
