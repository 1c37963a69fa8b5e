/*
 * Binds each reward log entry to the HuntingGroundExample view in its row. The view receives the
 * pool picture and the prize multiple as an Int.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.home.RewardLogData

class HuntingGroundTopAdapter :
    BaseQuickAdapter<RewardLogData, BaseViewHolder>(R.layout.item_hunting_ground_top) {
    override fun convert(holder: BaseViewHolder?, item: RewardLogData?) {
        // A null holder skips binding entirely.
        val mExampleHuntingGround = holder?.getView<HuntingGroundExample>(R.id.example1)
        mExampleHuntingGround?.run {
            setAnimImage(item?.poolPic ?: "")
            // A null entry or multiple shows 1, and a missing picture becomes an empty string.
            updateValue(item?.prizeMultiple?.toInt() ?: 1)
        }
    }
}
