package com.bravatro.xchat_android_core.room.authorGift

import java.io.Serializable

/**
 * @Des  : 礼包
 */
data class GiftPackageVoBean(
    var id : Long,
    var name : String,
    var pic : String,
    var price : Long,
    var remark : String?,
    var sell : Long,
    var prizes : MutableList<GiftPackagePrizeBean>
):Serializable
