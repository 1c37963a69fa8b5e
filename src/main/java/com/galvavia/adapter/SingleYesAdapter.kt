/*
 * Binds each SingleYesRows item into an ItemSingleYesBinding row and wires two taps per row: the
 * chat button calls a listener the owner registers, and the avatar opens that user's info page.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.model.bean.SingleYesRows
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.databinding.ItemSingleYesBinding
import java.util.ArrayList

class SingleYesAdapter(data: ArrayList<SingleYesRows>) :
    BaseQuickAdapter<SingleYesRows, BaseDataBindingHolder<ItemSingleYesBinding>>(
        R.layout.item_single_yes, data
    ) {

    /**
     * Defaults to a no-op, so taps before setOnGoChatClickListener do nothing; only the last
     * registered action is kept.
     */
    private var mAction: ((Int, SingleYesRows) -> Unit) = { _, _ -> }

    fun setOnGoChatClickListener(action: ((Int, SingleYesRows) -> Unit)) {
        mAction = action
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSingleYesBinding>?, item: SingleYesRows) {
        holder?.dataBinding?.run {
            setData(item)
            executePendingBindings()

            // layoutPosition is read when the tap happens, not when the row is bound.
            tvToChat.setOnClickListener { mAction(holder.layoutPosition, item) }
            ivAvatar.setOnClickListener {
                UIHelper.showUserInfoAct(mContext, item.uid.toLong())
            }
        }
    }
}
