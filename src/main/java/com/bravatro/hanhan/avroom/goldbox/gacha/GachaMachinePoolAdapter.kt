/*
 * Binds PrizeInfo rows for the pool list, loading the prize image and showing the name and gold
 * value; type 0 also shows the quantity.
 */
package com.bravatro.hanhan.avroom.goldbox.gacha

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.room.bean.PrizeInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class GachaMachinePoolAdapter(val type: Int) : BaseQuickAdapter<PrizeInfo, BaseViewHolder>(R.layout.item_gacha_machine_pool) {

    override fun convert(holder: BaseViewHolder?, item: PrizeInfo?) {

        ImageLoadUtils.loadImage(holder?.getView<ImageView>(R.id.giftIv), item?.prizeImgUrl)

        holder?.getView<TextView>(R.id.nameTv)?.let {
            it.text = when (type) {
                0 -> {
                    // For example, a name of "Rose" with a count of 3 gives "Rosex3"; a null field
                    // is printed as "null" by String.format.
                    String.format("%sx%s", item?.prizeName, item?.prizeNum)
                }
                else -> {
                    String.format("%s", item?.prizeName)
                }
            }
        }

        holder?.getView<TextView>(R.id.totalTv)?.let {
            it.text = String.format("%s金币", item?.platformValue)
        }

    }
}
