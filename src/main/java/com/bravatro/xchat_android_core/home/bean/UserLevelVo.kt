/*
 * Holds a user's charm, experience, toff and wealth standings as nullable amount strings and level
 * sequence numbers, with URL strings for some.
 */
package com.bravatro.xchat_android_core.home.bean

import androidx.annotation.Keep

@Keep
data class UserLevelVo(
    val charmAmount: String?,
    val charmLevelSeq: Int?,
    val experAmount: String?,
    val experLevelSeq: Int?,
    val experUrl: String?,
    val toffAmount: String?,
    val toffLarge: String?,
    val toffLevelSeq: Int?,
    val toffUrl: String?,
    val wealthAmount: String?,
    val wealthLevelSeq: Int?,
    val wealthUrl: String?,
    val weathLarge: String?
)
