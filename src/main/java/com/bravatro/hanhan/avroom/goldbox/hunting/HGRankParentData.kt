package com.bravatro.hanhan.avroom.goldbox.hunting

import androidx.annotation.Keep

/**
 * 總榜單
 */
@Keep
data class HGRankParentData(
      val list: List<HGRankData>,
      val my: HGRankData?)
