/*
 * Binds a decoration entry into a row: its image, its name, and a type-dependent detail line.
 * mType 0 shows the price and hides the worn and expiry views; any other value hides the price,
 * shows the expiry and shows the worn marker only when isWear is true.
 */
package com.bravatro.hanhan.decoration.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.decoration.DecorationData
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class DecorationAdapter(val mType: Int) :
    BaseQuickAdapter<DecorationData, BaseViewHolder>(R.layout.item_decoration) {
    override fun convert(holder: BaseViewHolder?, data: DecorationData?) {
        //装饰图片/动画
        ImageLoadUtils.loadImage(
            holder?.getView<ShapeableImageView>(R.id.decorationIv),
            data?.url
        )
        // "%s" formatting prints "null" instead of failing when data or its name is null; the same
        // applies to price and expiry below.
        holder?.getView<TextView>(R.id.nameTv)?.text = String.format("%s",data?.name)
        val priceTv =  holder?.getView<TextView>(R.id.priceTv)
        val isWearTv =  holder?.getView<TextView>(R.id.isWearTv)
        val expireTv =  holder?.getView<TextView>(R.id.expireTv)
        if (mType == 0){ //商店
            priceTv?.visibility = View.VISIBLE
            priceTv?.text = String.format("%s",data?.price)
            isWearTv?.visibility = View.GONE
            expireTv?.visibility = View.GONE
        }else {
            priceTv?.visibility = View.GONE
            // Visibility is set both ways on every bind because row views are reused by other
            // items.
            isWearTv?.visibility = if (data?.isWear == true) View.VISIBLE else View.GONE
            expireTv?.visibility = View.VISIBLE
            expireTv?.text = String.format("%s",data?.expireTime)
        }



    }
}
