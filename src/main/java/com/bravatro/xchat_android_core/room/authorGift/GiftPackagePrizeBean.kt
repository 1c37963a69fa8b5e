package com.bravatro.xchat_android_core.room.authorGift

import java.io.Serializable

/**
 * @Des  : 礼包内容
 */
data class GiftPackagePrizeBean(
    var id : Long,
    var prizeName : String,
    var prizeImgUrl : String,
    var num : Long,
    var prizeType : Int,
    var referenceId : Long,
    var referenceValue : Long,
    var platformValue : Long,
    var remark : String,
    var seq : Long
):Serializable
