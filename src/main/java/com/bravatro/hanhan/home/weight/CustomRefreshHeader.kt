/*
 * Default pull-to-refresh header that plays the frame animation from R.drawable.refresh_header,
 * centred horizontally in a FrameLayout. onInitialized lets the list content move down together
 * with the header. onStartAnimator starts the animation. Both onFinish and a state change to None
 * stop it, so it halts as soon as the refresh ends.
 */
package com.bravatro.hanhan.home.weight

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.tordarel.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.bravatro.hanhan.R

/**
 * @Description: 默认的刷新头
 */
class CustomRefreshHeader(context: Context, set: AttributeSet?, defStyle: Int) :
    FrameLayout(context, set, defStyle), RefreshHeader {

    companion object {
        fun configRefreshLayout(refreshLayout: RefreshLayout) {
        }
    }

    val TAG: String = "CustomRefreshHeader"
    lateinit var bg: AnimationDrawable
    lateinit var imageView: ImageView


    init {
        imageView = ImageView(context).apply { this.setImageResource(R.drawable.refresh_header) }
        // The cast succeeds only if the resource inflates to an AnimationDrawable; any other
        // drawable type throws here. bg and imageView share this one drawable.
        bg = imageView.drawable as AnimationDrawable
        // Deferred with post because measuredHeight is still 0 inside the constructor. The image
        // becomes a square whose side equals the header's measured height.
        post {
            addView(imageView, LayoutParams(measuredHeight, measuredHeight).apply { gravity = Gravity.CENTER_HORIZONTAL })
        }
        // Sets an 80dp minimum height for the header view.
        minimumHeight = ScreenUtils.dp2px(80)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (newState == RefreshState.None) {
            bg.stop()
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // Content translation is on, so the list is pushed down as the header is pulled. Release
        // must reach 40% of the header height to trigger a refresh.
        kernel.refreshLayout.setEnableHeaderTranslationContent(true)
        kernel.refreshLayout.setHeaderTriggerRate(0.4f)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }


    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        bg.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The animation stops when the refresh finishes, and the layout then waits 500 ms before
        // retracting the header.
        bg.stop()
        return 500
    }

}
