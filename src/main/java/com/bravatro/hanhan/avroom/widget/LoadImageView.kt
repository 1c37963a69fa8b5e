/*
 * Shows a looping ten-frame loading animation built in code from drawable resources; it starts
 * when the view is attached and stops when it is detached, and the same AnimationDrawable is
 * reused across attachments.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bravatro.hanhan.R

class LoadImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val mLoadList = intArrayOf(
        R.drawable.loading_00, R.drawable.loading_01,
        R.drawable.loading_02, R.drawable.loading_03,
        R.drawable.loading_04, R.drawable.loading_05,
        R.drawable.loading_06, R.drawable.loading_07, R.drawable.loading_08,
        R.drawable.loading_09
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setAnimationDrawable()
    }

    //弹出时进行动画帧的赋值操作
    private fun setAnimationDrawable() {
        // Frames are added only while the drawable is empty, so reattaching does not duplicate
        // them; ten frames at 160ms give a 1.6 second cycle.
        if (animView.numberOfFrames == 0) for (loadId in mLoadList) {
            val bmp = ContextCompat.getDrawable(context, loadId)
            if (bmp != null) {
                animView.addFrame(bmp, 160)
            }
        }
        setImageDrawable(animView)
        // With the view as callback, each frame change invalidates and redraws this view.
        animView.callback = this
        //设置循环播放
        animView.isOneShot = false
        //开启动画
        animView.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the loop, then clears callbacks so the drawables no
        // longer reference this view.
        animView.isOneShot = true
        animView.stop()
        val frameCount = animView.numberOfFrames
        for (i in 0 until frameCount) {
            val drawable = animView.getFrame(i)
            drawable?.callback = null
        }
        animView.callback = null
    }

    /**
     * Initialized during construction, before any attach, even though it is declared last.
     */
    private val animView = AnimationDrawable()

}
