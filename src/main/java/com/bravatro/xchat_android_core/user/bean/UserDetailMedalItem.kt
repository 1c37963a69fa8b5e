/*
 * Medal list entry whose item type depends on its title.
 */
package com.bravatro.xchat_android_core.user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 勋章多type
 */
data class UserDetailMedalItem(
    var title: String? = "",//标题
    var mData: UserDetailMedalInfo?,
) :  Serializable,MultiItemEntity {
    override fun getItemType(): Int {
        // A null or empty title gives type 1, and any other text gives 0.
        return if (title.isNullOrEmpty()) 1 else 0
    }
}
