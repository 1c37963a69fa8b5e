/*
 * Plain holder of five nullable strings, with no Parcelable or Serializable support.
 */
package com.bravatro.xchat_android_core.room.bean

data class RoomRankBean(
    val actName: String?,
    val actUrl: String?,
    val expandedImg: String?,
    val expandedUrl: String?,
    val thumbImg: String?
)
