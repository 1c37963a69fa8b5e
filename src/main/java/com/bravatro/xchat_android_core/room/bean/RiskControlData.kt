/*
 * All fields are nullable; @Keep stops code shrinking from removing or renaming the class.
 */
package com.bravatro.xchat_android_core.room.bean

import androidx.annotation.Keep

@Keep
data class RiskControlData(
    val auditAction: Int?,
    val auditOpinion: String?,
    val ext: String?,
    val requestId: String?,
    val riskDesc: String?,
    val riskLabel: String?
)
