/*
 * Splits the current text into its non-blank lines and, every INTERVAL ms, shows the next one
 * sliding in from below. stopAutoScroll, or detaching from the window, puts the full text back.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Tip line that, while auto scroll runs, rolls its lines (the text split at line breaks) upward
 * one at a time.
 */
class VerticalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var lines: List<CharSequence> = emptyList()
    private var index = 0
    private var scrolling = false

    private val next = object : Runnable {
        override fun run() {
            // With a single line this returns without reposting, so nothing rolls.
            if (!scrolling || lines.size < 2) return
            // Wraps around: with 3 lines, index 2 goes to 0.
            index = (index + 1) % lines.size
            // Starts one view height below and animates to 0, so the new line rises into place.
            translationY = height.toFloat()
            showLine()
            animate().translationY(0f).setDuration(ANIM_DURATION).start()
            postDelayed(this, INTERVAL)
        }
    }

    private fun showLine() {
        text = lines[index]
    }

    fun startAutoScroll() {
        if (scrolling) return
        val all = text?.toString() ?: ""
        lines = all.split('\n').filter { it.isNotBlank() }
        if (lines.isEmpty()) return
        index = 0
        scrolling = true
        showLine()
        postDelayed(next, INTERVAL)
    }

    fun stopAutoScroll() {
        if (!scrolling) return
        scrolling = false
        removeCallbacks(next)
        animate().cancel()
        translationY = 0f
        // Blank lines dropped by the split are not restored.
        text = lines.joinToString("\n")
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    companion object {
        const val INTERVAL = 3000L
        const val ANIM_DURATION = 300L
    }
}
