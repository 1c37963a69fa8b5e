/*
 * Groups the record list, stake pool list and used stake list.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class HuntingGroundData(
    val recordList: RecordList?,
    val stakePoolList: List<StakePool>?,
    val useStakeList: List<UseStake>?
)
