/*
 * Keeps one reusable chat bubble per mic position, keyed by the point's "x-y" string, inside a
 * container. show places a bubble invisibly, re-places it once laid out, then starts its removal
 * timer; release cancels all timers and empties the container.
 */
package com.bravatro.hanhan.common.widget.pop

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.widget.FrameLayout

import com.tordarel.utils.ScreenUtils

class ChatPopManager(val context: Context) {

    companion object {
    }

    private var mContainer: FrameLayout? = null
    private val mRunningPops = ArrayMap<String, ChatPopView>()
    private val mHandler = Handler(Looper.getMainLooper())

    fun show(container: FrameLayout, micPoint: Point, content: String, upLevel: Boolean) {
        if (mContainer == null) {
            mContainer = container
        }
        val key = "${micPoint.x}-${micPoint.y}"
        if (!mRunningPops.containsKey(key)) {
            mRunningPops[key] = ChatPopView(context)
        }

        val popView = mRunningPops[key]!!
        popView.fillData(content, upLevel)
        var popPoint = calculate(micPoint, popView, upLevel)
        // Before layout the size may be 0, so the first placement stays invisible until the posted
        // pass re-places it.
        popView.visibility = View.INVISIBLE
        popView.showAtLocation(container, popPoint)
        // 重新计算位置
        popView.post {
            popView.visibility = View.VISIBLE
            popPoint = calculate(micPoint, popView, upLevel)
            popView.showAtLocation(container, popPoint)
            val runnable = popView.getRunnable()
            // Removing first makes a repeat message at the same mic restart the 3000 ms countdown.
            mHandler.removeCallbacks(runnable)
            mHandler.postDelayed(runnable, 3000)
        }
    }

    fun release() {
        mHandler.removeCallbacksAndMessages(null)
        mContainer?.removeAllViews()
        mRunningPops.clear()
    }

    /**
     * Centres the bubble on a point 40dp right of the mic, clamped at 0; upLevel bubbles rise 4/5
     * of their height then drop 13dp, others sit 62dp below.
     */
    fun calculate(point: Point, view: View, upLevel: Boolean): Point {
        val max = Math.max(view.width, 0)
        val top = Math.max(view.height, 0)
        val left = Math.max(point.x + ScreenUtils.dp2px(40f) - max / 2, 0)
        val y: Int
        val top2: Int
        if (upLevel) {
            y = point.y - top * 4 / 5
            top2 = ScreenUtils.dp2px(13f)
        } else {
            y = point.y
            top2 = ScreenUtils.dp2px(62f)
        }
        return Point(left, y + top2)
    }

}
