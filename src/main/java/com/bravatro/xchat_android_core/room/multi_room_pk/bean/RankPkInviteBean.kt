/*
 * Serializable record of a ranked PK invitation between two users' rooms, with timing, refusal and
 * match-failure counters. hideUids has no default, so callers must pass it. isRank defaults to
 * true.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean

import java.io.Serializable

class RankPkInviteBean(
    /**
     * id
     */
    var id: Long = 0,
    var uid: Long = 0,
    var targetUid: Long = 0,
    var roomUid: Long = 0,
    /**
     * PK对手房间id
     */
    var targetRoomUid: Long = 0,
    var runTime: Long = 0,
    var createTime: Long = 0,
    /**
     * PK持续时间
     */
    var duration: Long = 0,
    var punishDuration: Long = 0,
    var isRank: Boolean = true,
    /**
     * 互斥关系
     */
    var hideUids: List<Long>?,
    /**
     * 拒绝次数
     */
    var refuseNum: Int = 0,
    var pkRankMatchTimeoutSecond: Int = 0,
    var pkRankMatchFailNum: Int = 0
) : Serializable
