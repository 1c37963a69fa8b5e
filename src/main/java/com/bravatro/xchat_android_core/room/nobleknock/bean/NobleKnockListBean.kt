/*
 * One row of a knock list page, as carried in NobleKnockResult.rows.
 */
package com.bravatro.xchat_android_core.room.nobleknock.bean

data class NobleKnockListBean(
    val uid: Long,
    val avatar: String,
    val nick: String,
    val gender: Int,
    val logo: String,
    val time: Long
)
