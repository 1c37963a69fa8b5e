/*
 * Shows BlindNoRows through data binding. Bind and WeChat-image clicks go to callbacks the owner
 * sets, and the give-up view is registered as a child click for the adapter's item-child listener.
 * Each bind also builds a tip line with a trailing copy icon, and tapping it puts a fixed string
 * on the clipboard. updateItem changes one row's expire value and redraws that row; checkDelete
 * removes every row with expire at most 0 and calls the given block once none are left.
 */
package com.galvavia.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.galvavia.model.bean.BlindNoRows
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemBlindNoBinding

class BlindNoAdapter(data: ArrayList<BlindNoRows>) :
    BaseQuickAdapter<BlindNoRows, BaseDataBindingHolder<ItemBlindNoBinding>>(
        R.layout.item_blind_no,
        data
    ) {

    /**
     * Both callbacks start as no-ops, so a click before its setter is called does nothing.
     */
    private var mBindAction: ((position:Int, item: BlindNoRows) -> Unit) = { _,_ ->}
    private var mWxPicAction: ((position:Int, item: BlindNoRows) -> Unit) = { _,_-> }

    fun setOnBindClickListener(action: ((position:Int, item: BlindNoRows) -> Unit)){
        this.mBindAction = action
    }

    fun setOnShowWxClickListener(action: ((position:Int, item: BlindNoRows) -> Unit)) {
        this.mWxPicAction = action
    }

    override fun convert(helper: BaseDataBindingHolder<ItemBlindNoBinding>, item: BlindNoRows) {
        helper.dataBinding?.run {
            setData(item)
            executePendingBindings()

            tvBindPlayer.setOnClickListener {
                // The position is read when the click happens, so it follows rows that have moved
                // since the bind.
                mBindAction.invoke(helper.layoutPosition, item)
            }

            ivWx.setOnClickListener {
                mWxPicAction.invoke(helper.layoutPosition, item)
            }

            tvTips.apply {
                // The text is rebuilt on every bind. The icon span covers only the appended space,
                // so it shows after the tip text.
                val mSb = SpannableStringBuilder(context.getString(R.string.workbench_blind_tips))
                mSb.append(
                    " ",
                    ImageSpanAlignCenter(
                        ContextCompat.getDrawable(context, R.drawable.ic_copy)
                    ),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text = mSb
            }

            //复制微信
            tvTips.setOnClickListener {
                // The copied text is a fixed literal and does not depend on the item. The
                // application context is used for the clipboard service.
                ClipboardUtil.copyToClipboard(
                    tvTips.context.applicationContext,
                    "demo--w01"
                )
            }
        }
        // Clicks on v_give_up reach the adapter's item-child click listener rather than a callback
        // in this class.
        helper.addOnClickListener(R.id.v_give_up)

    }

    /**
     * pos must index data, or the access throws. Only expire changes here, unlike the list
     * adapter, which also sets status.
     */
    fun updateItem(pos: Int, expire: Int) {
        data[pos].expire = expire
        notifyItemChanged(pos, 1)
    }

    /**
     * Removes a row on expire alone, whatever its other fields, so a row with expire 0 or below
     * always goes. block runs when nothing is left.
     */
    fun checkDelete(block: () -> Unit){
        val it: MutableIterator<BlindNoRows> = data.iterator()
        while (it.hasNext()) {
            val bean = it.next()
            if (bean.expire<=0) {
                it.remove()
            }
        }
        notifyDataSetChanged()
        if (data.size <=0)  block.invoke()
    }

}
