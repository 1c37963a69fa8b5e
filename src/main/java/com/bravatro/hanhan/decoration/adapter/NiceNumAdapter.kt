/*
 * Fills a row with a decoration entry's name and price, both as plain text.
 */
package com.bravatro.hanhan.decoration.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.decoration.DecorationData

class NiceNumAdapter : BaseQuickAdapter<DecorationData, BaseViewHolder>(R.layout.item_nice_num) {
    override fun convert(holder: BaseViewHolder?, data: DecorationData?) {
        // "%s" renders a null holder's data or a null field as the text "null".
        holder?.getView<TextView>(R.id.numTv)?.text = String.format("%s",data?.name)
        holder?.getView<TextView>(R.id.priceTv)?.text = String.format("%s", data?.price)
    }
}
