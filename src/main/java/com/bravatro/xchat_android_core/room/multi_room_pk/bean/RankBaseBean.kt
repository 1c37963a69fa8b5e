/*
 * Holds a player's rank tier, meaning its id, name, icon, protection-card count and experience
 * figures, as a serializable open base class that RankPkBean extends.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean

import java.io.Serializable

open class RankBaseBean : Serializable {
    var levelId: Long = 0
    var levelName: String? = null
    var icon: String? = null
    var protectCardNum: Long = 0

    /**
     * 当前经验值
     */
    var totalExperience: Long = 0

    /**
     * 当期段位升到下一段位所需经验值
     */
    var levelExperience: Long = 0

    /**
     * 下一段位所需经验值
     */
    var needExperience: Long = 0

    /**
     * 当前等级已获得的经验值
     */
    var nowExperience: Long = 0
}
