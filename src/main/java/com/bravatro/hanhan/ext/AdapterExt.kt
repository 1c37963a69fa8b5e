/*
 * Pairs two adapter helpers for data-binding item layouts. getBindingView inflates a layout and
 * stores its binding as a tag on the root view, and getBinding later reads that tag back.
 * getBinding therefore only works on item views created through getBindingView.
 */
package com.bravatro.hanhan.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R

/**
 * 获取databinding的child view
 */
fun RecyclerView.Adapter<BaseViewHolder>.getBindingView (
    @LayoutRes layoutRes:Int,
    parent:ViewGroup?,
    inflater: LayoutInflater
):View?{
    // Passing false keeps the new view out of parent, because RecyclerView attaches item views
    // itself. If the layout yields no binding, the function returns null.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        inflater,
        layoutRes,
        parent,
        false
    )
    return binding?.let {
        val view = it.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support,binding)
        view
    }
}

/**
 * get databinding，并把itemView设置到变量id 45
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.Adapter<BaseViewHolder>.getBinding(itemView: View): T {
    // The cast throws if the view carries no binding under this tag.
    val binding = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    binding.setVariable(45, itemView)
    binding.executePendingBindings()
    return binding as T
}
