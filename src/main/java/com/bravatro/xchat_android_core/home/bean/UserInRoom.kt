/*
 * A short room record with only nullable fields, kept by @Keep from code shrinking.
 */
package com.bravatro.xchat_android_core.home.bean

import androidx.annotation.Keep

@Keep
data class UserInRoom(
    val avatar: String?,
    val isPermitRoom: Int?,
    val roomId: Long?,
    val title: String?,
    val type: Int?,
    val uid: Int?
)
