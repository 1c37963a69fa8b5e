/*
 * Lists headline options with their name, price and icon, and marks one row as selected. A row is
 * selected when its id matches the bean stored from outside. The adapter holds that selection but
 * does not redraw rows itself when it changes.
 */
package com.bravatro.hanhan.avroom.room.fmroom.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.headlines.bean.HeadlinesListBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * 头条适配器
 */
class FmHeadlinesListAdapter : BaseQuickAdapter<HeadlinesListBean, BaseViewHolder>(R.layout.item_headlines_list) {

    private var select:HeadlinesListBean ?= null

   /**
    * Only stores the bean. Rows show the new selection the next time they are bound, for example
    * after notifyDataSetChanged.
    */
   fun setSelectHeadlinesId(headlines:HeadlinesListBean){
       select = headlines
   }

    fun getSelectHeadlines():HeadlinesListBean? = select

    override fun convert(helper: BaseViewHolder?, item: HeadlinesListBean?) {
        if (item == null) return
        helper?.setText(R.id.tv_name,item.name)
        helper?.setText(R.id.tv_gold,item.price.toString())

        helper?.getView<ImageView?>(R.id.iv_image)?.let { ImageLoadUtils.loadImage(it, item.iconPic) }

        helper?.getView<View>(R.id.root_view)?.let {
            if (select == null){
                it.isSelected = false
            }else{
                // Matching is by id, not by reference, so a different bean object with the same id
                // still selects the row.
                it.isSelected = item.id == select!!.id
            }
        }
    }

}
