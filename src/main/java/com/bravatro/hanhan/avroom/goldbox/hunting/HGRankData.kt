package com.bravatro.hanhan.avroom.goldbox.hunting

import androidx.annotation.Keep

/**
 * 总榜數據
 *
 * @property winNumber 中奖次数
 * @property winPoints 中奖金币
 */
@Keep
data class HGRankData(
        val uid: Long?,
        val nick: String?,
        val avatar: String?,
        val index: String?,
        val winNumber: Int?,
        val winPoints: Double?)
