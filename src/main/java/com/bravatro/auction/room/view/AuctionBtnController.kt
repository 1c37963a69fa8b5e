/*
 * Shows the current lot, the starting price and two host action buttons, all read from
 * AvRoomDataManager's auction state. updateController refreshes the nested state view, the lot
 * texts and the buttons together. It runs once when inflation finishes, and nothing here observes
 * later changes, so callers must call it again when the auction data changes. Button clicks go to
 * the listener set through setActionListener, and do nothing while none is set.
 */
package com.bravatro.auction.room.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewAuctionBtnControllerBinding
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils

class AuctionBtnController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Bound in onFinishInflate; updateController and the update methods read it, so calling them
     * before inflation finishes throws.
     */
    lateinit var binding: ViewAuctionBtnControllerBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_auction_btn_controller, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewAuctionBtnControllerBinding.bind(this)
        updateController()

        binding.ivPublishResults.setOnClickListener {
            onActionListener?.onStateNext()
        }
        binding.ivLotModify.setOnClickListener {
            onActionListener?.onLotModify()
        }
    }

    fun updateController() {
        binding.auctionStateView.updateBtnState()
        // 更新当前拍卖信息显示
        updateBidItem()
        // 更新按钮状态
        updatePowerBtn()
    }

    private var onActionListener: OnActionListener? = null

    /**
     * Stores the drawable id in the view's tag and skips setImageResource when the tag already
     * holds the same id, so repeated refreshes don't reload the image; any other tag value forces
     * a reload.
     */
    fun setViewBitmap(view: ImageView, resID: Int) {
        if (view.tag == null || view.tag != resID) {
            view.setImageResource(resID)
            view.tag = resID
        }
    }

    /**
     * Only the auction host sees either button. The modify button's image follows whether a lot
     * exists. auctionBidState then decides visibility: states 1 and 2 show the publish button and
     * show modify only when there is an auctioneer, state 3 shows publish and hides modify, and 4
     * or any other value hides both.
     */
    fun updatePowerBtn() {
        if (AvRoomDataManager.get().isAuctionHost()) {
            // 如果已有拍卖品，显示修改拍卖品，而不是拍卖品设置
            if (AvRoomDataManager.get().isAuctionHasBidItem()) {
                setViewBitmap(binding.ivLotModify, R.drawable.btn_auction_modify)
            } else {
                setViewBitmap(
                    binding.ivLotModify,
                    R.drawable.btn_auction_bid_setting
                )
            }

            when (AvRoomDataManager.get().auctionBidState) {
                1 -> {
                    // 拍卖开始按钮
                    setViewBitmap(binding.ivPublishResults, R.drawable.btn_auction_publish_start)
                    ViewUtils.setVisible(binding.ivPublishResults)
                    // 有主持人时可编辑底价，没有主持人，没有底价设置权限
                    if (AvRoomDataManager.get().isAuctionHasAuctioneer()) {
                        ViewUtils.setVisible(binding.ivLotModify)
                    } else {
                        ViewUtils.setGone(binding.ivLotModify)
                    }
                }

                2 -> {
                    // 拍卖公布结果按钮,
                    if (!AvRoomDataManager.get().isAuctionBidProtect()) {
                        setViewBitmap(
                            binding.ivPublishResults,
                            R.drawable.btn_auction_publish_protect
                        )
                    } else {
                        setViewBitmap(
                            binding.ivPublishResults,
                            R.drawable.btn_auction_publish_results
                        )
                    }
                    ViewUtils.setVisible(binding.ivPublishResults)
                    if (AvRoomDataManager.get().isAuctionHasAuctioneer()) {
                        ViewUtils.setVisible(binding.ivLotModify)
                    } else {
                        ViewUtils.setGone(binding.ivLotModify)
                    }
                }

                3 -> {
                    // 拍卖结束按钮，隐藏拍卖品修改, 显示公布结果
                    setViewBitmap(binding.ivPublishResults, R.drawable.btn_auction_publish_end)
                    ViewUtils.setGone(binding.ivLotModify)
                    ViewUtils.setVisible(binding.ivPublishResults)
                }

                4 -> {
                    // 拍卖最终完结, 不再显示拍卖品按钮
                    ViewUtils.setGone(binding.ivLotModify)
                    ViewUtils.setGone(binding.ivPublishResults)
                }
                else -> {
                    // 无操作，隐藏操作按钮
                    ViewUtils.setGone(binding.ivLotModify)
                    ViewUtils.setGone(binding.ivPublishResults)
                }
            }
        } else {
            // 非房主时隐藏
            ViewUtils.setGone(binding.ivLotModify)
            ViewUtils.setGone(binding.ivPublishResults)
        }
    }

    /**
     * With no bid data, both sides fall back to placeholder titles and empty tips.
     */
    fun updateBidItem() {
        val bid = AvRoomDataManager.get().auctionBidData

        if (null == bid) {
            binding.tvMicLeftTip.text = ""
            binding.tvMicLeftTitle.text = "拍品"

            binding.tvMicRightTip.text = ""
            binding.tvMicRightTitle.text = "起拍价"
            return
        }

        binding.tvMicRightTip.text = ""
        // A base price of 0 or less keeps the placeholder title. A price of 5000 instead puts the
        // transBigNum text plus the currency suffix in the title and moves the placeholder label
        // into the tip.
        if (bid.bidBasePrice <= 0) {
            binding.tvMicRightTitle.text = "起拍价"
            binding.tvMicRightTip.text = ""
        } else {
            binding.tvMicRightTitle.text =
                "${JavaUtil.transBigNum(bid.bidBasePrice)}淘乐币"
            binding.tvMicRightTip.text = "起拍价"
        }

        // TextUtils.isEmpty treats null and empty lot names alike; otherwise the lot name becomes
        // the title and the remark is shown as the tip.
        if (TextUtils.isEmpty(bid.bidItems)) {
            binding.tvMicLeftTitle.text = "拍品"
            binding.tvMicLeftTip.text = ""
        } else {
            binding.tvMicLeftTitle.text = bid.bidItems
            binding.tvMicLeftTip.text = bid.remark
        }
    }

    fun setActionListener(l: OnActionListener) {
        this.onActionListener = l
    }

    interface OnActionListener {

        fun onStateNext()
        fun onLotModify()
    }
}
