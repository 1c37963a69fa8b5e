/*
 * Wraps an optional gift for a multi-type list, so an empty wish slot can use its own item layout.
 */
package com.bravatro.xchat_android_core.room.authorwish.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravatro.xchat_android_core.gift.bean.GiftInfo

class WishGiftBean(
    var wishGiftInfo: GiftInfo?,
) : MultiItemEntity {

    /**
     * A null gift maps to TYPE_NULL (1), and any gift maps to TYPE_GIFT (0).
     */
    override fun getItemType(): Int {
        return if (wishGiftInfo != null) TYPE_GIFT else TYPE_NULL
    }

    companion object {
        @JvmStatic
        val TYPE_GIFT = 0

        @JvmStatic
        val TYPE_NULL = 1
    }
}
