/*
 * Marks three step indicators as selected according to auctionBidState, reading AvRoomDataManager
 * when inflation finishes and whenever updateBtnState is called again.
 */
package com.bravatro.auction.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewAuctionRoomStateBinding
import com.bravatro.xchat_android_core.manager.AvRoomDataManager

/**
 * 拍卖控制状态显示
 */
class AuctionStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in onFinishInflate, just before the first updateBtnState call there.
     */
    lateinit var binding: ViewAuctionRoomStateBinding

    init {
        // Inflating with this view as root adds the layout's views as children, which bind then
        // finds.
        LayoutInflater.from(context).inflate(R.layout.view_auction_room_state, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewAuctionRoomStateBinding.bind(this)
        updateBtnState()
    }

    /**
     * State 1 selects step1 only when isAuctionHasHost is true, 2 selects the first two steps, 3
     * selects all three and 4 clears them; any other value leaves the previous selection in place.
     */
    fun updateBtnState() {
        when (AvRoomDataManager.get().auctionBidState) {
            1 -> {
                binding.step1.isSelected = AvRoomDataManager.get().isAuctionHasHost()
                binding.step2.isSelected = false
                binding.step3.isSelected = false
            }

            2 -> {
                binding.step1.isSelected = true
                binding.step2.isSelected = true
                binding.step3.isSelected = false
            }

            3 -> {
                binding.step1.isSelected = true
                binding.step2.isSelected = true
                binding.step3.isSelected = true
            }

            4 -> {
                binding.step1.isSelected = false
                binding.step2.isSelected = false
                binding.step3.isSelected = false
            }

            else -> {}
        }
    }
}
