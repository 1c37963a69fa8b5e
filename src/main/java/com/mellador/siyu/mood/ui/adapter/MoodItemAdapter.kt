/*
 * Binds each MoodItemBean into a small mood cell. The row whose id equals selectId is drawn with
 * its own text color as stroke and its background color as fill, and every other row gets a fixed
 * light fill and stroke. The icon is resolved by image name through MoodJsonManager, and the name
 * label always uses the item's text color.
 */
package com.mellador.siyu.mood.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.mood.bean.MoodItemBean
import com.mellador.siyu.mood.manager.MoodJsonManager

class MoodItemAdapter : BaseQuickAdapter<MoodItemBean, BaseViewHolder>(R.layout.item_mood_small) {

    /**
     * Starts at -1 so no row is highlighted unless an item has that id. Changing it redraws
     * nothing until rows are bound again.
     */
    var selectId = -1

    override fun convert(helper: BaseViewHolder?, item: MoodItemBean?) {
        if (helper == null) return
        if (item == null) return

        val superTextView: SuperTextView? = helper.getView(R.id.stv_background)
        if (superTextView != null) {
            if (selectId == item.id) {
                superTextView.strokeColor = Color.parseColor(item.textColor)
                superTextView.setSolid(Color.parseColor(item.backgroundColor))
            } else {
                superTextView.strokeColor = Color.parseColor("#FAFAFA")
                superTextView.setSolid(Color.parseColor("#FAFAFA"))
            }
        }
        val iconImageView: ImageView? = helper.getView(R.id.iv_icon)
        iconImageView?.setImageResource(MoodJsonManager.getImageId(item.imageName))

        helper.setText(R.id.tv_name, item.remark)
        helper.setTextColor(R.id.tv_name, Color.parseColor(item.textColor))
    }

}
