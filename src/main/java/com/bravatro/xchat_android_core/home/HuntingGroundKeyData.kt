/*
 * Holds a key count and points pair, both as nullable strings.
 */
package com.bravatro.xchat_android_core.home

data class HuntingGroundKeyData(
    val keyNum: String?,
    val points: String?
)
