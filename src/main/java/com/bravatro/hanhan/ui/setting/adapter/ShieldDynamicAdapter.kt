/*
 * Binds ShieldDynamicBean items to the item_shield_dynamic layout and passes taps on each row's
 * remove button to a listener set by the owner.
 */
package com.bravatro.hanhan.ui.setting.adapter

import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.ItemShieldDynamicBinding
import com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean

class ShieldDynamicAdapter : BaseAdapter<ShieldDynamicBean>(R.layout.item_shield_dynamic, BR.shieldDynamic) {

    private var onActionListener: OnActionListener? = null

    override fun convert(holder: BindingViewHolder?, bean: ShieldDynamicBean?) {
        super.convert(holder, bean)
        if (bean != null && holder != null) {
            var binding = (holder.binding as ItemShieldDynamicBinding?)
            binding?.tvRemoveShield?.setOnClickListener {
                // layoutPosition is read at tap time, so it gives the row's current place even
                // after earlier rows were removed. If no listener is set, the tap does nothing.
                onActionListener?.removeShield(bean,holder.layoutPosition)
            }
        }
    }

    fun setOnActionListener(onActionListener: OnActionListener?) {
        this.onActionListener = onActionListener
    }

    fun interface OnActionListener{
        fun removeShield(bean: ShieldDynamicBean,pos : Int)
    }
}
