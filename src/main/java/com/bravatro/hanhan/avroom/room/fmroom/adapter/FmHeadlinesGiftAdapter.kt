/*
 * Binds each gift row: the gift name goes into tv_name and the gift picture is loaded into
 * iv_image, while a null item leaves the recycled row as it was.
 */
package com.bravatro.hanhan.avroom.room.fmroom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.headlines.bean.HeadlineGiftBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class FmHeadlinesGiftAdapter : BaseQuickAdapter<HeadlineGiftBean, BaseViewHolder>(R.layout.item_headlines_gift) {

    override fun convert(helper: BaseViewHolder?, item: HeadlineGiftBean?) {
        if (item == null) return
        helper?.setText(R.id.tv_name,item.giftName)

        helper?.getView<ImageView?>(R.id.iv_image)?.let { ImageLoadUtils.loadImage(it, item.giftPic) }
    }

}
