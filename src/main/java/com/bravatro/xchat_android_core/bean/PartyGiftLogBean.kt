/*
 * Data class wrapping a mutable list of PartyGiftLogData with a code, a message and a timestamp,
 * all nullable.
 */
package com.bravatro.xchat_android_core.bean

import androidx.annotation.Keep

@Keep
data class PartyGiftLogBean(val code: Int?,
                            val data: MutableList<PartyGiftLogData>?,
                            val message: String?,
                            val timestamp: Long?)
