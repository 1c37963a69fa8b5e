/*
 * Shows a dialog with one or two prize images and count labels, taken from the gift package
 * attachment held by MultiRoomPkModel. The dialog closes itself when there is nothing to show. The
 * attachment is read once, in onViewCreated, so it must be set before show is called; later
 * changes are not reflected.
 */
package com.bravatro.hanhan.avroom.widget

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogRankPkPacketBinding
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

@ActLayoutRes(R.layout.dialog_rank_pk_packet)
class RankPkPacketFragment : BaseDialogFragment<DialogRankPkPacketBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val attachment = MultiRoomPkModel.get().giftPackageAttachment
        // A null attachment or an empty prize list dismisses the dialog at once, and the close
        // button is never wired.
        if (attachment != null && !ListUtils.isListEmpty(attachment.prizes)) {
            // A single prize hides the second slot. Two or more prizes fill both slots, and any
            // prizes past the second are not shown.
            if (attachment.prizes.size < 2) {
                ViewUtils.setVisible(mBinding.layout1)
                ViewUtils.setGone(mBinding.layout2)
                ImageLoadUtils.loadImage(mBinding.iv1, attachment.prizes[0].prizeImgUrl)
                // The label is the name, the letter x, then the count, with no spaces: name Gift
                // and num 3 give Giftx3.
                mBinding.tv1.text = attachment.prizes[0].prizeName + "x" + attachment.prizes[0]
                    .num
            } else {
                ViewUtils.setVisible(mBinding.layout1)
                ViewUtils.setVisible(mBinding.layout2)
                ImageLoadUtils.loadImage(mBinding.iv1, attachment.prizes[0].prizeImgUrl)
                ImageLoadUtils.loadImage(mBinding.iv2, attachment.prizes[1].prizeImgUrl)
                mBinding.tv1.text = attachment.prizes[0].prizeName + "x" + attachment.prizes[0]
                    .num
                mBinding.tv2.text = attachment.prizes[1].prizeName + "x" + attachment.prizes[1]
                    .num
            }
            mBinding.tvClose.setOnClickListener { v: View? -> dismissAllowingStateLoss() }
        } else {
            dismissAllowingStateLoss()
        }
    }

    companion object {

        val TAG: String = RankPkPacketFragment::class.java.simpleName

        @JvmStatic
        fun show(fragmentManager: FragmentManager): RankPkPacketFragment {
            return RankPkPacketFragment().apply {
                showAllowingStateLoss(fragmentManager, TAG)
            }
        }
    }
}
