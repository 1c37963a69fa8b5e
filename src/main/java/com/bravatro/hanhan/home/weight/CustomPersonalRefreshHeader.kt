/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a white ProgressDrawable spinner
 * centred at the bottom of a ratio-sized constraint layout. onInitialized configures the layout so
 * the list content stays still while this header is pulled. onStartAnimator starts the spinner,
 * and onStateChanged stops it once the state returns to None. onFinish stops nothing itself; it
 * only returns the delay before the header is hidden, and the spinner keeps turning until that
 * state change.
 */
package com.bravatro.hanhan.home.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.tordarel.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout

/**
 * @Description: 个人里面的刷新头
 */
class CustomPersonalRefreshHeader(context: Context, set: AttributeSet?, defStyle: Int) :
    CustomRatioConstraintLayout(context, set, defStyle), RefreshHeader {

    companion object {
    }

    val TAG: String = "CustomRefreshHeader"
    lateinit var bg: ProgressDrawable
    lateinit var imageView: ImageView

    init {
        // The same drawable instance is shown by imageView and is also started and stopped through
        // bg.
        bg = ProgressDrawable().apply { this.setColor(Color.WHITE) }
        imageView = ImageView(context).apply { this.setImageDrawable(bg) }
        // The ratio property is inherited from CustomRatioConstraintLayout, which sizes this
        // header by that ratio.
        ratio = 5.3571f
        // The addView call is deferred with post, so the image is added after the constructor has
        // returned. The image is a fixed 24dp square, pinned to the parent's start, end and
        // bottom, which centres it horizontally along the bottom edge.
        post {
            addView(
                imageView,
                LayoutParams(ScreenUtils.dp2px(24f), ScreenUtils.dp2px(24f)).apply {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                })
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (newState == RefreshState.None) {
            // Stopping the spinner only here means it keeps running through the finish delay until
            // the layout is back at rest.
            bg.stop()
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // With content translation off, the list does not move while the header is dragged. A
        // trigger rate of 0.4 means the pull must reach 40% of the header height for a release to
        // start a refresh.
        kernel.refreshLayout.setEnableHeaderTranslationContent(false)
        kernel.refreshLayout.setHeaderTriggerRate(0.4f)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        bg.start()
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // The layout waits this many milliseconds before it retracts the header.
        return 500
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

}
