/*
 * Renders KTV tag tabs. The item equal to the one passed to setSelect gets larger, brighter text
 * and a visible bottom bar. setSelect does not redraw by itself, so a refresh must follow for the
 * highlight to move.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.adpter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean

class KtvOrderTagAdapter : BaseQuickAdapter<KtvTagListBean, BaseViewHolder>(R.layout.item_ktv_order_tag) {

    /**
     * Layout position of the selected row as of its last bind. It keeps its old value until that
     * row is bound again.
     */
    var selectInt: Int = 0
        private set
    private var select: KtvTagListBean? = null

    fun setSelect(select: KtvTagListBean?) {
        this.select = select
    }

    override fun convert(helper: BaseViewHolder?, item: KtvTagListBean?) {
        if (item == null){
            return
        }

        val tvName = helper?.getView<TextView>(R.id.tv_name)
        val vBottom = helper?.getView<View>(R.id.v_bottom)

        // An empty topName leaves the text the view already had.
        if (!TextUtils.isEmpty(item.topName)) tvName?.text = item.topName

        if (item == select){
            selectInt = helper?.layoutPosition ?: 0
            tvName?.setTextColor(Color.parseColor("#FFFFFFFF"))
            tvName?.textSize = 16f
            vBottom?.visibility = View.VISIBLE
        }else{
            tvName?.setTextColor(Color.parseColor("#73FFFFFF"))
            tvName?.textSize = 13f
            vBottom?.visibility = View.GONE
        }

    }

}
