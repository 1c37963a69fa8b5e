/*
 * Serializable pair of a gift's name and picture, both nullable.
 */
package com.bravatro.xchat_android_core.headlines.bean

import java.io.Serializable

data class HeadlineGiftBean(
    val giftName: String?,
    val giftPic: String?
): Serializable
