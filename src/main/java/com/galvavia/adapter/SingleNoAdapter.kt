/*
 * Lists SingleNoRows in data-bound rows. The chat button calls a host callback and the avatar
 * opens that user's profile, while the host updates each row's expire value and removes rows that
 * have run out.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.model.bean.SingleNoRows
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.databinding.ItemSingleNoBinding

class SingleNoAdapter(data: ArrayList<SingleNoRows>) : BaseQuickAdapter<SingleNoRows, BaseDataBindingHolder<ItemSingleNoBinding>>(R.layout.item_single_no, data) {
    private var mBindAction: (position: Int, item: SingleNoRows) -> Unit = { _, _ -> }

    fun setOnGoChatClickListener(action: (position: Int, item: SingleNoRows) -> Unit) {
        mBindAction = action
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSingleNoBinding>?, item: SingleNoRows) {
        holder?.apply {
            dataBinding?.apply {
                setData(item)
                executePendingBindings()
                tvToChat.setOnClickListener {
                    mBindAction(holder.layoutPosition, item)
                }
                ivAvatar.setOnClickListener {
                    UIHelper.showUserInfoAct(mContext, item.uid.toLong())
                }
            }
        }
    }

    /**
     * Writes the new expire into the row and rebinds only that position, and checkDelete later
     * removes the row once expire is no longer positive.
     */
    fun updateItem(position: Int, expire: Int) {
        data[position].expire = expire
        notifyItemChanged(position, 1)
    }

    /**
     * Drops every row whose expire is zero or below, refreshes the whole list, then runs block
     * only if no rows remain.
     */
    fun checkDelete(block: () -> Unit) {
        val each = data.iterator()
        while (each.hasNext()) {
            val item = each.next()
            if (item.expire <= 0) each.remove()
        }
        notifyDataSetChanged()
        if (data.size <= 0) block()
    }
}
