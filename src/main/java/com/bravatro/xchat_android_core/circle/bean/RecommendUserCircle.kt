/*
 * Holds one recommended user for a list adapter that mixes several item kinds. It carries the
 * user's profile, level, location, room and headwear data, plus their moment resources, and always
 * reports the same item type so the adapter can pick its layout. isLike is the only var, so only
 * it can be reassigned after construction.
 */
package com.bravatro.xchat_android_core.circle.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import com.bravatro.xchat_android_core.level.UserLevelVo
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo
import com.bravatro.xchat_android_core.user.bean.UserLocationInfo

/**
 * 热推圈子_动态
 */
data class RecommendUserCircle(
        val uid: Long,
        val erbanNo: Long,
        val userDesc: String,
        val avatar: String,
        val gender: Int,
        val birth: Long,
        val nick: String,
        val userLevelVo: UserLevelVo?,
        val isFollowInRoom: Int,
        val online: Int,
        val isOpenLocationShow: Boolean,
        val userLocationInfo: UserLocationInfo?,
        val fansNum: Long,
        var isLike: Int,
        val resourceVos: MutableList<ResourceVo>,
        val userInRoom: UserInRoomInfo?,
        val userHeadwear: HeadWearInfo?

) : MultiItemEntity {

    companion object {
        /**
         * The adapter matches getItemType against this value, so it must not equal any other item
         * type shown in the same list.
         */
        const val RECOMMEND_USER_CIRCLE_TYPE = 1002
    }

    override fun getItemType(): Int {
        return RECOMMEND_USER_CIRCLE_TYPE
    }

    data class ResourceVo(
            val momentId: String,
            val uid: Long,
            val text: String,
            val attachUrl: String,
            val attachType: Int
    ) {
        /**
         * This is true only when attachType is exactly 3. Any other value, including 0, gives
         * false.
         */
        fun isVideoType(): Boolean {
            return attachType == 3
        }
    }


}
