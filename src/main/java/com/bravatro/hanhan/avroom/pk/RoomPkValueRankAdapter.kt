/*
 * Binds each PkValueInfo row of a PK value ranking list through the shared data-binding
 * BaseAdapter. It then sets the rank cell by list position: the first three rows get a rank
 * drawable, and every later row gets its rank number as text.
 */
package com.bravatro.hanhan.avroom.pk

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.ItemPkValueBinding
import com.bravatro.xchat_android_core.room.pk.PkValueInfo

/**
 * ids must not be null, because the !! throws a NullPointerException before the base adapter is
 * built. The ids go to BaseAdapter together with the row layout and the PkValueInfo binding
 * variable.
 */
class RoomPkValueRankAdapter(ids: IntArray?) :
    BaseAdapter<PkValueInfo>(R.layout.item_pk_value, BR.PkValueInfo, ids!!) {

    /**
     * super.convert runs first so the binding variables are set before the rank cell is changed.
     * The rank comes from adapterPosition, so the list must already be in ranking order.
     */
    override fun convert(helper: BindingViewHolder, item: PkValueInfo) {
        super.convert(helper, item)
        val dataBinding = helper.binding as ItemPkValueBinding

        //前三显示图标
        if (helper.adapterPosition <= 2) {
            dataBinding.ivRank.visibility = View.VISIBLE
            dataBinding.tvRank.visibility = View.GONE
            if (helper.adapterPosition == 0) {
                dataBinding.ivRank.setImageResource(R.drawable.icon_pk_rank_one)
            } else if (helper.adapterPosition == 1) {
                dataBinding.ivRank.setImageResource(R.drawable.icon_pk_rank_two)
            } else {
                dataBinding.ivRank.setImageResource(R.drawable.icon_pk_rank_three)
            }
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE. For example, position 3
            // shows the text "4".
            dataBinding.ivRank.visibility = View.INVISIBLE
            dataBinding.tvRank.visibility = View.VISIBLE
            dataBinding.tvRank.text = (helper.adapterPosition + 1).toString()
        }
    }
}
