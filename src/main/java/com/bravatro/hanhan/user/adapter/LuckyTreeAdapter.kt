/*
 * Shows LuckyTree entries in three layouts: a paired tree, an invite slot or a touch slot.
 * getDefItemViewType picks the layout per item. An item with a targetUid is TYPE_NORMAL; without
 * one, mine chooses TYPE_INVITE, otherwise TYPE_TOUCH. convert fills the shared icon and title,
 * then that layout's own fields. It tags the clickable views with their LuckyTree so a click
 * listener can read the item back from the view.
 */
package com.bravatro.hanhan.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.user.bean.LuckyTree
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class LuckyTreeAdapter(data: MutableList<LuckyTree>, private val mine: Boolean) :
    BaseMultiItemQuickAdapter<LuckyTree, BaseViewHolder>(data) {


    init {
        addItemType(TYPE_NORMAL, R.layout.item_lucky_tree)
        addItemType(TYPE_INVITE, R.layout.item_lucky_tree_invite)
        addItemType(TYPE_TOUCH, R.layout.item_lucky_tree_touch)
    }


    override fun convert(helper: BaseViewHolder, tree: LuckyTree?) {
        if (tree == null) return

        // iv_icon, tv_title and vg_root are read for every type, so all three layouts must contain
        // them.
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_icon), tree.imgUrl)
        helper.setText(R.id.tv_title, tree.treeName)
        when (helper.itemViewType) {
            TYPE_NORMAL -> {
                val ivAvatar: ShapeableImageView = helper.getView(R.id.iv_avatar)
                val ivTargetAvatar: ImageView = helper.getView(R.id.iv_target_avatar)
                ImageLoadUtils.loadAvatar(mContext, tree.avatar, ivAvatar)
                ImageLoadUtils.loadAvatar(mContext, tree.targetAvatar, ivTargetAvatar)
                helper.setText(R.id.tv_nick, tree.nick)
                helper.setText(R.id.tv_target_nick, tree.targetNick)
                // Shows the start month from beginTime in yyyy-MM form, followed by a fixed suffix
                // marking the range as ongoing.
                helper.setText(
                    R.id.tv_date,
                    TimeUtils.dateLong2Time(tree.beginTime, "yyyy-MM") + "~至今"
                )
                // The day count comes from TimeUtils.differentDays on beginTime and is placed
                // between fixed prefix and suffix text.
                helper.setText(
                    R.id.tv_date_diff,
                    "合种" + TimeUtils.differentDays(tree.beginTime) + "天"
                )
            }
            TYPE_INVITE -> {
                //邀请好友
                val ivAvatar: ShapeableImageView = helper.getView(R.id.iv_avatar)
                ImageLoadUtils.loadAvatar(mContext, tree.avatar, ivAvatar)
                helper.setText(R.id.tv_nick, tree.nick)
            }
            TYPE_TOUCH -> {
                helper.addOnClickListener(R.id.iv_touch)
                // The tag key is the view's own id, so listeners must read it back with
                // getTag(R.id.iv_touch).
                helper.getView<View>(R.id.iv_touch).setTag(R.id.iv_touch, tree)
            }
        }
        helper.addOnClickListener(R.id.vg_root)
        helper.getView<View>(R.id.vg_root).setTag(R.id.vg_root, tree)
    }

    override fun getDefItemViewType(position: Int): Int {
        // A position with no item falls back to the base class type.
        val tree = getItem(position) ?: return super.getDefItemViewType(position)
        // TextUtils.isEmpty treats null and "" alike, so both count as having no partner.
        return if (TextUtils.isEmpty(tree.targetUid)) {
            if (mine) TYPE_INVITE else TYPE_TOUCH
        } else TYPE_NORMAL
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_INVITE = 1
        const val TYPE_TOUCH = 2
    }

}
