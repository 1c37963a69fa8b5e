/*
 * Binds InteractionInfo rows to show an icon, name, description, optional song button and a price
 * label. The label depends on the selected position, selectCount and isAllMic, which callers set
 * before the rows are rebound. One scale animator, shared by all rows, plays on a row's icon
 * whenever that row is bound with a payload.
 */
package com.bravatro.hanhan.avroom.gift

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.gift.bean.InteractionInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil

class InteractionAdapter : BaseQuickAdapter<InteractionInfo, BaseViewHolder>(R.layout.item_interaction) {

    var selected = 0
    var isAllMic = false
    var selectCount = 0

    /**
     * The animator runs the GiftPanel.ANIMATION_KEYFRAMES scale on both axes for 800 ms. Because
     * one instance is shared, only one icon animates at a time.
     */
    val anim by lazy {
        val scaleX = PropertyValuesHolder.ofKeyframe("scaleX", *GiftPanel.ANIMATION_KEYFRAMES)
        val scaleY = PropertyValuesHolder.ofKeyframe("scaleY", *GiftPanel.ANIMATION_KEYFRAMES)
        ObjectAnimator().apply {
            setValues(scaleX, scaleY)
            setDuration(800)
            setAutoCancel(true)
        }
    }

    override fun convert(helper: BaseViewHolder, info: InteractionInfo?) {
        info?: return
        // The selection marker is shown only on the selected row.
        helper.setGone(R.id.v_selected, selected == helper.layoutPosition)
        val icon = helper.getView<ImageView>(R.id.iv_icon)
        ImageLoadUtils.loadGift(info.getPicUrl(), icon)
        helper.setText(R.id.tv_name, info.getName())
        helper.setText(R.id.tv_desc, info.getContent())
        // Only the selected row multiplies by selectCount, with a minimum of 1. A selectCount of 0
        // still counts as 1.
        val count = if (selected == helper.layoutPosition) selectCount.coerceAtLeast(1) else 1
        // needAllMic items show their cost unmultiplied with no suffix. Otherwise the price is
        // cost × count, or freeDoubleCost × count on the selected row in all-mic mode. For
        // example, cost 10 on the selected row with selectCount 3 gives transformBigPrice(30.0)
        // with no "/人" suffix.
        val price = if (info.needAllMic()) {
            JavaUtil.transformBigPrice(info.getCost().toDouble())
        } else {
            "${if (selected == helper.layoutPosition && isAllMic) JavaUtil.transformBigPrice(info.freeDoubleCost.toDouble() * count) else JavaUtil.transformBigPrice(info.cost.toDouble() * count)}${if (selectCount == 0 || selected != helper.layoutPosition) "/人" else ""}"
        }
        // The song button shows only when addPlaylist is 1. Its clicks go to the item child click
        // listener.
        helper.setGone(R.id.tv_song, info.addPlaylist == 1)
        helper.addOnClickListener(R.id.tv_song)
        helper.setText(R.id.tv_price, price)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // A running animation is ended before retargeting, so the new icon starts from the
            // first keyframe.
            if (anim.isRunning) anim.end()
            anim.setTarget(holder.getView<View>(R.id.iv_icon))
            anim.start()
            // payload 0 only plays the icon animation, without a full rebind
            if (payloads.first() == 0) return
        }
        // Runs when there are no payloads, or after the animation when the first payload is not 0.
        super.onBindViewHolder(holder, position, payloads)
    }

    fun getSelectedItem() = getItem(selected)
}
