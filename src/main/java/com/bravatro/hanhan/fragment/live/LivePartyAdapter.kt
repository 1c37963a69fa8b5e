/*
 * Renders tab chips whose look follows each TabInfo's isSelect flag: selected tabs get an orange
 * background with white text, and others a white background with grey text.
 */
package com.bravatro.hanhan.fragment.live

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.home.bean.TabInfo

class LivePartyAdapter : BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.item_star_live_party_tag) {

    override fun convert(helper: BaseViewHolder?, item: TabInfo?) {
        val itemTv = helper?.getView<TextView>(R.id.itemTv)
        itemTv?.text = java.lang.String.format("%s",item?.name)
        // Both branches set the background and the colour, so a recycled view never keeps the
        // other state. A null item or null flag counts as unselected.
        if(item?.isSelect == true){
            itemTv?.setBackgroundResource(R.drawable.shape_ff7e00_14)
            itemTv?.setTextColor(Color.WHITE)
        }else{
            itemTv?.setBackgroundResource(R.drawable.shape_white_14)
            itemTv?.setTextColor(Color.parseColor("#999999"))
        }
    }
}
