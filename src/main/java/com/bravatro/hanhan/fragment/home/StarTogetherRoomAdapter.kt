/*
 * Binds each together-room entry into its cell: the roomTag is shown as the room name and the
 * avatar URL is loaded as the room picture, and a null item passes nulls to both.
 */
package com.bravatro.hanhan.fragment.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.home.bean.TogetherRoomData
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class StarTogetherRoomAdapter : BaseQuickAdapter<TogetherRoomData, BaseViewHolder>(R.layout.item_star_together_room) {
    override fun convert(helper: BaseViewHolder?, item: TogetherRoomData?) {
        helper?.setText(R.id.roomNameTv, item?.roomTag)

        ImageLoadUtils.loadImage(helper?.getView<ImageView>(R.id.roomIv), item?.avatar)

    }
}
