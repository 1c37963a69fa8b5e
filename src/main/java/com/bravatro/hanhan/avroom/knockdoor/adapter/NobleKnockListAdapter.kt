/*
 * Binds each noble knock request row, sends taps on its agree and refuse buttons to an optional
 * listener, and labels the refuse button with the seconds left in a 30-second window counted from
 * the bean's time.
 */
package com.bravatro.hanhan.avroom.knockdoor.adapter

import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.ItemNobleKnockListBinding
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean
import java.util.Locale

class NobleKnockListAdapter : BaseAdapter<NobleKnockListBean>(R.layout.item_noble_knock_list, BR.nobleInfo) {
    var onActionListener: OnActionListener? = null

    override fun convert(helper: BindingViewHolder?, bean: NobleKnockListBean?) {
        super.convert(helper, bean)
        if (bean == null || helper == null) return

        // Runs pending data-binding updates now rather than on the next frame, so the row shows
        // this bean before the click listeners and refuse text are set.
        val binding = helper.binding as ItemNobleKnockListBinding
        binding.executePendingBindings()
        binding.tvAgree.setOnClickListener {
            // layoutPosition is read when the tap happens, so the listener gets the row's current
            // position rather than its position at bind time.
            onActionListener?.onAgree(bean, helper.layoutPosition)
        }
        binding.tvRefuse.setOnClickListener {
            onActionListener?.onRefuse(bean, helper.layoutPosition)
        }

        // 剩余倒计时，总时长 30s
        val diff = 30000 - (System.currentTimeMillis() - bean.time)
        // Example: if bean.time was 12,400 ms ago, diff is 17,600 and integer division shows 17 s.
        // At 500 ms or less, including negative values once the window has passed, the label drops
        // the count.
        if (diff > 500) {
            binding.tvRefuse.text = String.format(Locale.getDefault(), "忽略(%ds)", diff / 1000)
        } else {
            binding.tvRefuse.text = String.format(Locale.getDefault(), "忽略")
        }
    }


    interface OnActionListener {
        fun onAgree(bean: NobleKnockListBean?, position: Int)
        fun onRefuse(bean: NobleKnockListBean?, position: Int)
    }
}
