/*
 * Plays a one-shot SVGA animation loaded from a fixed URL, then flies a static image toward a
 * given view. startAnim subscribes to the decode, plays the result once, and its finish callback
 * calls animLocal. animLocal shrinks and fades the image toward the target view's centre and hides
 * the view at the end. destory stops the pending load and the fly-out.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.xchat_android_constants.AnimUrl

import io.reactivex.disposables.Disposable

/**
 * desc: 红包礼物：播放送出去的分享礼物的动画
 */
class GiftRedpacketAnimView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :SVGAImageView(context, attrs, defStyleAttr) {
    private var mDisposable: Disposable? = null
    private var mAnimationSet: AnimationSet? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun startAnim(view: View?) {
        visibility = View.VISIBLE
        // Decoding is asynchronous. The drawable is applied and played only when the subscription
        // delivers the parsed item.
        mDisposable = SvgaParserUtil.decodeFromURL(AnimUrl.gift_redpacket_send).subscribe { videoItem ->
            val drawable = SVGADrawable(videoItem!!)
            setImageDrawable(drawable)
            // Playing once matters because onFinished is what triggers the fly-out.
            loops = 1
            startAnimation()
        }
        callback = object : SVGACallback {
            override fun onStep(p0: Int, p1: Double) {}

            // After the single loop ends, a static image replaces the SVGA frames and the fly-out
            // toward view begins.
            override fun onFinished() {
                setImageResource(R.drawable.ic_gift_redpacket_anim_send)
                animLocal(view)
            }

            override fun onPause() {}

            override fun onRepeat() {}
        }
    }

    fun animLocal(view: View?){
        // AnimationSet(false) lets the scale and the fade each keep their own interpolator.
        mAnimationSet = AnimationSet(false)
        //缩放动画
        val size = IntArray(2)
        view?.getLocationOnScreen(size)
        val rect = IntArray(2)
        this.getLocationOnScreen(rect)


        // The target is the centre of view relative to this view's top-left corner. For example,
        // view at screen x 300 with width 100 and this view at x 50 gives 300 - 50 + 50 = 300. A
        // null view counts as size 0, and its location stays 0.
        val targetX: Float= (size[0] - rect[0] + (view?.measuredWidth?:0)/2).toFloat()
        val targetY: Float = (size[1] - rect[1] + (view?.measuredHeight?:0) / 2).toFloat()
        // Scales from full size to zero with the pivot at that absolute point, so the image seems
        // to shrink into the target view.
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, //缩放中心
                Animation.ABSOLUTE,
                targetX,
                Animation.ABSOLUTE,
                targetY)
        scaleAnimation.duration = 1400


        //透明动画
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 1400

        mAnimationSet?.addAnimation(scaleAnimation)
        mAnimationSet?.addAnimation(alphaAnimation)
        mAnimationSet?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The view is hidden once both 1400 ms parts end, and it stays gone until
                // startAnim runs again.
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        this.startAnimation(mAnimationSet)
    }
    fun destory() {
        // Stops a pending download or decode so the subscriber never applies a drawable later.
        mDisposable?.dispose()
        mAnimationSet?.cancel()
    }
}
