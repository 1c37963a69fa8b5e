/*
 * Serializable tier record for a user in a season, with icon, svg, protection cards and total
 * experience. RankPkInitBean.levelInit copies every one of its fields.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean

import java.io.Serializable

class RankPkLevelBean(
    /**
     * id
     */
    var id: Long = 0,
    var uid: Long = 0,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var icon: String?,
    var levelId: Int = 0,
    var levelName: String?,
    var protectCardNum: Long = 0,
    var seasonId: Long = 0,
    var seasonName: String?,
    var svg: String?,
    var totalExperience: Long = 0
) : Serializable
