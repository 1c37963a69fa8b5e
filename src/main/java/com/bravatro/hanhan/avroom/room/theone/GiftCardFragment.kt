/*
 * Fragment that shows a LoveGiftPacketInfo reward: an exclusive card with image, name and room
 * description, plus a list of other gifts, closed by the tvIknow button. onInitArguments reads the
 * packet from the "LoveGiftPacketInfo" argument and dismisses when it is absent; onFindViews then
 * fills the views from it. Without an exclusive card, the card views are hidden and the gift list
 * switches from a horizontal row to a three-column grid with larger items and a wider button
 * margin.
 */
package com.bravatro.hanhan.avroom.room.theone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.ItemGiftCardGiftBinding
import com.bravatro.hanhan.databinding.LayoutTheOneGiftCardBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

class GiftCardFragment: BaseFragment() {

    /**
     * Assigned in onInitArguments and read throughout onFindViews.
     */
    lateinit var giftInfo: LoveGiftPacketInfo

    override fun getRootLayoutId(): Int {
        return R.layout.layout_the_one_gift_card
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, onSaveInstanceState: Bundle?): View {
        // Stores the binding that onFindViews later reads.
        binding = LayoutTheOneGiftCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    lateinit var binding: LayoutTheOneGiftCardBinding

    override fun onInitArguments(savedInstanceState: Bundle?) {
        super.onInitArguments(savedInstanceState)
        // Any value that is not a LoveGiftPacketInfo, including a missing argument, leads to
        // dismiss.
        val giftInfo = arguments?.getSerializable("LoveGiftPacketInfo")
        if (giftInfo is LoveGiftPacketInfo) {
            this.giftInfo = giftInfo
        } else {
            dismiss()
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        binding.tvIknow.setOnClickListener {
            // Records the click event before closing.
            UploadPointUtils.uploadClick("g_room","blind_one_to_more", "receive_award")

            dismiss()
        }

        // Captured by the adapter below to choose per-item sizing, so it is settled before the
        // adapter is created.
        var noCard = false
        if (giftInfo.exclusiveGift != null) {
            binding.ivCard.load(giftInfo.exclusiveGift.prizeImgUrl)
            binding.tvCardName.setText(giftInfo.exclusiveGift.prizeName)
            binding.tvCardDesc.setText(giftInfo.appointRoomDesc)
        } else {
            binding.ivCard.visibility = View.GONE
            binding.tvCardName.visibility = View.GONE
            binding.tvCardDesc.visibility = View.GONE
            // The other-gift header is hidden whenever there is no card, even if other gifts
            // exist.
            binding.boxOtherGift.visibility = View.GONE
            noCard = true
        }

        // An empty or missing gift list hides both the other-gift header and the list.
        if (ListUtils.isListEmpty(giftInfo.otherGiftList)) {
            binding.boxOtherGift.visibility = View.GONE
            binding.rvGift.visibility = View.GONE
        } else {
            val adapter = object : BaseAdapter<LoveGiftPacketInfo.GiftCardGiftInfo>(R.layout.item_gift_card_gift, BR.cardGiftInfo) {
                override fun convert(helper: BindingViewHolder, item: LoveGiftPacketInfo.GiftCardGiftInfo?) {
                    super.convert(helper, item)
                    val binding = helper.binding as ItemGiftCardGiftBinding
                    // With no card, each gift is shown larger: a 76dp square icon, a 76dp-wide
                    // name with a 4dp top margin, and 14sp text.
                    if (noCard) {
                        ViewUtils.setSize(binding.ivIcon, ScreenUtils.dp2px(76f), ScreenUtils.dp2px(76f))
                        ViewUtils.setSize(binding.tvName, ScreenUtils.dp2px(76f), ViewGroup.LayoutParams.WRAP_CONTENT)
                        ViewUtils.setMargin(binding.tvName, 0, ScreenUtils.dp2px(4f),0, 0)
                        binding.tvName.textSize = 14f
                    }
                }
            }
            // For example, two other gifts with no card fill two cells of a 3-column grid; with a
            // card they sit in one horizontal row.
            binding.rvGift.layoutManager = if (noCard) GridLayoutManager(context, 3) else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvGift.adapter = adapter
            adapter.setNewData(giftInfo.otherGiftList)
            if (noCard) {
                // Only in the grid case does the button get 27dp side margins and a 16dp top
                // margin.
                ViewUtils.setMargin(binding.tvIknow, ScreenUtils.dp2px(27f), ScreenUtils.dp2px(16f), ScreenUtils.dp2px(27f), 0)
            }
        }
    }

    companion object {

    }
}
