/*
 * Lists SingleListRows in data-bound rows and reports taps on the get button with the row position
 * and the tap time. It also lets the host update rows and remove them once they expire.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.model.bean.SingleListRows
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemSingleListBinding

class SingleListAdapter(data: ArrayList<SingleListRows>) : BaseQuickAdapter<SingleListRows, BaseDataBindingHolder<ItemSingleListBinding>>(R.layout.item_single_list, data) {
    private var mGetAction: (position: Int, currentStamp: Long, item: SingleListRows) -> Unit = { _, _, _ -> }

    fun setOnGetClickListener(action: (position: Int, currentStamp: Long, item: SingleListRows) -> Unit) {
        mGetAction = action
    }

    /**
     * Changes the stored row in place and refreshes only that position.
     */
    fun updateItem(position: Int, type: Int, expire: Int) {
        data[position].expire = expire
        data[position].type = type
        notifyItemChanged(position, 1)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSingleListBinding>?, item: SingleListRows) {
        holder?.apply {
            dataBinding?.apply {
                setData(item)
                executePendingBindings()
                tvGet.setOnClickListener {
                    mGetAction(holder.layoutPosition, System.currentTimeMillis(), item)
                }
            }
        }
    }

    fun checkDelete(block: () -> Unit) {
        val each = data.iterator()
        while (each.hasNext()) {
            val item = each.next()
            // Only types 1 and 11 are removed, and only once expire is zero or below. For example,
            // type 11 with expire 0 is removed, while type 2 with expire 0 stays. After a full
            // refresh, block runs only if the list is empty.
            if ((item.type == 1 || item.type == 11) && item.expire <= 0) each.remove()
        }
        notifyDataSetChanged()
        if (data.size <= 0) block()
    }
}
