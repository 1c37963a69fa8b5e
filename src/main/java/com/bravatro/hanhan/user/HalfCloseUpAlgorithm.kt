/*
 * Gives ScrollableLayout a settle target after a drag stops or a fling ends, and both callbacks
 * return only 0 or maxY.
 */
package com.bravatro.hanhan.user

import ru.noties.scrollable.CloseUpAlgorithm
import ru.noties.scrollable.ScrollableLayout

/**
 * Settles the scroll at 0 or at maxY, switching at half of maxY.
 */
class HalfCloseUpAlgorithm : CloseUpAlgorithm {

    override fun getIdleFinalY(
        scrollableLayout: ScrollableLayout, currentY: Int, maxY: Int
    ): Int {
        // Integer division: with maxY 301 the threshold is 150, so currentY 149 settles at 0 and
        // 150 at maxY.
        return if (currentY < maxY / 2) {
            0
        } else {
            maxY
        }
    }

    override fun getFlingFinalY(
        scrollableLayout: ScrollableLayout, absMvY: Boolean,
        currentY: Int, velocityY: Int, maxY: Int
    ): Int {
        // A fling goes to 0 only when absMvY is set and currentY is still below maxY.
        return if (absMvY && currentY < maxY) {
            0
        } else {
            maxY
        }
    }
}
