/*
 * Holds one serializable relationship record that links two nullable users, l and r, plus mutable
 * display fields that are set after construction.
 */
package com.bravatro.xchat_android_core.user

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class UserRelationShipItem(
    val id: Long,
    val days: Int,
    val expireTime: Long,
    val ifShow: Int,
    val l: UserRelationShipUser?,
    val r: UserRelationShipUser?,
    var isTop: Boolean,
    val type: Int,
    val grade: Int,
    val unbinding:Boolean
) : Serializable, MultiItemEntity {
    /**
     * Returns 1 when isTop is true and 0 otherwise, so changing the var isTop changes the item
     * type.
     */
    override fun getItemType(): Int {
        return if (isTop) 1 else 0
    }

    // Fields of the profile's relationship card row.
    var titleType: String? = null
    var avatar: String? = null
    var nick: String? = null
    var relationShipName: String? = null
    var blockStatus: Int = 0
    var relationshipUid: Long? = null

    /** Shown on the profile: ifShow 1. */
    fun isShow(): Boolean = ifShow == 1
}
