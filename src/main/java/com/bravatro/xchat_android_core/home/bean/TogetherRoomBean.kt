/*
 * Bundles a room list with a code, message and timestamp, and any of them may be null.
 */
package com.bravatro.xchat_android_core.home.bean

import androidx.annotation.Keep

@Keep
data class TogetherRoomBean(
    val code: Int?,
    val data: List<TogetherRoomData>?,
    val message: String?,
    val timestamp: Long?
)
