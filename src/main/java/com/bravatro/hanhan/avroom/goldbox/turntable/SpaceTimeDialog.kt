/*
 * A bottom popup that runs a paid multi-draw on a prize wheel. onCreate binds the views, loads the
 * balance, the animation switch, the wheel prizes, the prices and a looping SVGA background, then
 * wires the clicks. A start button passes position 0 to 2 through start, which may spin the wheel
 * first, then to realStart, which sends the draw request and shows a result dialog. The animation
 * flag lives in BoxModel rather than in this dialog, and every helper needs mBinding, which is
 * only set in onCreate.
 */
package com.bravatro.hanhan.avroom.goldbox.turntable

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.PrizeVm
import com.bravatro.hanhan.databinding.DialogSpaceTimeBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.ui.widget.zhuanpan.ItemData
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.PrizeInfo
import com.bravatro.xchat_android_core.room.box.BoxModel
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 时空盲盒 */
class SpaceTimeDialog(val mContext: Context) : BottomPopupView(mContext) {
    /**
     * Bound from popupImplView in onCreate, so reading it before onCreate throws.
     */
    lateinit var mBinding: DialogSpaceTimeBinding
    /**
     * Replaced with the full fetched list on each successful fetch, while the wheel shows at most
     * 12 of its entries.
     */
    val showGifts = mutableListOf<PrizeInfo>()
    /**
     * Draw counts indexed by button position (0 gives 1, 1 gives 10, 2 gives 30), used both for
     * the price labels and for the request.
     */
    val startCounts = listOf(1, 10, 30)
    override fun onCreate() {
        super.onCreate()
        // Must run first, since every call below reads mBinding.
        mBinding = DialogSpaceTimeBinding.bind(popupImplView)
        getWalletBalance()
        // Runs before the change listener is attached, so setting isChecked here does not write
        // back to BoxModel.
        isJumpGame()
        getGifts()
        setPrice()
        initSVGA()
        clickListener()
        mBinding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            BoxModel.get().isAnimOpen = isChecked
            mBinding.tvAnim.setText(if(!BoxModel.get().isAnimOpen) "开启动画"  else "跳过动画")
        }
    }

    private fun getWalletBalance() {
        PayModel.get().getWalletInfo(AuthModel.get().currentUid).subscribe {
            // toLong formats the amount as a whole number.
            mBinding.balanceTv.text = String.format("我的淘乐币: %s", it.goldNum.toLong())
        }
    }

    fun setPrice(){
        // Each draw costs 3300, so the 10-draw button shows 33000.
        mBinding.cost1Tv.text = String.format("%s淘乐币", startCounts[0] * 3300)
        mBinding.cost2Tv.text = String.format("%s淘乐币", startCounts[1] * 3300)
        mBinding.cost3Tv.text = String.format("%s淘乐币", startCounts[2] * 3300)
    }

    fun isJumpGame(){
        mBinding.tvAnim.setText(if(!BoxModel.get().isAnimOpen) "开启动画"  else "跳过动画")
        mBinding.switchCompat.isChecked = BoxModel.get().isAnimOpen
    }

    fun start(position: Int) {
        // The overlay blocks further taps and shows a toast until the request's response hides it
        // again.
        mBinding.interceptView.visibility = View.VISIBLE
        if(BoxModel.get().isAnimOpen){
            // Rotates from 0 to 1800 degrees, which is five full turns, slowing down over 2500 ms.
            ValueAnimator.ofFloat(0F, 3600F / 2).apply {
                interpolator = DecelerateInterpolator()
                duration = 2500
                repeatCount = 0
                addUpdateListener {
                    val value = it.animatedValue as Float
                    mBinding.mid.setRotation(value)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // Sends the request 2000 ms after the spin starts, so the response can
                        // arrive while the last 500 ms of the spin are still running.
                        lifecycleScope.launch {
                            delay(2000)
                            realStart(position)
                        }
                    }

                    override fun onAnimationEnd(p0: Animator) {

                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })
            }.start()
        }else{
            // With the animation off, the request goes out immediately.
            realStart(position)
        }
    }

    fun clickListener() {
        mBinding.closeIv.clickNoRepeat { dismiss() }
        mBinding.poolIv.clickNoRepeat {
            XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(SpaceTimePoolDialog(mContext)).show()
        }
        mBinding.rankIv.clickNoRepeat {
            XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(SpaceTimeRankDialog(mContext)).show()
        }
        mBinding.ruleIv.clickNoRepeat {
            XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(SpaceTimeRuleDialog(mContext)).show()
        }
        mBinding.start1Tv.clickNoRepeat { start(0) }
        mBinding.start2Tv.clickNoRepeat { start(1) }
        mBinding.start3Tv.clickNoRepeat { start(2) }
        mBinding.balanceTv.clickNoRepeat {
            // Recharge only opens when the context is a FragmentActivity, and otherwise the tap
            // does nothing.
            val manager: FragmentManager? =
                    if (mContext is FragmentActivity) mContext.supportFragmentManager else null
            if(manager != null){
                // The static fields are set before show, then this popup closes.
                RechargeDialogFragment.active = true
                RechargeDialogFragment.from = "gift_plate"
                RechargeDialogFragment.show(manager)
                dismiss()
            }
        }
        mBinding.interceptView.clickNoRepeat { SingleToastUtil.showToast("正在抽奖...") }
    }

    fun realStart(position: Int) {
        lifecycleScope.launch {
            // Sends the draw count for the position together with BoxModel's isMsgOpen flag.
            BoxModel.get().iceWorldOpen(startCounts[position], BoxModel.get().isMsgOpen)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        mBinding.interceptView.visibility = View.GONE
                        SingleToastUtil.showToast(it.message)
                    }
                    .subscribe({
                        mBinding.interceptView.visibility = View.GONE
                        // A failed result still clears the overlay, but the balance is not
                        // refreshed.
                        if (!it.isSuccess) {
                            SingleToastUtil.showToast(it.message)
                            return@subscribe
                        }
                        // Reloads the balance after a successful draw.
                        getWalletBalance()
                        // The result dialog's callback calls start with the same position, so
                        // drawing again repeats the same count and honours the animation setting
                        // again.
                        XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(SpaceTimeResultDialog(mContext, it.data.prizeItemList) {
                            start(position)
                        }).show()
                    }, {
                        SingleToastUtil.showToast(it.message)
                    })
        }
    }

    fun initSVGA() {
        SVGAParser.shareParser().decodeFromAssets("space_time_normal.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // A loop count of 0 makes the background play without end.
                mBinding.svg.setLoops(0)
                mBinding.svg.setVideoItem(videoItem)
                mBinding.svg.startAnimation()
            }

            // If parsing fails, the view is left empty.
            override fun onError() {

            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_space_time
    }


    private fun getGifts() {
        PrizeVm(199).single.subscribe(object :
                SingleObserver<ServiceResult<List<PrizeInfo>>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(t: ServiceResult<List<PrizeInfo>>) {
                // A failed or empty response leaves the wheel unchanged.
                if (t.isSuccess && t.data != null && t.data.isNotEmpty()) {
                    showGifts.clear()
                    showGifts.addAll(t.data)
                    val list = arrayListOf<ItemData>()
                    // The wheel always receives exactly 12 items, for example 8 prizes become 8
                    // items plus 4 blanks.
                    if (t.data.size >= 12) {
                        t.data.take(12).forEach { gift ->
                            list.add(ItemData(gift.prizeImgUrl, false, gift.platformValue.toString()))
                        }
                    } else {
                        // pad to 12 slots with empty items
                        (0 until 12).forEach {
                            if (t.data.size > it) {
                                list.add(
                                        ItemData(
                                                t.data[it].prizeImgUrl,
                                                false,
                                                t.data[it].platformValue.toString()
                                        )
                                )
                            } else {
                                // Blank slot with no image and no value.
                                list.add(ItemData("", false, ""))
                            }
                        }
                    }
                    mBinding.mid.setData(list)
                }
            }

            // Errors are ignored, so the wheel keeps whatever it showed before.
            override fun onError(e: Throwable) {
            }
        })
    }


}
