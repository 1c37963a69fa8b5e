/*
 * Blinks the text by switching it between VISIBLE and INVISIBLE every delayMillis ms on the main
 * looper.
 */
package com.bravatro.hanhan.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.ruffian.library.widget.RTextView

class TwinkleTextView : RTextView, Runnable {

    var isRun = false
    private val mHandler = Handler(Looper.getMainLooper())

    var delayMillis = 500
    private var flag = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun beginRun() {
        isRun = true
        run()
    }

    fun stopRun() {
        isRun = false
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * flag holds the next state, and each run posts itself again, so blinking goes on until
     * stopRun removes every posted callback, which detaching also does.
     */
    override fun run() {
        if (flag) {
            visibility = View.VISIBLE
            flag = false
        } else {
            visibility = View.INVISIBLE
            flag = true
        }
        mHandler.postDelayed(this, delayMillis.toLong())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRun()
    }
}
