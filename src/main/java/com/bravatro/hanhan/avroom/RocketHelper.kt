/*
 * Companion helpers run view animations for a room rocket display: an endless shake, a red blink
 * on a minute and second pair, and slide-in and slide-out transitions that switch the view's
 * visibility. They are static and act only on the views passed in, so they use neither the class
 * instance nor its context. The shake keeps its animator in the view's tag so repeat calls reuse
 * it. The other helpers build a new view Animation on each call.
 */
package com.bravatro.hanhan.avroom

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.tordarel.log.L
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

class RocketHelper(val context: Context) : LifecycleObserver {


    companion object {

        @JvmStatic
        fun startShakingAnimation(target: View) {
            val anim: ObjectAnimator
            // The tag caches the shake animator, and any other object held in the view's tag is
            // replaced by it on the first call.
            if (target.tag is ObjectAnimator) {
                anim = target.tag as ObjectAnimator
            } else {
                // 竖直抖动动画
                val holder1 = PropertyValuesHolder.ofKeyframe(
                    "translationY",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(.25f, 2f),
                    Keyframe.ofFloat(.5f, 0f),
                    Keyframe.ofFloat(.75f, -2f),
                    Keyframe.ofFloat(1f, 0f)
                )

                // 水平抖动动画
                val holder2 = PropertyValuesHolder.ofKeyframe(
                    "translationX",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(.25f, 4f),
                    Keyframe.ofFloat(.5f, 0f),
                    Keyframe.ofFloat(.75f, -4f),
                    Keyframe.ofFloat(1f, 0f)
                )

                // 组合混合动画
                anim = ObjectAnimator.ofPropertyValuesHolder(target, holder1, holder2).apply {
                    // In each 300 ms pass the view reaches +2 px down and +4 px right at 75 ms,
                    // rest at 150 ms, -2 and -4 at 225 ms, and rest again at 300 ms. REVERSE with
                    // INFINITE keeps it repeating.
                    duration = 300L
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                }

                target.tag = anim
            }

            anim.start()
            ViewUtils.attachViewAndAnimator(target, anim)
        }

        @JvmStatic
        fun startAlphaAnimation(tvMintue: TextView, tvSecond: TextView) {
            tvMintue.setTextColor(Color.RED)
            tvSecond.setTextColor(Color.RED)

            // One AlphaAnimation instance is given to both views, so they fade from opaque to
            // clear in 600 ms and back in step, without end.
            val anim = AlphaAnimation(1.0f, 0.0f).apply {
                duration = 600L
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }

            // 已有透明度动画时重新启动它，否则启动新动画
            fun setAnimationAndStart(view: View, animation: AlphaAnimation) {
                // If a view already has an alpha animation, that animation is restarted instead of
                // being replaced by the new one.
                if (view.animation is AlphaAnimation) {
                    view.animation.start()
                } else {
                    view.startAnimation(animation)
                }
            }

            setAnimationAndStart(tvMintue, anim)
            setAnimationAndStart(tvSecond, anim)
        }

        @JvmStatic
        fun startViewInAnimation(target: View) {
            val alp = AlphaAnimation(0f, 1f)
            // The view starts 80 dp below its place and rises into it while fading in.
            // AnimationSet(true) makes both parts share one interpolator, and the 500 ms duration
            // applies to both.
            val translateAnim = TranslateAnimation(
                Animation.ABSOLUTE,
                0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, ScreenUtils.dp2px(80f).toFloat(), Animation.ABSOLUTE, 0f
            )
            val set = AnimationSet(true)
            set.addAnimation(alp)
            set.addAnimation(translateAnim)
            set.duration = 500L
            target.animation = set
            set.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                    // Visibility is switched on when the set starts, so a hidden view becomes
                    // visible for the slide-in.
                    target.visibility = View.VISIBLE
                }

            })
            // This call passes an AnimationSet, so it resolves to the companion's
            // setAnimationAndStart below, not the local function inside startAlphaAnimation.
            setAnimationAndStart(target, set)
        }

        @JvmStatic
        fun startViewOutAnimation(target: View) {
            val alp = AlphaAnimation(1f, 0f)
            // The view moves from its place to 60 dp above it while fading out over 500 ms.
            val translateAnim = TranslateAnimation(
                Animation.ABSOLUTE,
                0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, -ScreenUtils.dp2px(60f).toFloat()
            )
            val set = AnimationSet(true)
            set.addAnimation(alp)
            set.addAnimation(translateAnim)
            set.duration = 500L
            target.animation = set
            set.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if(animation == null){
                        return
                    }
                    L.w(this.javaClass.simpleName + " rocket hide hasEnded = "+animation.hasEnded())
                    // GONE is applied only after the fade-out ends, so the view stays laid out
                    // while it animates.
                    target.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
            setAnimationAndStart(target, set)
        }

        /**
         * Starts the set directly, without the alpha restart check used in startAlphaAnimation.
         */
        fun setAnimationAndStart(target: View, animation: AnimationSet) {
            target.startAnimation(animation)
        }


    }

}
