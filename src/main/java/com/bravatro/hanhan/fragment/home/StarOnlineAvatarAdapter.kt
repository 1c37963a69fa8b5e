/*
 * Binds avatar URLs into a row of overlapping images, where each avatar after the first is pulled
 * 8dp left over its neighbour and the first keeps no margin.
 */
package com.bravatro.hanhan.fragment.home

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 *    desc   : 在线头像adapter
 */
class StarOnlineAvatarAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_new_online_avatar) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        val avatarIv:ShapeableImageView? = helper?.getView(R.id.avatarIv)
        val parentCon:ConstraintLayout? = helper?.getView(R.id.parentCon)
        val layoutParams = parentCon?.layoutParams
        if(layoutParams is ViewGroup.MarginLayoutParams){
            //第一个头像不要margin  后面的头像都要
            if(helper!!.adapterPosition == 0){
                layoutParams.setMargins(0,0,0,0)
            }else{
                // The negative 8dp left margin makes this avatar overlap the previous one. Views
                // are recycled, so position 0 must reset its margins to zero, or it could keep an
                // offset left over from a reused view.
                layoutParams.setMargins(-ScreenUtils.dp2px(8f),0,0,0)
            }
        }

        ImageLoadUtils.loadImage(avatarIv,item)
    }
}
