/*
 * Loads each image URL string into the row's iv_dynamic_item view through loadAvatar, passing that
 * view's context and false as the last flag. A null holder passes a null context and view instead
 * of returning early.
 */
package com.bravatro.hanhan.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class PersonInfoDynamicItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_layout){
    override fun convert(helper: BaseViewHolder?, item: String?) {
        ImageLoadUtils.loadAvatar(
            helper?.getView<ImageView>(R.id.iv_dynamic_item)?.context,
            item,
            helper?.getView(R.id.iv_dynamic_item),
            false
        )
    }
}
