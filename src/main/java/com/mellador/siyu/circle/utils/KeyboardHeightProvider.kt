/*
 * Measures the soft keyboard height with an invisible popup that has zero width and full screen
 * height and resizes with the keyboard. onResume attaches a layout listener to the popup content
 * and shows the popup once the activity content has a window token. onPause removes the listener
 * and dismisses the popup, so the host calls the two in pairs from its lifecycle. Each layout pass
 * computes a height and tells the listeners only when it differs from the last one.
 */
package com.mellador.siyu.circle.utils

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

import com.bravatro.hanhan.R

class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private val resizableView: View
    private var parentView: View? = null
    /**
     * Starts at -1, so the first measured height normally counts as a change.
     */
    private var lastKeyboardHeight = -1
    private var keyboardListeners = ArrayList<KeyboardListener>()
    private var offset = 0

    init {
        contentView = View.inflate(activity, R.layout.alpha_popupwindow, null)
        resizableView = contentView.findViewById(R.id.keyResizeContainer)
        // ADJUST_RESIZE makes this popup's window shrink when the keyboard opens, and that shrink
        // is what moves the visible frame read in computeKeyboardState.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    fun onResume() {
        parentView = activity.findViewById(android.R.id.content)
        // Posting waits until the content view is attached, because showAtLocation needs its
        // window token; the isShowing check keeps a repeated onResume from showing the popup
        // twice.
        parentView?.post {
            resizableView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            if (!isShowing && parentView?.windowToken != null) {
                showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun onPause() {
        resizableView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        dismiss()
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        computeKeyboardState()
    }

    private fun computeKeyboardState() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)
        val rect = Rect()
        resizableView.getWindowVisibleDisplayFrame(rect)
        val orientation = activity.resources.configuration.orientation
        // 屏幕高度加上顶部刘海高度，减去可见区域底部，即为键盘高度
        val keyboardHeight = screenSize.y +  getTopCutoutHeight() - rect.bottom


        if (keyboardHeight != lastKeyboardHeight) {
            notifyKeyboardHeightChanged(keyboardHeight, orientation)
        }
        lastKeyboardHeight = keyboardHeight
    }


    /**
     * 刘海屏幕 长度
     */
    private fun getTopCutoutHeight(): Int {
        val decorView = activity.window.decorView
        if (decorView == null) {
            return 0
        }
        var top = 0
        // Below API 28 nothing is counted and the method returns 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val windowInsets = decorView.rootWindowInsets
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val displayCutout = windowInsets.displayCutout
                if (displayCutout != null) {
                    val rects: List<Rect> = displayCutout.boundingRects
                    // 只累加贴着屏幕顶部的刘海区域
                    for (rect in rects) {
                        if (rect.top == 0) {
                            top += rect.bottom - rect.top
                        }
                    }
                }
            }
        }
        return top
    }

    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        keyboardListeners.add(listener)
    }

    private fun notifyKeyboardHeightChanged(height: Int, orientation: Int) {
        // A negative height is stored as a positive offset that is added to this and every later
        // height: -48 sets offset to 48 and reports 0, and a later 800 reports 848. The offset
        // changes only while at least one listener is registered.
        keyboardListeners.forEach {
            // 键盘高度为负值时，记录偏移量用于修正
            if (height < 0) {
                offset = -height
            }
            it.onHeightChanged(height + offset)
        }
    }
}
