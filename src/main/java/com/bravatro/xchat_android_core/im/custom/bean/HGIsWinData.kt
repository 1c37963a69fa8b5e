/*
 * Keep-annotated holder for a win result: flag, picture, id and points.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import androidx.annotation.Keep

@Keep
data class HGIsWinData(
    var isWin: Boolean = false,
    var winPic: String = "",
    var id: Int = 0,
    val points:String="0" // 积分
)
