/*
 * Runs a prize-wheel box dialog. It binds the layout, shows the wallet balance, loads up to twelve
 * wheel prizes, and lets the user draw 1, 10 or 30 times. A draw goes from startDraw to the
 * inherited openBox, then to openBoxComplete, which picks the highest-value prize and shows the
 * result dialog, either at once or after the wheel animation. The result dialog's callback calls
 * startDraw again with mUseNum. findViewbyId must run before setViewIsEnable, because it fills
 * controllerClickViews. RxBus events update the balance and the wheel images while the dialog is
 * open.
 */
package com.bravatro.hanhan.avroom.goldbox

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.tordarel.toast.SingleToastUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogIceWorldBoxBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.ext.gone
import com.bravatro.hanhan.ext.visible
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.ui.widget.LoadingDialog
import com.bravatro.hanhan.ui.widget.zhuanpan.ItemData
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.bean.WalletInfo
import com.bravatro.xchat_android_core.room.bean.KeyInfo
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult
import com.bravatro.xchat_android_core.room.bean.PrizeInfo
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_core.room.event.IceWorldGiftsEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IceWorldBoxDialog protected constructor() : BaseBoxDialog(null) {
    /**
     * The draw count of the latest startDraw call. The result dialog's repeat callback reuses it,
     * and countDown receives it.
     */
    var mUseNum = 0
    var controllerClickViews: MutableList<View> = mutableListOf()
    /**
     * A 1-based position in showGifts of the best prize's name. If no name matches, it keeps its
     * previous value.
     */
    var index: Int = 0

    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    lateinit var loadingDialog: LoadingDialog
    var mBinding: DialogIceWorldBoxBinding? = null
    lateinit var giftsList: MutableList<String>
    lateinit var giftViews: List<ImageView>
    /**
     * Passed as the last argument to countDown. Nothing in this class assigns it.
     */
    var mCount = 0

    /**
     * 可展示的礼物
     */
    var showGifts: MutableList<PrizeInfo> = mutableListOf()
    override fun findViewbyId() {
        // controllerClickViews is initialized at its declaration and is only appended to here.
        mBinding = DataBindingUtil.bind(inflate)
        mBinding?.apply {
            controllerClickViews.add(closeTv)
            controllerClickViews.add(ruleIv)
            controllerClickViews.add(rankIv)
            controllerClickViews.add(tvAnim)
            controllerClickViews.add(oneView)
            controllerClickViews.add(tenView)
            controllerClickViews.add(hundredView)
            controllerClickViews.add(balanceTv)
        }
    }

    /**
     * Outside touches are ignored, so the dialog closes only through closeTv or the recharge
     * button.
     */
    override fun initView() {
        this.setCanceledOnTouchOutside(false)
        clickListener()
        // Writes the balance text once, using goldNum converted to Long. Later updates come from
        // the RxBus handlers and countDown.
        val inputBalance = PayModel.get().getWalletInfo(AuthModel.get().currentUid)
        inputBalance.subscribe { walletInfo: WalletInfo ->
            mBinding?.balanceTv?.text = String.format("%s", walletInfo.goldNum.toLong())
        }
        mBinding?.tvAnim?.text = if (!BoxModel.get().isAnimOpen) "跳过动画" else "开启动画"
        mBinding?.switchCompat?.isChecked = BoxModel.get().isAnimOpen
        // The switch and tvAnim both toggle the same BoxModel flag, so either control updates the
        // shared label.
        mBinding?.switchCompat?.setOnCheckedChangeListener { _, isChecked ->
            BoxModel.get().isAnimOpen = isChecked
            mBinding?.tvAnim?.text = if (!BoxModel.get().isAnimOpen) "跳过动画" else "开启动画"
        }
        // loops = 0 makes each SVGA animation repeat without end. A decode failure leaves the view
        // empty, because onError does nothing.
        SVGAParser.shareParser().decodeFromAssets("zhuanpan_zhizhen.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mBinding?.imgBox?.let {
                    it.setImageDrawable(SVGADrawable(videoItem))
                    it.loops = 0
                    it.startAnimation()
                }
            }
            override fun onError() {
            }
        })
        SVGAParser.shareParser().decodeFromAssets("zhuanpan_bg.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mBinding?.bgIv?.let {
                    it.setImageDrawable(SVGADrawable(videoItem))
                    it.loops = 0
                    it.startAnimation()
                }
            }
            override fun onError() {
            }
        })
        // Runs after the listeners are set, so the wheel data arrives while the controls are
        // already wired up.
        getGifts()
    }

    override fun initEvent() {
        super.initEvent()
        mCompositeDisposable.add(RxBus.get().toFlowable(KeyInfo::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The balance is updated from key counts pushed by other parts of the app. The
                    // following line only trims the resulting text.
                    changeKeyNum(it.keyNum.toLong(),mBinding?.balanceTv)
                    mBinding?.balanceTv?.text = String.format("%s", mBinding?.balanceTv?.text?.toString()?.trim())
                })
        mCompositeDisposable.add(RxBus.get().toFlowable(OpenBoxResult::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    changeKeyNum(it.remainKeyNum.toLong(),mBinding?.balanceTv)
                    mBinding?.balanceTv?.text = String.format("%s", mBinding?.balanceTv?.text?.toString()?.trim())
                })
        // Only lists with at least 12 entries are applied. A slot whose URL is unchanged skips the
        // image reload. For example, if only entry 3 differs, only giftViews[3] reloads.
        mCompositeDisposable.add(RxBus.get().toFlowable(IceWorldGiftsEvent::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Log.d("Debugger===>", "获取到最新的礼物了")
            if (it.list.isNotEmpty() && it.list.size >= 12) {
                for (i in 0 until 12) {
                    if (it.list[i] == giftsList[i]) {
                        continue
                    } else {
                        giftsList[i] = it.list[i]
                        ImageLoadUtils.loadImage(giftViews[i], giftsList[i])
                    }

                }
            }
        })

    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_ice_world_box
    }

    fun clickListener() {
        mBinding?.tvAnim?.clickNoRepeat {
            BoxModel.get().isAnimOpen = !BoxModel.get().isAnimOpen
            mBinding?.tvAnim?.text = if (!BoxModel.get().isAnimOpen) "跳过动画" else "开启动画"
        }
        mBinding?.oneView?.clickNoRepeat {
            startDraw(1)
        }
        mBinding?.tenView?.clickNoRepeat {
            startDraw(10)
        }
        mBinding?.hundredView?.clickNoRepeat {
            // This button requests 30 draws, not 100.
            startDraw(30)
        }

        mBinding?.ruleIv?.clickNoRepeat {
            IceWorldRuleDialog(mContext).show()
        }
        mBinding?.giftsIv?.clickNoRepeat {
            IceWorldResultDialog(1,mContext).show()
        }
        mBinding?.rankIv?.clickNoRepeat {
            IceWorldRankDialog(mContext).show()
        }
        mBinding?.closeTv?.clickNoRepeat {
            dismiss()
        }
        mBinding?.imgGetStaff?.clickNoRepeat {
            SingleToastUtil.showToast("兑换")
        }
        mBinding?.rechargeIv?.clickNoRepeat {
            // Recharge opens only when mContext is a FragmentActivity. This box dialog is then
            // dismissed.
            val fragmentManager = (mContext as? FragmentActivity)?.supportFragmentManager
            fragmentManager?.apply {
                RechargeDialogFragment.active = true
                RechargeDialogFragment.from = "gift_plate"
                RechargeDialogFragment.show(this)
                dismiss()
            }
        }

    }

    /**
     * Covers only the views registered in findViewbyId. giftsIv, rechargeIv and imgGetStaff stay
     * clickable during a draw.
     */
    fun setViewIsEnable(isEnable: Boolean) {
        for (view in controllerClickViews) {
            view.isEnabled = isEnable
        }
    }

    /**
     * Each call creates a new LoadingDialog, and every openBox callback dismisses it. The failure
     * callbacks re-enable the controls here. On success, openBoxComplete re-enables them.
     */
    fun startDraw(useNum: Int) {
        loadingDialog = LoadingDialog(context)
        loadingDialog.show()
        mUseNum = useNum
        setViewIsEnable(false)
        openBox(mUseNum, object : OpenBoxResultListener {
            override fun openBoXSuccess(result: OpenBoxResult) {
                loadingDialog.dismiss()
                mBinding?.animIv?.gone()
                openBoxComplete(result)
            }

            override fun openBoxFailNotMoney() {
                loadingDialog.dismiss()
                setViewIsEnable(true)
                mBinding?.animIv?.gone()
                SingleToastUtil.showToast("余额不足")
            }

            override fun openBoxFail() {
                super.openBoxFail()
                loadingDialog.dismiss()
                setViewIsEnable(true)
                mBinding?.animIv?.gone()
            }
        })
    }

    /**
     * A null result returns early, so the controls stay disabled.
     */
    fun openBoxComplete(result: OpenBoxResult?) {
        if (result == null) {
            return
        }
        val list = result.prizeItemList
        // The comparator returns p1 minus p2 in platformValue, giving ascending order. For values
        // 5, 50 and 10, the order becomes 5, 10, 50, so the last element, the 50 prize, is chosen.
        list.sortWith { p1, p2 -> p2?.platformValue?.let { p1?.platformValue?.minus(it) } ?: 0 }
        result.prizeItemList = list
        val prizeInfo = list[list.size - 1]
        prizeInfo.platformValue

        // Matching is by prizeName. When names repeat, the last match wins.
        showGifts.forEachIndexed { index, info ->
            if (prizeInfo.prizeName == info.prizeName) {
                this.index = index+1
            }
        }
        Log.d("抽奖大奖下标: ", index.toString())
        // In animated mode, the qipaoIv needle rotates over 2500 ms with deceleration, and a
        // one-shot burst plays. The result dialog opens after a 2000 ms delay, so it can appear
        // before the rotation ends.
        if (BoxModel.get().isAnimOpen) {
            mBinding?.fortune?.toRunning(0) { start, end ->
                val valueAnimator = ValueAnimator.ofFloat(start, end)
                valueAnimator.interpolator = DecelerateInterpolator()
                valueAnimator.duration = 2500
                valueAnimator.addUpdateListener { animation -> mBinding?.qipaoIv?.rotation = animation.animatedValue as Float }
                valueAnimator.start()
            }
            mBinding?.animIv?.visible()
            mBinding?.animIv?.setLoop(1)
            mBinding?.animIv?.showAssetsAnim("", "zhuanpan_baozha.svga")
            // The delay runs on IO, and UI work is sent back to Main, because views and dialogs
            // must be touched on the main thread.
            coroutineScope.launch(Dispatchers.IO) {
                delay(2000)
                coroutineScope.launch(Dispatchers.Main) {
                    setViewIsEnable(true)
                    // The callback passed here starts another draw with the same count.
                    IceWorldResultDialog(0,mContext, result.prizeItemList) { startDraw(mUseNum) }.show()
                }
            }
        } else {
            setViewIsEnable(true)
            IceWorldResultDialog(0,mContext, result.prizeItemList) { startDraw(mUseNum) }.show()
        }
        // Runs right away in both branches, without waiting for the delayed result dialog.
        countDown(mBinding?.balanceTv, mUseNum, result.remainKeyNum,mCount)
        mBinding?.balanceTv?.text = String.format("%s", mBinding?.balanceTv?.text?.toString()?.trim())
    }

    /**
     * Requests prizes with argument 199. The observer's disposable goes into mCompositeDisposable,
     * and errors are ignored.
     */
    fun getGifts() {
        PrizeVm(199).single.subscribe(object : SingleObserver<ServiceResult<List<PrizeInfo>>> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onSuccess(t: ServiceResult<List<PrizeInfo>>) {
                val panlist = t.data
                // An unsuccessful response, null data or an empty list leaves both showGifts and
                // the wheel unchanged.
                if (t.isSuccess && panlist != null) {
                    if(panlist.isNotEmpty()){
                        showGifts.clear()
                        showGifts.addAll(panlist)
                        val list = mutableListOf<ItemData>()
                        // The wheel always gets exactly 12 items. With 20 prizes, the first 12 are
                        // shown. With 8 prizes, 8 real items are followed by 4 blank ones that
                        // have empty URL and text.
                        if (panlist.size >= 12) {
                            panlist.take(12).forEach {
                                list.add(ItemData(it.prizeImgUrl, false, "${it.platformValue}"))
                            }
                        } else {
                            for (i in 0..11) {
                                if(panlist.size>i){
                                    panlist[i].let {
                                        list.add(ItemData(it.prizeImgUrl, false, "${it.platformValue}"))
                                    }
                                }else{
                                    list.add(ItemData("",false, ""))
                                }
                            }
                        }
                        mBinding?.fortune?.setData(list)
                    }
                }
            }

            override fun onError(e: Throwable) {
            }
        })
    }
}
