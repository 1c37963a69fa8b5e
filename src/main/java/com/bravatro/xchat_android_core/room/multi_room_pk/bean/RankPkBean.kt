/*
 * Carries one ranked PK result: season, up or down movement, protection-card use and experience
 * gained. It inherits the current tier fields from RankBaseBean and nests the previous tier as
 * another RankBaseBean.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean

/**
 * seasonName and roomCrossPkOldRankDto have no defaults, so each constructor call must pass them,
 * even if only as null.
 */
class RankPkBean(
    /**
     * id
     */
    var uid: Long = 0,
    /**
     * 赛季id
     */
    var seasonId: Long = 0,
    /**
     * 赛季名称
     */
    var seasonName: String?,
    /**
     * 创建时间
     */
    var createTime: Long = 0,
    /**
     * 更新时间
     */
    var updateTime: Long = 0,
    /**
     * 升降级状态 -1：降级 1:升级
     */
    var levelUpDownstate: Int = 0,

    /**
     * 是否使用保护卡
     */
    var isUseProtectCard: Boolean = false,
    /**
     * 返回pk经验值
     */
    var pkExperience: Long = 0,
    /**
     * 旧信息
     */
    var roomCrossPkOldRankDto: RankBaseBean?
) : RankBaseBean()
