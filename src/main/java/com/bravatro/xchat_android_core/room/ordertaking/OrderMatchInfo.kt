/*
 * Open data model for one order-taker entry, readable by both Gson and fastjson. Several fields
 * accept an alternate server key, and the helpers classify the room's matchType code. hideInfo
 * flags any non-zero code, and the companion maps codes to display names. The rank, record and
 * user-record models extend this class and inherit all these fields.
 */
package com.bravatro.xchat_android_core.room.ordertaking

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

/**
 * Both parsers fill id from either "id" or "matchRecordId". Only Gson has the alternate "playFee"
 * key for fee; fastjson matches fee by property name.
 */
open class OrderMatchInfo(@SerializedName(value = "id", alternate = ["matchRecordId"])
                          @JSONField(name = "id", alternateNames = ["matchRecordId"])
                          var id: String = "",              // 便与开启接单, 接单人Id
                          var uid: String = "",             // 接单人Id
                          var nick: String = "",            // 接单人昵称
                          var avatar: String = "",          // 接单人头像
                          var gender: Int = 0,              // 接单人性别 1 男，2 女
                          var desc: String = "",            // 接单人签名
                          var playName: String = "",        // 接单项目名称
                          var playEnum: Int = 0,
                          var playType: Int = 0,
                          var matchType: Int = 0,           // 该房间支持的接单类型
                          var wealthUrl: String = "",
                          var charmUrl: String = "",
                          @SerializedName(value = "fee", alternate = ["playFee"]) var fee: Number = 0,
                          var feeTypeName: String = "淘乐币",    // 该房间的计费单位
                          var lastDuration: Int = 0,        // 上一次接单时长（秒）
                          var lastMatchType: Int = 0,       // 上一次接单类型
                          var waitTime: Int = 0) {          // 平均接待时长（分钟）

    /**
     * True for every non-zero code, so code 3 hides info even though it shares code 0's display
     * name.
     */
    fun hideInfo() = matchType != 0

    /**
     * Delegates to the companion function with this instance's own matchType.
     */
    fun getMatchNameByMatchType() = getMatchNameByMatchType(matchType)

    //是否支持付费接单
    fun isPaymentType() =
            matchType == 1
                || matchType == 2
                || matchType == 4

    companion object {
        /**
         * Codes 0 and 3 both map to the ordinary name. Any value outside 0 to 4, such as 5 or -1,
         * falls to the unknown label.
         */
        fun getMatchNameByMatchType(matchType: Int): String {
            return when (matchType) {
                0, 3 -> "普通匹配"
                1 -> "男神匹配"
                2 -> "女神匹配"
                4 -> "再次连麦"
                else -> "未知"
            }
        }
    }

}
