/*
 * Gives ScrollableLayout a settle target, and both callbacks return only 0 or maxY.
 */
package com.bravatro.hanhan.user

import ru.noties.scrollable.CloseUpAlgorithm
import ru.noties.scrollable.ScrollableLayout

/**
 * Settles the scroll at 0 or at maxY, switching at three quarters of maxY.
 */
class ThreeQuarterCloseUpAlgorithm : CloseUpAlgorithm {

    override fun getIdleFinalY(
        scrollableLayout: ScrollableLayout, currentY: Int, maxY: Int
    ): Int {
        // The multiplication runs before the division, so maxY 400 gives 300, and currentY 299
        // settles at 0.
        return if (currentY < maxY * 3 / 4) {
            0
        } else {
            maxY
        }
    }

    override fun getFlingFinalY(
        scrollableLayout: ScrollableLayout, absMvY: Boolean,
        currentY: Int, velocityY: Int, maxY: Int
    ): Int {
        // A fling goes to 0 only when absMvY is set and currentY is below maxY.
        return if (absMvY && currentY < maxY) {
            0
        } else {
            maxY
        }
    }
}
