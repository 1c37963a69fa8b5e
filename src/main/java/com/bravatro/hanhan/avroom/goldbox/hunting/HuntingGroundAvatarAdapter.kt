/*
 * Renders a list of image URL strings as avatars, each in a round image view.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * 未結算前禮物頭像Adapter
 */
class HuntingGroundAvatarAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hunting_ground_avatar) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.apply {
            val iv = getView<ShapeableImageView>(R.id.avatarIv)
            // A null or blank URL shows the default avatar and removes the background, so a
            // recycled view does not keep the white border from a loaded item.
            if (item.isNullOrBlank()) {
                iv.setImageResource(R.drawable.shape_default_avatar)
                iv.background = null
            } else {
                ImageLoadUtils.loadImage(iv, item)
                iv.setBackgroundResource(R.drawable.shape_white_board)
            }
        }
    }
}
