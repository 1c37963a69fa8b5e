/*
 * Holds nullable stake pool fields; userBetNum alone is var, so it can change after construction.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class StakePool(
    val id: Int?,
    val occupationRatio: Int?,
    val poolPic: String?,
    val prizeId: Int?,
    val prizeMultiple: Int?,
    val prizeNumVersion: Int?,
    val status: Int?,
    val userPrizeNum: Int?,
    val userPutInNum: Int?,
    var userBetNum: Int?,
)
