/*
 * Shows a tag's name and paints a fixed rounded background only while the tag is marked selected.
 */
package com.bravatro.hanhan.decoration.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.decoration.DecorationTagData

class DecorationTagAdapter : BaseQuickAdapter<DecorationTagData, BaseViewHolder>(R.layout.item_decoration_tag) {
    override fun convert(holder: BaseViewHolder?, data: DecorationTagData?) {
        val tagTv = holder?.getView<TextView>(R.id.tagTv)
        tagTv?.text = String.format("%s",data?.tagName)
        if (data?.isSelect == true) {
            tagTv?.setBackgroundResource(R.drawable.shape_20fc527c_100)
        }else {
            // Clearing the background is needed because a recycled view may still carry the
            // selected drawable.
            tagTv?.background = null
        }

    }
}
