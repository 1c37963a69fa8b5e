/*
 * A RecyclerView adapter base that inflates each row through a ViewBinding class found from the
 * subclass's type and passes the binding, item and position to the subclass's convert. The list is
 * swapped wholesale rather than mutated: submitList replaces it, and addItem builds a new list
 * with one element appended.
 */
package hzy.app.networklibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import hzy.app.networklibrary.util.findViewBindingClass
import hzy.app.networklibrary.util.inflateToBinding

abstract class BaseVBAdapter<E, VB : ViewBinding>(
    var data: List<E> = emptyList<E>() // 默认空集合，不接受 null
) : RecyclerView.Adapter<BaseVBViewHolder<VB>>() {

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> {
        val vbClass = getVBClass()
        val inflater = LayoutInflater.from(parent.context)
        val binding = vbClass.inflateToBinding<VB>(inflater, parent, false)
        return BaseVBViewHolder(binding)
    }

    /**
     * Unchecked cast, resolved again for every holder created.
     */
    fun getVBClass() = findViewBindingClass(javaClass) as Class<VB>

    override fun onBindViewHolder(holder: BaseVBViewHolder<VB>, position: Int) {
        // getOrNull hands convert a null item for an out-of-range position instead of throwing.
        convert(holder, holder.bind, data.getOrNull(position), position)
    }

    /**
     * 提供给外界使用
     * 更新list数据
     */
    fun submitList(list: List<E>?) {
        val oldCount = this.itemCount
        this.data = list ?: emptyList()
        // E.g. 3 old rows and 5 new: rows 0 to 2 are reported removed, then 0 to 4 inserted, so
        // every row rebinds.
        this.notifyItemRangeRemoved(0, oldCount)
        this.notifyItemRangeInserted(0, itemCount)
    }

    fun addItem(item: E) {
        val oldItemCount = getItemCount()
        data = data + item
        // The inserted range is always one row, starting at the old count.
        notifyItemRangeInserted(oldItemCount, itemCount - oldItemCount)
    }

    /**
     * 转换
     * @param holder BindingViewHolder
     * @param bind 绑定的vb
     * @param item 数据
     * @param position index
     */
    abstract fun convert(holder: BaseVBViewHolder<VB>, bind: VB, item: E?, position: Int)
}
