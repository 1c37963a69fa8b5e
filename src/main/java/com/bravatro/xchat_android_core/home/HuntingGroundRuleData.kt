/*
 * Carries one nullable rule string, kept intact through code shrinking by @Keep.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class HuntingGroundRuleData(
    val rule: String?
)
