/*
 * Binds each reward log row: the creation time, the pool picture loaded through ImageLoadUtils,
 * and a result label whose text and color come from the row's status.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.graphics.Color
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.home.RewardLogData
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class HuntingGroundLogAdapter : BaseQuickAdapter<RewardLogData, BaseViewHolder>(
    R.layout.item_hunting_ground_log){

    override fun convert(holder: BaseViewHolder?, data: RewardLogData?) {
        // Formatting with %s prints the text null when createTime is missing, rather than leaving
        // the view blank.
        holder?.getView<TextView>(R.id.timeTv)?.text = String.format("%s", data?.createTime)
        holder?.getView<AppCompatImageView>(R.id.animIv)?.let { ImageLoadUtils.loadImage(it, data?.poolPic) }
        holder?.getView<AppCompatTextView>(R.id.resultTv)?.let {
            // Only status 1 counts as success; any other status, or a null row, takes the failure
            // color and label.
            if (data?.status==1){
                it.setTextColor(Color.parseColor("#42C11A"))
                it.text="成功"
            }else{
                it.setTextColor(Color.parseColor("#6B6F6F"))
                it.text="失败"
            }
        }
    }
}
