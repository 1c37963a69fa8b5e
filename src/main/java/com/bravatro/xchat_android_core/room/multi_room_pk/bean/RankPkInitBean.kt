/*
 * Holds a user's ranked-PK starting state: season flags, tier and experience. levelInit overwrites
 * the tier and season fields from a RankPkLevelBean and sets isInitNewSeason and isStartLive. It
 * leaves isHaveSeason, isPkVersion, isPlatformFirstSeason and the needExperience, nowExperience
 * and levelExperience values unchanged.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean

import java.io.Serializable

class RankPkInitBean(
    var id: Long = 0,
    var uid: Long = 0,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var icon : String?,
    var seasonId : Long = 0,
    var seasonName : String?,
    var levelId : Int = 0,
    var levelName : String?,
    var protectCardNum : Long = 0,
    var svg : String?,
    var totalExperience : Long =0,
    var isHaveSeason : Boolean = false,
    var isInitNewSeason : Boolean = false,
    var isPkVersion : Boolean = false,
    var isPlatformFirstSeason : Boolean = false,

    var isStartLive : Boolean = false,
    var needExperience : Long = 0,
    var nowExperience : Long = 0,
    var levelExperience: Long = 0

) : Serializable{

    /**
     * Mutates this instance in place. The source bean's nullable icon, levelName, seasonName and
     * svg are assigned as they are, so a null there replaces any existing value.
     */
    fun levelInit(levelBean: RankPkLevelBean) {
        isInitNewSeason = true
        isStartLive = true
        id = levelBean.id
        uid = levelBean.uid
        createTime = levelBean.createTime
        updateTime = levelBean.updateTime
        icon = levelBean.icon
        levelId = levelBean.levelId
        levelName = levelBean.levelName
        protectCardNum = levelBean.protectCardNum
        seasonId = levelBean.seasonId
        seasonName = levelBean.seasonName
        svg = levelBean.svg
         totalExperience = levelBean.totalExperience

    }


}
