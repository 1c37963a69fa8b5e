/*
 * Binds each BlindYesRows entry to a data-bound list row and routes its taps. The go button and
 * the WeChat image call callbacks that the host sets, while the avatar opens that user's profile
 * directly. Both callbacks start as no-ops, so the host doesn't have to set them, and it can set
 * them before or after the list is shown.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.model.bean.BlindYesRows
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.databinding.ItemBlindYesBinding

class BlindYesAdapter(data: ArrayList<BlindYesRows>) : BaseQuickAdapter<BlindYesRows, BaseDataBindingHolder<ItemBlindYesBinding>>(R.layout.item_blind_yes,data) {
    private var mAction: ((position: Int, item: BlindYesRows) -> Unit) = { _, _ -> }
    private var mWxPicAction: ((position: Int, item: BlindYesRows) -> Unit) = { _, _ -> }

    fun setOnGoClickListener(action: (position: Int, item: BlindYesRows) -> Unit) {
        mAction = action
    }

    fun setOnShowWxClickListener(action: (position: Int, item: BlindYesRows) -> Unit) {
        mWxPicAction = action
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBlindYesBinding>?, item: BlindYesRows) {
        holder?.apply {
            dataBinding?.apply {
                setData(item)
                // Applies the binding now rather than on the next frame, so a recycled row never
                // briefly shows the previous item's values.
                executePendingBindings()
                tvGo.setOnClickListener {
                    mAction(holder.layoutPosition, item)
                }
                ivWx.setOnClickListener {
                    mWxPicAction(holder.layoutPosition, item)
                }
                ivAvatar.setOnClickListener {
                    UIHelper.showUserInfoAct(mContext, item.uid.toLong())
                }
            }
        }
    }
}
