/*
 * Serializable singer record holding a base gift and a pair gift, each with id, count and price,
 * plus nick and uid.
 */
package com.bravatro.xchat_android_core.songorder

import java.io.Serializable

data class SingerInfo(
    val baseGiftId: Int,
    val baseNum: Int,
    val basePrice: Int,
    val identitySign: Int,
    val nick: String?,
    val pairGiftId: Int,
    val pairNum: Int,
    val pairPrice: Int,
    val uid: Int
) : Serializable
