/*
 * Serializable holder of two nullable BaseGift lists and a nullable SingerInfo.
 */
package com.bravatro.xchat_android_core.songorder

import java.io.Serializable
import java.util.ArrayList

data class SongPrice(
    val baseGiftList: ArrayList<BaseGift>?,
    val pariGiftList: ArrayList<BaseGift>?,
    val singerInfo: SingerInfo?
) : Serializable
