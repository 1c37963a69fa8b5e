/*
 * Nullable response envelope carrying a list of decoration center prize entries.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class DecorationCenterBean(
    val code: Int?,
    val `data`: List<DecorationCenterData>?,
    val message: String?,
    val timestamp: Long?
)
