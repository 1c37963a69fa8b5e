/*
 * Shows the outcome of opening a gift red packet: the sender's avatar, nickname and message, the
 * gift received, and everyone's draws in a list. Callers chain setData and setIsRecord on the
 * instance from create. init sets up the list and the close button, then initData lays out the
 * views from whatever data is stored at that moment. When a gift count is present, the gift is
 * shown. Otherwise the packet status picks either a sold-out or an expired message, or, when the
 * dialog is opened from the records, hides the collapsing header.
 */
package com.mellador.bibi.redpachet.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordarel.utils.ActivityUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.GiftRedPacketResultBinding
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.bibi.redpachet.adapter.GiftRedPacketResultAdapter

@ActLayoutRes(R.layout.gift_red_packet_result)
class GiftRedPacketResultDialog(context: Context) : BaseBindingDialog<GiftRedPacketResultBinding>(context), View.OnClickListener {

    private var mData: GiftRedPacketInfo? = null
    /**
     * True when the dialog is opened from the record list; it only changes the layout for packets
     * without a gift.
     */
    private var isRecord: Boolean = false

    private var mAdapter: GiftRedPacketResultAdapter? = null

    override fun init() {
        mBinding?.apply {
            rvList.layoutManager = LinearLayoutManager(context)
            ibClose.setOnClickListener(this@GiftRedPacketResultDialog)
        }
        initData()
    }

    private fun initData() {
        mAdapter = GiftRedPacketResultAdapter()
        mBinding?.rvList?.adapter = mAdapter

        // Built as the adapter's empty view: centered grey text with an icon above it.
        var tvEmpty = TextView(context)
        tvEmpty.run {
            gravity = Gravity.CENTER
            text = "暂无数据~"
            setTextColor(Color.parseColor("#8c8c8c"))
            var drawable = context.resources.getDrawable(R.drawable.ic_gift_red_packet_empty)
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; without bounds the icon would not be drawn.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // -1 is MATCH_PARENT, so the empty text spans the full list width and centers within
            // it.
            layoutParams = RecyclerView.LayoutParams(-1, RecyclerView.LayoutParams.WRAP_CONTENT)
            setCompoundDrawables(null, drawable, null, null)
        }

        mAdapter?.emptyView = tvEmpty

        mBinding?.tvCount?.text = "看看大家手气"
        // A null recordList skips addData entirely.
        mData?.recordList?.let { mAdapter?.addData(it) }
        if (ActivityUtils.isValidContext(context)) {
            ImageLoadUtils.loadCircleImage(context, mData?.sendAvatar, mBinding?.ivAvatar, R.drawable.default_avatar)
        }

        mBinding?.tvName?.text = mData?.sendNick
        mBinding?.tv1?.text = mData?.givenMsg

        // Elvis binds tighter than the comparison, so this reads as (giftNum ?: 0) > 0. A null
        // info or a count of 0 falls through to the status branch.
        if (mData?.giftNum ?: 0 > 0) {
            mBinding?.tvContent?.visibility = View.GONE
            mBinding?.tv1?.visibility = View.VISIBLE
            mBinding?.ivGift?.visibility = View.VISIBLE
            mBinding?.tvGiftName?.visibility = View.VISIBLE

            ImageLoadUtils.loadImage(mBinding?.ivGift, mData?.giftPicUrl)
            mBinding?.tvGiftName?.also {
                it.text = "${mData?.giftName} x${mData?.giftNum}"
            }
        } else {
            // A status that is neither TYPE_COMPLE nor TYPE_OVERDUE leaves every view as the
            // layout declares it.
            val status = mData?.status
            var typeComple = status == GiftRedPacket.TYPE_COMPLE
            if (typeComple) {
                if (isRecord) {
                    mBinding?.collapsingToolbarLayout?.visibility = View.GONE
                } else {
                    mBinding?.tvContent?.visibility = View.VISIBLE
                    mBinding?.tv1?.visibility = View.GONE
                    mBinding?.ivGift?.visibility = View.GONE
                    mBinding?.tvGiftName?.visibility = View.GONE
                    mBinding?.tvContent?.text = "- 手慢了，红包已领完 -"
                }
            } else {
                var typeOverdue = status == GiftRedPacket.TYPE_OVERDUE
                if (typeOverdue) {
                    if (isRecord) {
                        mBinding?.collapsingToolbarLayout?.visibility = View.GONE
                    } else {
                        mBinding?.tvContent?.visibility = View.VISIBLE
                        mBinding?.tv1?.visibility = View.GONE
                        mBinding?.ivGift?.visibility = View.GONE
                        mBinding?.tvGiftName?.visibility = View.GONE
                        mBinding?.tvContent?.text = "- 手慢了，红包已过期 -"
                    }
                }
            }
        }
    }

    fun setData(data: GiftRedPacketInfo?): GiftRedPacketResultDialog {
        this.mData = data
        return this
    }

    fun setIsRecord(b: Boolean): GiftRedPacketResultDialog {
        this.isRecord = b
        return this
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ib_close -> {
                dismiss()
            }
        }
    }

    companion object {
        fun create(context: Context): GiftRedPacketResultDialog {
            return GiftRedPacketResultDialog(context)
        }
    }
}
