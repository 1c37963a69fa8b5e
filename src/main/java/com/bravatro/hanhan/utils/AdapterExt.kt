/*
 * Extension functions let a BaseViewHolder adapter inflate item layouts through data binding and
 * get the binding back later. getBindingView stores the binding as a tag on the item view, and
 * getBinding reads that tag.
 */
package com.bravatro.hanhan.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R

fun RecyclerView.Adapter<BaseViewHolder>.getBindingView(layoutId: Int, root: ViewGroup?, inflater: LayoutInflater): View?  {
    // When inflate gives a null binding, the caller gets a null view and no tag is set.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, root, false)
    return if (binding != null) {
        val view = binding.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support,binding)
        view
    } else {
        null
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.Adapter<BaseViewHolder>.getBinding(itemView: View): T {
    // The view must come from getBindingView; otherwise the tag is null and this cast throws.
    val binding = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    // 45 为数据绑定生成的变量 id
    binding.setVariable(45, itemView)
    // Applies the variable now rather than on the next frame.
    binding.executePendingBindings()
    return binding as T
}
