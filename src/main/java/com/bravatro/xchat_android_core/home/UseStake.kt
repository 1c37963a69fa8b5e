/*
 * Holds a nullable uid, id, prize multiple and put-in count.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class UseStake(
    val uid: Int?,
    val id: Int?,
    val prizeMultiple: Int?,
    val userPutInNum: Int?
)
