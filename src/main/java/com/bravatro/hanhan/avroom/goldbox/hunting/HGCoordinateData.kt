/*
 * A mutable float rectangle (x, y, width, height), each defaulting to zero.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import androidx.annotation.Keep

@Keep
data class HGCoordinateData(
    var x: Float = 0f,
    var y: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f
)
