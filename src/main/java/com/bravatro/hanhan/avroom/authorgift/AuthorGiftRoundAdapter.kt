/*
 * Shows the reward tiers of a gift task as list rows, choosing the selected or normal layout from
 * each bean's item type. Binding also records the bean flagged isSelect and its position, so
 * select and selectIndex are only meaningful after rows are bound. Each row's button text,
 * background and enabled state come from finishProcess, hasReceive and whether the logged-in uid
 * equals the room uid. Taps on the button go to onActionListener.
 */
package com.bravatro.hanhan.avroom.authorgift

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorGift.GiftTaskExtVoBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class AuthorGiftRoundAdapter :
    BaseMultiItemQuickAdapter<GiftTaskExtVoBean, BaseViewHolder>(arrayListOf()) {
    companion object {
        const val NORMAL = 0
        const val SELECT = 1
    }

    /**
     * These are written only while binding a bean whose isSelect is true and are never cleared
     * here, so they keep the last selected bean that was bound.
     */
    var select: GiftTaskExtVoBean? = null
        private set
    var selectIndex = 0
        private set
    var onActionListener: OnActionListener? = null

    /**
     * Each item type is mapped to a layout, and the bean's own item type decides which one a row
     * inflates.
     */
    init {
        addItemType(SELECT, R.layout.item_author_gift_reward_selected)
        addItemType(NORMAL, R.layout.item_author_gift_reward_normal)
    }

    override fun convert(helper: BaseViewHolder, item: GiftTaskExtVoBean?) {
        if (item == null) return

        helper.getView<View>(R.id.root_view)?.apply {

                // With more than four items, rows wrap their content and get 5dp side padding;
                // otherwise they fill the width with no padding. For example, 5 items wrap and 4
                // items fill. The width check skips rows already in the right mode, and
                // reassigning layoutParams makes the view apply the new width.
                when {
                    itemCount > 4 -> {
                        layoutParams?.apply {
                            if (width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                                layoutParams = this
                                setPadding(ScreenUtils.dp2px(5F), 0, ScreenUtils.dp2px(5F), 0)
                            }
                        }

                    }
                    else -> {
                        layoutParams?.apply {
                            if (width != ViewGroup.LayoutParams.MATCH_PARENT) {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams = this
                                setPadding(0, 0, 0, 0)
                            }
                        }

                    }
                }

        }



        if (item.isSelect) {
            select = item
            selectIndex = helper.layoutPosition
        }
        item.giftPackageVo?.apply {
            helper.getView<ImageView>(R.id.iv_image).apply {
                ImageLoadUtils.loadImage(this.context, pic, this)
            }

            val nameView = helper.getView<TextView>(R.id.tv_name)
            // The name is hidden when remark is empty. A null giftPackageVo leaves the recycled
            // row's image and name unchanged.
            if (!TextUtils.isEmpty(remark)) {
                nameView?.visibility = View.VISIBLE
                nameView?.text = remark
            } else {
                nameView?.visibility = View.GONE
            }
        }


        val actionView = helper.getView<TextView>(R.id.btn_state)

        // 完成进度 0未开始 1已开始 2已完成
        when (item.finishProcess) {
            0 -> {
                actionView?.text = "未解锁"
                actionView?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_1)
                actionView.isEnabled = false
            }
            1 -> {
                actionView?.text = "进行中"
                actionView?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_2)
                actionView.isEnabled = false
            }
            2 -> {
                // For a finished reward that has not been received, only the uid matching the room
                // gets an enabled claim button. Everyone else sees a disabled finished state, and
                // a received reward is disabled for all users.
                if (item.hasReceive) {
                    if (AvRoomDataManager.get().roomUid == AuthModel.get().currentUid) {
                        actionView?.text = "已领取"
                        actionView?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_1)
                        actionView.isEnabled = false
                    } else {
                        actionView?.text = "已完成"
                        actionView?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_1)
                        actionView.isEnabled = false
                    }
                } else {
                    if (AvRoomDataManager.get().roomUid == AuthModel.get().currentUid) {
                        actionView?.text = "点击领取"
                        actionView?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_3)
                        actionView.isEnabled = true
                    } else {
                        actionView?.text = "已完成"
                        actionView?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_1)
                        actionView.isEnabled = false
                    }
                }
            }
        }
        // The listener is attached in every state, but a disabled button takes no taps.
        actionView.setOnClickListener {
            onActionListener?.onClick(item)
        }
    }

    interface OnActionListener {
        fun onClick(bean: GiftTaskExtVoBean)
    }
}
