/*
 * Looks up the BaseViewHolder for an adapter position through the layout manager.
 */
package com.bravatro.hanhan.ext

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder

/**
 * 获取BaseHolder
 * @param position Int
 * @receiver RecyclerView
 * @return BaseViewHolder?
 */
fun RecyclerView.getBaseHolder(position: Int): BaseViewHolder? {
    return try {
        // Returns null when there is no layout manager, when no view is laid out at that position,
        // when the holder is another type, or when an exception is thrown.
        this.layoutManager?.findViewByPosition(position)?.let {
            return getChildViewHolder(it) as? BaseViewHolder
        }
    } catch (e: Exception) {
        null
    }
}
