/*
 * Holds one round of a gift task: progress count, the last finished gift package and whether it is
 * still unclaimed, three chest gifts, and a selection flag that sets the list view type.
 */
package com.bravatro.xchat_android_core.room.authorGift

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import java.io.Serializable

data class GiftTaskExtVoBean(
    var round: Int, //第几轮
    var finishProcess: Int, //当前礼物累计收获数量
    var giftPackageVo: GiftPackageVoBean?,//上一次完成礼物包
    var hasReceive: Boolean,// true上礼物包有未领取的,false-没有上礼物包或者上礼物包都领取了
    var giftVo1: GiftInfo?, //第一个宝箱货物信息
    var giftVo2: GiftInfo?,//第二个宝箱货物信息
    var giftVo3: GiftInfo?,//第三个宝箱货物信息
    var isSelect: Boolean
) : Serializable, MultiItemEntity {

    /**
     * Returns 1 when selected and 0 otherwise, so a multi-type adapter draws the selected round
     * with its own layout.
     */
    override fun getItemType(): Int {
        return if (isSelect) 1 else 0
    }
}
