/*
 * Shows the result of a finished auction. If no result bean is given, onInit hides the dialog at
 * once. Otherwise it shows the buyer's avatar and nickname, the deal time and price, and a
 * coloured line naming the lot owner, the item and an optional remark. A five-second timer then
 * hides the dialog, and onDestroyView disposes that timer.
 */
package com.bravatro.auction.room.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.base.BaseBindingDialogFragment
import com.bravatro.hanhan.databinding.DialogAuctionStateSuccessBinding
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.SpannableStringUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * desc   : 拍卖成功弹窗
 *
 */
class AuctionResultDialog(val auctionResultBean: AuctionResultBean? = null)
    : BaseBindingDialogFragment<DialogAuctionStateSuccessBinding>() {

    /**
     * Null until onInit reaches the timer; stays null when the bean is missing, which is why the
     * dispose call below is null-safe.
     */
    var disposable: Disposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DialogAuctionStateSuccessBinding {
        return DialogAuctionStateSuccessBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onSetRootPadding(rootView: View) {
    }

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        // With no bean there is nothing to show, so the dialog hides and no timer is started.
        if (auctionResultBean == null) {
            hide()
            return
        }
        mBinding.ivClose.setOnClickListener { hide() }
        //加载头像
        ImageLoadUtils.loadAvatar(context, auctionResultBean.auctionAvatar, mBinding.ivAvatar)
        //加载昵称
        mBinding.tvNick.text = auctionResultBean.auctionNick ?: ""
        //加载成交时间
        val dateTimeString = TimeUtils.getDateTimeString(auctionResultBean.dealTime, "yyyy-MM-dd HH:mm")
        mBinding.tvTime.text = "成交时间：$dateTimeString"
        //加载成交价
        mBinding.tvPrice.text = "成交价 ${JavaUtil.transformBigPrice(auctionResultBean.dealPrice.toDouble())}淘乐币"
        //加载拍品
        val mSpan = SpannableStringUtils.getBuilder("拍得 ")
                .append(auctionResultBean.ownerNick ?: "").setForegroundColor(Color.parseColor("#FFFFFFFF"))
                .append("的 ").setForegroundColor(Color.parseColor("#FFFFFFFF"))
                .append(auctionResultBean.bidItems ?: "").setForegroundColor(Color.parseColor("#FF9AFFD7"))
        // The remark is added only if it has visible characters, with a leading space and the same
        // colour as the item.
        if (!auctionResultBean.remark.isNullOrBlank()) {
            mSpan.append(" ${auctionResultBean.remark}")
                    .setForegroundColor(Color.parseColor("#FF9AFFD7"))
        }
        mBinding.tvRemark.text = mSpan.create()
        // The delay runs on the io scheduler and the hide runs on the main thread, closing the
        // dialog five seconds after it is set up.
        disposable = Single.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    hide()
                }
    }

    /**
     * Cancels a pending timer before the view is destroyed, so hide is not called after the view
     * is gone.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }
}
