/*
 * Renders each purchase-duration option as a row showing its day count and price, and styles the
 * row's background and day text from the item's isSelect flag. The adapter only reads that flag;
 * the owner of the list must set it and then refresh.
 */
package com.bravatro.hanhan.decoration.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.decoration.BuyDayData

/**
 * 购买时长选择适配器
 *
 * 用于展示购买时长选项，支持选中/未选中状态切换
 */
class BuyDayAdapter : BaseQuickAdapter<BuyDayData, BaseViewHolder>(R.layout.item_buy_head_price) {

    /**
     * 绑定数据到 ViewHolder
     *
     * @param helper ViewHolder
     * @param item 数据项
     */
    override fun convert(helper: BaseViewHolder?, item: BuyDayData?) {
        val dayTv = helper?.getView<TextView>(R.id.dayTv)
        dayTv?.text = String.format("%s天", item?.day)
        val priceTv = helper?.getView<TextView>(R.id.priceTv)
        priceTv?.text = String.format("%s淘乐", item?.price)
        val selectView = helper?.getView<View>(R.id.selectView)
        // Only an explicit true counts as selected; a null item or a false flag gets the
        // unselected styling, so every rebound row is reset.
        if (item?.isSelect == true) {
            selectView?.setBackgroundResource(R.drawable.shape_buy_head_bg_select)
            dayTv?.setTextColor(Color.parseColor("#fb6b8e"))
        } else {
            selectView?.setBackgroundResource(R.drawable.shape_buy_head_bg_select_no)
            dayTv?.setTextColor(Color.parseColor("#000000"))
        }
    }

}
