/*
 * Shows the highest bid's formatted value and avatar, then hides itself 1.5 seconds later. The
 * layout is inflated into this view in init and bound in onFinishInflate, so setBidVal only works
 * after inflation finishes. Each non-null bid restarts one shared timer subscription, which
 * onDetachedFromWindow disposes.
 */
package com.bravatro.auction.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordarel.log.L
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewBidValMaxBinding
import com.bravatro.hanhan.ext.gone
import com.bravatro.hanhan.ext.visible
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 拍卖竞拍最高价格显示器
 */
class AuctionBidValView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBidValMaxBinding
    private var disposable: Disposable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bid_val_max, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewBidValMaxBinding.bind(this)
    }

    /**
     * A null bean hides the view at once but leaves a running timer alone; a non-null one fills
     * the text and avatar, shows the view and restarts the countdown.
     */
    fun setBidVal(bean: AuctionBidHighVal?) {
        bean?.let {
            // 赋值显示片段
            binding.apply {
                tvPrice.text = JavaUtil.transBigNum(bean.giftValue)
                ImageLoadUtils.loadAvatar(context, bean.avatar, binding.ivAvatar)
            }
            // 显示布局
            this.visible()
            // 开启消失倒计时
            startTimer()
        } ?: let {
            this.gone()
        }
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    fun startTimer() {
        // Cancelling the previous timer means only the latest bid's countdown hides the view, so
        // bids arriving 1 second apart keep it shown.
        disposable?.dispose()

        Observable.timer(1500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                L.d("值：" + it)
            }, {
                it.printStackTrace()
            }, {
                // Observable.timer emits 0 once and then completes, so hiding happens on
                // completion, on the main thread.
                this.gone()
            }).also {
                disposable = it
            }


    }
}
