/*
 * A gift combo button that shows a count with a suffix image and a ring that drains from 100 to 0
 * over 15 seconds. When the ring empties, the view hides itself and tells onGiftComboEndListener.
 * Callers drive the countdown through start, pause, resume and cancel, and refresh the label with
 * updateNumber. getGiftImagePoint and getGiftWidth give the gift icon's screen position and size,
 * and animationStart plays a short pop on the button.
 */
package com.bravatro.hanhan.avroom.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.opensource.svgaplayer.SVGACallback
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * 连击按钮
 */
class GiftComboButtonView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), Animator.AnimatorListener, SVGACallback {

    var onGiftComboEndListener: OnGiftComboEndListener? = null
    /**
     * Created on first use. It animates the ring's percent property from 100 down to 0 over 15000
     * ms, with this view as listener, so reaching zero runs onAnimationEnd.
     */
    private val objectAnimator by lazy {
        ObjectAnimator.ofFloat(progressView, "percent", 100f, 0f).apply {
            addListener(this@GiftComboButtonView)
            duration = 15000
        }
    }
    /**
     * Cached screen position of the gift icon. An x of -1 means it has not been read yet; see
     * getGiftImagePoint.
     */
    val point = Point(-1, -1)
    private val vgGiftComboButtonEffect: ViewGroup
    val vgButton: View
    private val tvNum: TextView
    private val ivGift: ImageView
    private val progressView: ColorfulRingProgressView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_gift_combo_button, this, true)
        vgGiftComboButtonEffect = findViewById(R.id.iv_gift_combo_button_effect)
        vgButton = findViewById(R.id.vg_button)
        tvNum = findViewById(R.id.tv_num)
        ivGift = findViewById(R.id.iv_gift)
        progressView = findViewById(R.id.pv_bg)
    }

    fun pause() {
        objectAnimator.pause()
    }

    /**
     * Android's Animator.cancel also delivers onAnimationEnd to listeners, so cancelling hides the
     * view and notifies the listener just as a timeout does.
     */
    fun cancel() {
        objectAnimator.cancel()
    }

    fun resume() {
        objectAnimator.resume()
    }

    fun start() {
        objectAnimator.start()
    }

    fun loadGiftImage(giftImage: String?) {
        ImageLoadUtils.loadImageByImageView(ivGift, giftImage)
    }

    /**
     * Dropping the listeners keeps the animator from calling back into this view after it leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        objectAnimator.removeAllListeners()
        objectAnimator.removeAllUpdateListeners()
    }

    override fun onAnimationStart(p0: Animator?) {
    }

    override fun onAnimationEnd(p0: Animator?) {
        visibility = GONE
        onGiftComboEndListener?.onGiftComboEnd()
    }

    override fun onAnimationCancel(p0: Animator?) {}

    override fun onAnimationRepeat(p0: Animator?) {}

    fun updateNumber(comboNum: Int, audioGiftMsgType: String?) {
        // Counts below 1, such as 0 or negatives, are shown as 1.
        val number = comboNum.coerceAtLeast(1)
        val s = GiftComboView.getNumber(context.applicationContext, number, false)
        // Message types "2" to "5" each pick their own suffix image. Null or any other value falls
        // back to the default drawable.
        val draw = when (audioGiftMsgType) {
            "2" -> {
                R.drawable.ic_gift_combo_text_10
            }

            "3" -> {
                R.drawable.ic_gift_combo_text_66
            }

            "4" -> {
                R.drawable.ic_gift_combo_text_188
            }

            "5" -> {
                R.drawable.ic_gift_combo_text_300
            }

            else -> {
                R.drawable.ic_gift_combo_text_1
            }
        }
        // The appended "?" is only a placeholder character. The ImageSpan draws the chosen
        // drawable in its place after the number.
        s.append("?", ImageSpan(context.applicationContext, draw), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvNum.text = s
    }

    fun getGiftImagePoint(): Point {
        // Only the first call reads the screen position. Later calls return the stored Point with
        // its values unchanged.
        if (point.x == -1) {
            val location = intArrayOf(0, 0)
            ivGift.getLocationOnScreen(location)
            point.set(location[0], location[1])
        }
        return point

    }

    fun getGiftWidth(): Int {
        // Before measurement measuredWidth is 0, so the layout params width is used. That width
        // may be MATCH_PARENT or WRAP_CONTENT rather than pixels.
        return if (ivGift.measuredWidth == 0) {
            ivGift.layoutParams.width
        } else {
            ivGift.measuredWidth
        }
    }

    override fun onFinished() {

    }

    override fun onPause() {

    }

    override fun onRepeat() {

    }

    override fun onStep(p0: Int, p1: Double) {

    }

    fun animationStart() {
        // Reuses an animation already attached to vgButton. Otherwise it creates a 200 ms pop from
        // 75% to full size around the button's centre.
        val scaleAnimation = if (vgButton.animation == null) ScaleAnimation(
            0.75f, 1f, 0.75f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
        } else {
            vgButton.animation
        }
        vgButton.startAnimation(scaleAnimation)
    }

    interface OnGiftComboEndListener {
        fun onGiftComboEnd()
    }

    companion object
}
