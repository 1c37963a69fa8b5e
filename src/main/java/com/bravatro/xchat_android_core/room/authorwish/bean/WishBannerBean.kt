/*
 * Banner entry that pairs a type code with an optional image URL and wish gift.
 */
package com.bravatro.xchat_android_core.room.authorwish.bean

import com.bravatro.xchat_android_core.gift.bean.GiftInfo

data class WishBannerBean(
    val type: Int,
    val imageUrl: String?,
    val wishGiftInfo: GiftInfo?
)
