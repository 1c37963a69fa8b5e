/*
 * Loads each UserPhoto's photoUrl into the iv_dynamic_item view of item_pic_layout through
 * loadAvatar with a false flag. A null holder passes a null context and view instead of returning
 * early.
 */
package com.bravatro.hanhan.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class PersonInfoPicItemAdapter : BaseQuickAdapter<UserPhoto, BaseViewHolder>(R.layout.item_pic_layout) {

    override fun convert(helper: BaseViewHolder?, item: UserPhoto) {
        ImageLoadUtils.loadAvatar(helper?.getView<ImageView>(R.id.iv_dynamic_item)?.context, item.photoUrl, helper?.getView(R.id.iv_dynamic_item), false)
    }
}
