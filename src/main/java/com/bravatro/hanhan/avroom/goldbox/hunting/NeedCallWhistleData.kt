package com.bravatro.hanhan.avroom.goldbox.hunting

/**
 * 哨子相关数据
 */
data class NeedCallWhistleData(
    var price: String? = null,
    var keyNum: String? = null,
    var message:String? = null
)
