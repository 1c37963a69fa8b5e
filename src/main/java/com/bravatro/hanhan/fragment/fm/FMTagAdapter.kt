/*
 * Shows one image per String item: each bound row finds its itemIv view and passes the item string
 * to ImageLoadUtils.loadImage.
 */
package com.bravatro.hanhan.fragment.fm

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class FMTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_curation_fm_lab) {

    override fun convert(holder: BaseViewHolder?, pict: String?) {
        val itemIv = holder?.getView<AppCompatImageView>(R.id.itemIv)
        ImageLoadUtils.loadImage(itemIv,pict)
    }
}
