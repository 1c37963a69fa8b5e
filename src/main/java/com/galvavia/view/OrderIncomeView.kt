/*
 * Shows a coin count that animates from its current text up to a new value, and plays a one-shot
 * coin animation when that value is positive. setNumber drives both. The running ValueAnimator is
 * stored as a tag on the TextView, so a later call or a detach can cancel it. Detach also stops
 * the coin drawable. Of the SVGA callbacks, only onFinished acts, putting back the static coin
 * image.
 */
package com.galvavia.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.opensource.svgaplayer.SVGACallback
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutMatchIncomeBinding

class OrderIncomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SVGACallback {

    /**
     * Inflated with the application context and attached directly to this view.
     */
    val binding = LayoutMatchIncomeBinding.inflate(
        LayoutInflater.from(context.applicationContext), this, true
    )

    fun setNumber(number: Number) {
        binding.apply {
            // Runs for 200 ms; the start value is parsed from tvCoin's current text, and text that
            // is not a number starts the count at 0.
            startNumberDanceAnimation(tvCoin, number.toInt(), 200)
            if (number.toInt() > 0) {
                (ivCoin.drawable as? Animatable)?.stop()
                (ContextCompat.getDrawable(
                    context, R.drawable.anim_match_coin_changed
                ) as AnimationDrawable).run {
                    // One-shot, so the animation stops on its last frame instead of looping.
                    isOneShot = true
                    ivCoin.setImageDrawable(this)
                    this.start()
                }
            }
        }
    }

    fun startNumberDanceAnimation(
        tvAddPoints: TextView,
        to: Int,
        duration: Long,
        from: Int = tvAddPoints.text.toString().toIntOrNull() ?: 0
    ) {
        (tvAddPoints.getTag(R.id.animator) as? Animator)?.cancel()
        // Decreases are not animated: going from 50 to 20 shows "20" at once.
        if (to < from) {
            tvAddPoints.text = String.format("%1d", to)
            return
        }
        ValueAnimator.ofInt(from, to).setDuration(duration).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                tvAddPoints.text = String.format("%1d", it.animatedValue)
            }
            // Kept on the view so a later call or detach can cancel it
            tvAddPoints.setTag(R.id.animator, this)
            start()
        }
    }

    fun clearNumberDanceAnimation(tvAddPoints: TextView) {
        (tvAddPoints.getTag(R.id.animator) as? Animator)?.apply {
            removeAllListeners()
            cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.tvCoin.also { clearNumberDanceAnimation(it) }
        (binding.ivCoin.drawable as? Animatable)?.stop()
    }

    override fun onPause() {
    }

    /**
     * Replaces the finished animation with the static coin image.
     */
    override fun onFinished() {
        (binding.ivCoin.drawable as? Animatable)?.stop()
        binding.ivCoin.setImageResource(R.drawable.ic_match_gold_coin)
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

}
