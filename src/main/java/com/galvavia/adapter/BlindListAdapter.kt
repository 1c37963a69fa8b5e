/*
 * Shows BlindListRows through data binding and passes "get" clicks to a callback the owner sets.
 * The owner refreshes one row with updateItem and prunes finished rows with checkDelete.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.model.bean.BlindListRows
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemBlindListBinding

class BlindListAdapter(data: ArrayList<BlindListRows>) :
    BaseQuickAdapter<BlindListRows, BaseDataBindingHolder<ItemBlindListBinding>>(
        R.layout.item_blind_list,
        data
    ) {

    /**
     * Starts as a no-op, so a click that comes before setOnGetClickListener does nothing.
     */
    private var mGetAction: ((position: Int, currentTime: Long, item: BlindListRows) -> Unit) = { _,_,_ ->}

    fun setOnGetClickListener(action: ((position: Int, currentTime: Long, item: BlindListRows) -> Unit)) {
        this.mGetAction = action
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBlindListBinding>?, item: BlindListRows) {
        holder?.dataBinding?.run {
            setData(item)
            executePendingBindings()

            tvGet.setOnClickListener {
                // Reports the holder's position at click time, not at bind time, together with the
                // current time in milliseconds.
                mGetAction.invoke(holder.layoutPosition, System.currentTimeMillis(), item)
            }
        }
    }

    /**
     * pos must index data, or the list access throws. Passing a payload asks RecyclerView to
     * update the existing row rather than treat it as a full change.
     */
    fun updateItem(pos: Int, status: Int, expire: Int) {
        data[pos].expire = expire
        data[pos].status = status
        notifyItemChanged(pos, 1)
    }

    /**
     * Removes only rows whose status is 1 or 11 and whose expire is at most 0. For example, status
     * 1 with expire 0 is removed, but status 2 with expire 0 stays. The iterator's remove avoids a
     * ConcurrentModificationException. block runs once the list is empty.
     */
    fun checkDelete(block: () -> Unit) {
        val it: MutableIterator<BlindListRows> = data.iterator()
        while (it.hasNext()) {
            val blindListRows = it.next()
            if (blindListRows.status == 1 || blindListRows.status == 11) {
                if (blindListRows.expire <= 0) {
                    it.remove()
                }
            }
        }
        notifyDataSetChanged()
        if (data.size <= 0) block.invoke()
    }
}
