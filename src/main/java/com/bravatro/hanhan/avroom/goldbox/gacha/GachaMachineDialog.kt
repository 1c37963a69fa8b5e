/*
 * A bottom popup for the gacha machine, which shows fixed prices for 1, 10 and 100 draws, the
 * wallet balance and a looping machine animation. Its buttons open the rule, pool and rank popups
 * or the recharge dialog. A draw disables all three start buttons and, if BoxModel's isAnimOpen
 * flag is set, plays a one-shot start animation for 2 seconds. It then calls
 * MilkyWayRepo.gachaStart, re-enables the buttons and shows the prizes in a GachaMachinePoolDialog
 * whose callback can repeat the same draw. The isAnimOpen flag is shared between the label in
 * isJumpGame and the branch in startGacha.
 */
package com.bravatro.hanhan.avroom.goldbox.gacha

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogGachaMachineBinding
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.tordarel.toast.SingleToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 转蛋
 */
class GachaMachineDialog(val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Bound in onCreate from popupImplView, and every other method reads it, so none of them may
     * run before onCreate.
     */
    lateinit var mBinding: DialogGachaMachineBinding

    override fun onCreate() {
        super.onCreate()

        mBinding = DialogGachaMachineBinding.bind(popupImplView)

        setPrice()
        initView()
        initSVGA()
        clickListener()
    }

    /**
     * 是否跳过动画
     */
    fun isJumpGame() {
        // The text depends only on the shared BoxModel flag, so it must be refreshed after each
        // toggle, as the jumpTv listener does.
        mBinding.jumpTv.text = if (!BoxModel.get().isAnimOpen) "跳过动画" else "开启动画"
    }

    fun clickListener() {
        mBinding.ruleIv.setOnClickListener {
            XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asCustom(GachaMachineRuleDialog(mContext)).show()
        }

        mBinding.closeIv.setOnClickListener {
            dismiss()
        }

        mBinding.poolIv.setOnClickListener {
            XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asCustom(GachaMachinePoolDialog(mContext)).show()
        }

        mBinding.rankIv.setOnClickListener {
            XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asCustom(GachaMachineRankDialog(mContext)).show()
        }

        mBinding.jumpTv.setOnClickListener {
            // The flag is flipped before the label is refreshed, and the next startGacha reads the
            // same value.
            BoxModel.get().isAnimOpen = !BoxModel.get().isAnimOpen
            isJumpGame()
        }

        // The three buttons map to 1, 10 and 100 draws, matching the 2000, 20000 and 200000 gold
        // set in setPrice.
        mBinding.start1Iv.setOnClickListener {
            startGacha(1)
        }

        mBinding.start2Iv.setOnClickListener {
            startGacha(10)
        }

        mBinding.start3Iv.setOnClickListener {
            startGacha(100)
        }

        mBinding.rechargeIv.setOnClickListener {

            (mContext as? FragmentActivity)?.supportFragmentManager?.let {
                // The companion fields are set before show so the recharge dialog can read them,
                // and this popup is dismissed afterwards.
                RechargeDialogFragment.active = true
                RechargeDialogFragment.from = "gift_plate"
                RechargeDialogFragment.show(it)
                dismiss()
            }

        }
    }

    fun initView() {
        isJumpGame()
        getWalletBalance()
    }

    fun getWalletBalance() {
        // toLong drops any fraction before the balance is shown, and the same call is reused after
        // each draw to refresh it.
        PayModel.get().getWalletInfo(AuthModel.get().currentUid)
            .subscribe { walletInfo ->
                mBinding.balanceTv.text = String.format("%s", walletInfo.goldNum.toLong())
            }
    }

    fun setPrice() {
        mBinding.cost1Tv.text = String.format("%s金币", 2000)
        mBinding.cost2Tv.text = String.format("%s金币", 20000)
        mBinding.cost3Tv.text = String.format("%s金币", 200000)
    }

    /**
     * 播放循环动画
     */
    fun initSVGA() {
        SVGAParser.shareParser()
            .decodeFromAssets(
                "svga_gacha_machine_normal.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mBinding.svgaIv.apply {
                            // Zero loops makes the idle animation repeat without end.
                            loops = 0
                            setVideoItem(videoItem)
                            startAnimation()
                        }
                    }

                    // A decode failure only leaves the view without animation.
                    override fun onError() {
                    }
                })
    }

    /**
     * 播放开始动画
     */
    fun playStartSVGA() {
        SVGAParser.shareParser()
            .decodeFromAssets(
                "svga_gacha_machine_start.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mBinding.startSvgaIv.apply {
                            // Made visible here and hidden again in realStartGacha once the draw
                            // result arrives.
                            visibility = View.VISIBLE
                            loops = 1
                            setVideoItem(videoItem)
                            startAnimation()
                        }
                    }

                    override fun onError() {
                    }
                })
    }


    /**
     * 开始转蛋
     */
    fun startGacha(times: Int) {

        // The buttons stay disabled to block overlapping draws and are re-enabled only in
        // realStartGacha after the result returns.
        mBinding.start1Iv.isEnabled = false
        mBinding.start2Iv.isEnabled = false
        mBinding.start3Iv.isEnabled = false

        lifecycleScope.launch {
            if (!BoxModel.get().isAnimOpen) {
                //跳过动画
                realStartGacha(times)
                return@launch
            }
            // This only starts an async decode, so the fixed 2000 ms delay, not the end of the
            // animation, decides when the request is sent.
            playStartSVGA()
            delay(2000)
            realStartGacha(times)
        }
    }

    fun realStartGacha(times: Int) {

        lifecycleScope.launch {

            val result = MilkyWayRepo.gachaStart(times, BoxModel.get().isMsgOpen)

            // Buttons are re-enabled before the result is checked, so a failed request does not
            // leave them locked.
            mBinding.startSvgaIv.visibility = View.GONE
            mBinding.start1Iv.isEnabled = true
            mBinding.start2Iv.isEnabled = true
            mBinding.start3Iv.isEnabled = true

            // Null data counts as failure: the message is toasted, and neither the prize popup nor
            // the balance refresh happens.
            if (result.data == null) {
                SingleToastUtil.showToast(result.message)
                return@launch
            }

            val prizeList = result.data?.prizeItemList ?: arrayListOf()

            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(GachaMachinePoolDialog(mContext, prizeList) {
                    //抽奖
                    if (it == 1) {
                        // A callback value of 1 repeats the draw with the same count, including
                        // the animation check; any other value does nothing.
                        startGacha(times)
                    }
                })
                .show()

            getWalletBalance()

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gacha_machine
    }
}
