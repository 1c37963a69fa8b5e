/*
 * Runs a three-step guide dialog for the auction room: type tracks the step, setImage shows that
 * step's picture and button label, and each tap on tvNext moves one step on. On the tap at step 3,
 * the current user's uid is appended to a comma-separated preference string and the dialog hides.
 */
package com.bravatro.auction.room.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingDialogFragment
import com.bravatro.hanhan.databinding.DialogAuctionNewGuideBinding
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils

class AuctionGuideDialog : BaseBindingDialogFragment<DialogAuctionNewGuideBinding>() {
    /**
     * Current step, from 1 to 3; it starts at 1 and only the next-button handler raises it.
     */
    private var type = 1
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogAuctionNewGuideBinding {
        return DialogAuctionNewGuideBinding.inflate(inflater, container, false)
    }

    /**
     * Returning false leaves key events unconsumed, so default key handling still applies.
     */
    override fun onKey(
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        return false
    }

    override fun onInit() {
        // Taps outside the dialog do not close the guide.
        dialog?.setCanceledOnTouchOutside(false)
        setImage()
        mBinding.tvNext.setOnClickListener {
            if (type == 3) {
                val guide_auction_room_uids = SharedPreferenceUtils.get<String>("guide_auction_room_uids", "")
                // Appends without checking for an existing entry, e.g. a stored "12," and uid 34
                // give "12,34,". A null stored value counts as empty.
                SharedPreferenceUtils.put("guide_auction_room_uids", (guide_auction_room_uids ?: "") + AuthModel.get().currentUid + ",")
                hide()
            } else {
                type++
                setImage()
            }
        }
    }

    private fun setImage() {
        // Steps 1 and 2 label the button "next", and step 3 labels it "done". Any other value
        // leaves the views unchanged.
        when (type) {
            1 -> {
                mBinding.ivImage.setImageResource(R.drawable.ic_auction_guide_1)
                mBinding.tvNext.text = "下一步"
            }
            2 -> {
                mBinding.ivImage.setImageResource(R.drawable.ic_auction_guide_2)
                mBinding.tvNext.text = "下一步"
            }
            3 -> {
                mBinding.ivImage.setImageResource(R.drawable.ic_auction_guide_3)
                mBinding.tvNext.text = "完成"
            }
        }

    }
}
