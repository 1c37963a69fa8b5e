/*
 * Wraps one prebuilt View as a vlayout DelegateAdapter.Adapter, so a fixed block can sit among
 * list adapters in a DelegateAdapter. simpleAdapter builds a CustomSimpleViewAdapter with the
 * given view type and LayoutHelper, defaulting to 0 and a new SingleLayoutHelper. The @JvmStatic
 * overload gives Java callers those same defaults.
 */
package com.bravatro.hanhan.user

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class VLayoutHelper {
    companion object {
        fun simpleAdapter(view: View,itemViewType: Int=0,layoutHelper: LayoutHelper=SingleLayoutHelper()): DelegateAdapter.Adapter<RecyclerView.ViewHolder> = CustomSimpleViewAdapter(
            view,
            layoutHelper,
            itemViewType
        )

        @JvmStatic
        fun simpleAdapter(view: View): DelegateAdapter.Adapter<RecyclerView.ViewHolder> =
            simpleAdapter(view, 0, SingleLayoutHelper())

        class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    class CustomSimpleViewAdapter(
        val view: View,
        val layoutHelper: LayoutHelper,
        val itemViewType: Int
    ) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Every call wraps the same View instance, so the adapter depends on only one holder being
         * created for its single item.
         */
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return SimpleViewHolder(view)
        }

        /**
         * There is nothing to bind; the caller fills the view before wrapping it.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {}

        override fun onCreateLayoutHelper(): LayoutHelper {
            return layoutHelper
        }

        /**
         * The count is always 1, so the wrapped view occupies exactly one position.
         */
        override fun getItemCount(): Int {
            return 1
        }

        /**
         * The same type is returned for the only position; simpleAdapter's default is 0.
         */
        override fun getItemViewType(position: Int): Int {
            return itemViewType
        }
    }
}
