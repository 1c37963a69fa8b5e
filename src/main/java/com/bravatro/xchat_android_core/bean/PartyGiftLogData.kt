/*
 * Data class of gift log fields; every field may be null, so readers must null-check each one.
 */
package com.bravatro.xchat_android_core.bean

import androidx.annotation.Keep

@Keep
data class PartyGiftLogData(
    val actualAmount: Double?, val amount: String?, val billId: String?, val billType: Int?,
    val createTime: String?, val currency: Int?, val giftId: Int?, val giftName: String?,
    val giftNum: Int?, val nick: String?, val objId: String?, val objType: Int?,
    val remark: String?, val roomUid: Int?, val sendEnv: Int?, val tagNick: String?,
    val targetUid: Int?, val tagAvatar: String?, val uid: Int?, val avatar: String?, val giftAvatar: String?
)
