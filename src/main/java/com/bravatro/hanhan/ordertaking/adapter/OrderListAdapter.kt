/*
 * Binds order-match entries into a RecyclerView list with two row layouts: entries whose matchType
 * is 4 get item_order_list_again (view type 1), and all others get item_order_list (view type 0).
 * getItemViewType picks the type and onCreateDefViewHolder inflates the matching layout. convert
 * then fills the row, branching on the holder's view type. A payload bind can refresh only the
 * waiting time of type 1 rows.
 */
package com.bravatro.hanhan.ordertaking.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

class OrderListAdapter : BaseQuickAdapter<OrderMatchInfo, BaseViewHolder>(R.layout.item_order_list) {

    /**
     * Only type 0 rows read this, and only during convert, so rows already on screen keep the old
     * state until they are bound again.
     */
    var actionEnable = false

    init {
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // When there is no item at the position, the base adapter decides the type.
        return if (item == null) super.getItemViewType(position)
        else {
            // match type 4 uses the "again" layout
            if (item.matchType == 4) 1
            else 0
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == 0) R.layout.item_order_list else R.layout.item_order_list_again)

    /**
     * A non-empty payload skips convert entirely. Only a type 1 row whose first payload equals 0
     * gets its waiting-time text rewritten from the current waitTime; any other payload leaves the
     * row as it is.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder.itemViewType == 1) {
                if (payloads.first() == 0) {
                    val info = getItem(position) ?: return
                    holder.setText(
                        R.id.tv_time,
                        "已等待 ${TimeUtils.getTimeStrHMSOpBySecond(info.waitTime)}"
                    )
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: OrderMatchInfo?) {
        if (item == null) return
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvNick = holder.getView<TextView>(R.id.tv_nick)
        val ivWealth = holder.getView<ImageView>(R.id.iv_wealth_level)
        val ivCharm = holder.getView<ImageView>(R.id.iv_charm_level)
        val tvType = holder.getView<TextView>(R.id.tv_type)
        // matchType 0 shows a fixed grey label. Any other type shows the fee cut by toInt plus
        // feeTypeName in orange; for example, a fee of 12.7 becomes "12" followed by the fee type
        // name and the per-minute suffix.
        if (item.matchType == 0) {
            tvDesc.text = "免费/分钟"
            tvDesc.setTextColor(ContextCompat.getColor(tvDesc.context, R.color.color_8c8c8c))
        } else {
            tvDesc.text = "${item.fee.toInt()}${item.feeTypeName}/分钟"
            tvDesc.setTextColor(ContextCompat.getColor(tvDesc.context, R.color.color_ff9500))
        }

        if (holder.itemViewType == 0) {
            val hideInfo = item.hideInfo()
            tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (item.gender == 1) R.drawable.ic_male else R.drawable.ic_female,
                0
            )

            val nick: String
            // Hidden entries call ImageLoadUtils.clear on the avatar and level icons, show the
            // placeholder avatar, hide both level icons and use a fixed nickname, so a recycled
            // row does not keep the previous user's pictures.
            if (hideInfo) {
                ImageLoadUtils.clear(ivAvatar)
                ivAvatar.setImageResource(R.drawable.ic_order_match_default)
                ImageLoadUtils.clear(ivWealth)
                ImageLoadUtils.clear(ivCharm)
                ViewUtils.setGone(ivWealth)
                ViewUtils.setGone(ivCharm)
                nick = "神秘人"
            } else {
                ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)
                nick = item.nick
                ImageLoadUtils.loadImage(ivWealth, item.wealthUrl)
                ImageLoadUtils.loadImage(ivCharm, item.charmUrl)
                ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)
                ViewUtils.setVisible(ivWealth)
                ViewUtils.setVisible(ivCharm)
            }
            tvNick.text = nick
            tvType.text = "【${item.playName}】"

            // While actionEnable is false the action view is disabled and drawn at 0.6 alpha, but
            // its click listener is still registered.
            val cvAction = holder.getView<View>(R.id.v_action)
            cvAction.isEnabled = actionEnable
            cvAction.alpha = if (actionEnable) 1f else 0.6f

            holder.addOnClickListener(R.id.v_action)
        } else {
            ImageLoadUtils.loadImage(ivWealth, item.wealthUrl)
            ImageLoadUtils.loadImage(ivCharm, item.charmUrl)
            ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)
            tvNick.text = item.nick

            tvType.text = "【${item.playName}】"

            // Type 1 rows expose both reject and action clicks. They also show the last match name
            // and duration, plus the current waiting time, each formatted from seconds.
            holder.addOnClickListener(R.id.v_reject)
            holder.addOnClickListener(R.id.v_action)
            holder.setText(
                R.id.tv_last_msg,
                "上次匹配模式及时长：${OrderMatchInfo.getMatchNameByMatchType(item.lastMatchType)} ${
                    TimeUtils.getTimeStrHMSOpBySecond(
                        item.lastDuration
                    )
                }"
            )
            holder.setText(
                R.id.tv_time,
                "已等待 ${TimeUtils.getTimeStrHMSOpBySecond(item.waitTime)}"
            )
        }
        // Both layouts share the v_action id, so storing the view type as its tag lets a click
        // handler that reads the tag tell an ordinary row from a type 4 row.
        holder.setTag(R.id.v_action, holder.itemViewType)
    }

}
