/*
 * Runs a one-to-one masked video chat screen inside the room activity. It fetches an effect bundle
 * if needed, starts the RTC engine, and lets the user start a free or paid match or re-invite a
 * known user. Once a peer joins, it shows local and remote video. The view model's matchMode
 * selects which panels are visible, and room events, EventBus events and server replies move it
 * between modes. Two Rx timers run alongside matching: a one-shot 20-second prompt that offers
 * paid matching, and a per-second call timer capped at ten minutes. The canvases, texture views
 * and timers are shared fields, released in onDestroyView.
 */
package com.bravatro.hanhan.avroom.room.order.mask

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.TimeUtils
import com.ss.bytertc.engine.VideoCanvas
import com.ss.bytertc.engine.data.CameraId
import com.ss.bytertc.engine.type.MediaStreamType
import com.galvavia.activity.MatchActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.base.BaseOrderRoomFragment
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView
import com.bravatro.hanhan.avroom.binding.ViewAdapter
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentMaskchatBinding
import com.bravatro.hanhan.home.viewmodel.MaskChatVM
import com.bravatro.hanhan.ordertaking.viewmodel.MatchViewModel
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_constants.XChatConstants
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.KickOutEvent
import com.bravatro.xchat_android_core.bean.RoomNewCarIn
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.HsRtcManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderAgainRejectEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.rxbus.RxBus

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also registered as the HsRtcManager event listener in onSetViews, and receives room events
 * through the base class's receiveRoomEvent.
 */
class OrderMaskRoomFragment : BaseOrderRoomFragment<IBaseRoomFragmentView, OrderMaskRoomPresenter>(), HsRtcManager.IHsEventListener {

    /**
     * Set in setSonContentView and cleared in onDestroyView, so every later access goes through
     * safe calls.
     */
    var mcBinding: FragmentMaskchatBinding? = null
    val mcViewModel by lazy { VmProviders.of(this).get(MaskChatVM::class.java) }
    val matchVM by lazy { VmProviders.of(this).get(MatchViewModel::class.java) }
    var mCountDownDisposable: Disposable? = null       // 匹配倒计时定时器
    var callTimerDisposable: Disposable? = null       // 呼叫计时器
    var mRoomInInfo: RoomInInfo? = null
    /**
     * Toggled between front and back by switchCamera, which passes the new value to the engine.
     */
    var mCameraID = CameraId.CAMERA_ID_FRONT
    /**
     * Filled from the logged-in uid in onSetViews. It is used both to start the engine and as the
     * uid of the local canvas.
     */
    var mLocalUid = 0L
    /**
     * True places local video in the big container and remote video in the small one.
     * switchContainer flips it.
     */
    var isLocalBig = true
    var mLocalCanvas: VideoCanvas? = null
    var mRemoteCanvas: VideoCanvas? = null
    /**
     * Empty until it comes from the "targetUid" argument or from the account of room event 2001.
     * It is converted with toLong for the remote canvas and the gift panel, so it must hold a
     * number by then.
     */
    var mRemoteUid: String = ""
    var mLocalTV: TextureView? = null
    var mRemoteTV: TextureView? = null
    val mDialogManager by lazy { DialogManager(activity) }
    override fun getDialogManager(): DialogManager = mDialogManager

    /**
     * Seconds counted by the call timer since it started or since the last wait dialog was
     * dismissed. At 60 the wait dialog opens.
     */
    var timeCount = 0

    /**
     * The existence of this file is taken to mean the effect bundle is already unzipped. It
     * decides whether the engine starts at once and whether initCV runs after joining.
     */
    val mTagFile = File(getDownloadEffectPath(), "LicenseBag.bundle")

    companion object {
        // A null info puts the screen in matching mode. A non-null info means it is joining an
        // existing room.
        @JvmStatic
        fun newInstance(info: RoomInInfo?): OrderMaskRoomFragment {
            return OrderMaskRoomFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that onSetViews reads back.
                    putSerializable("room_in_info", info)
                }
            }
        }
    }

    override fun setContentLayoutId(): Int {
        return R.layout.fragment_maskchat
    }


    /**
     * Inflates the mask layout attached to the base root view and wires in the view model and
     * ProxyClick, which the layout's click bindings call. It hides the base bottom bar, and hides
     * the title stub whenever it gets inflated.
     */
    override fun setSonContentView() {
        val dataBinding = DataBindingUtil.inflate<FragmentMaskchatBinding>(
            layoutInflater,
            setContentLayoutId(), mBaseFraBinding.roomRootView, true
        )
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = mcViewModel
        dataBinding.proxyClick = ProxyClick()
        this.mcBinding = dataBinding
        mBaseFraBinding.bottomView.visibility = View.GONE
        mBaseFraBinding.vsRoomTitle.setOnInflateListener { stub, _ ->
            stub.visibility = View.GONE
        }
    }

    override fun onSetViews() {
        super.onSetViews()
        // Clears the shared engine instance unless it is an HsRtcManager, because the listener
        // registration below only works with that type.
        if (AudioEngineManager.get() !is HsRtcManager) AudioEngineManager.INSTANCE = null
        mRoomInInfo = (arguments?.getSerializable("room_in_info") as RoomInInfo?)
        mLocalUid = AuthModel.get().currentUid
        initEffectRes()
        initMaskPrice()
        registerLdCallback()
        // Three start states are possible. With no room info and the bundle present, the engine
        // starts and mode 1 shows loading. With no bundle, an animation plays in mode 0 and
        // initEffectRes starts the engine after the download. With room info, the engine starts
        // and mode 3 shows connecting.
        if (mRoomInInfo == null) {
            if (mTagFile.exists()) {
                createEngineEnterRoom()
                mcViewModel.tipsCenter.set("正在加载中~")
                mcViewModel.changeMode(1)
            } else {
                ViewAdapter.loadSvgaFromAssets(mcBinding?.svgaLoading, "mask_chat_loading.svga")
                mcViewModel.changeMode(0)
            }
        } else {
            createEngineEnterRoom()
            mcViewModel.tipsCenter.set("正在连接中~")
            mcViewModel.changeMode(3)
        }
        (AudioEngineManager.get() as? HsRtcManager)?.setHsEventListener(this)
        RxBus.get().post("hide")
        mLocalTV = TextureView(requireContext())
        mRemoteTV = TextureView(requireContext())
        mLocalCanvas = VideoCanvas()
        mRemoteCanvas = VideoCanvas()
        // Without a "targetUid" argument, the paid-match item is set up and the method returns,
        // leaving matchPreMode and autoMatch untouched. With one, the button click for autoMatch
        // is posted so that it runs after layout.
        mRemoteUid = arguments?.getString("targetUid") ?: run {
            changePaidMatchItem(0)
            return
        }
        mcViewModel.matchPreMode = false
        if (arguments?.getBoolean("autoMatch") == true) mcBinding?.vgMatchAgain?.post { mcBinding?.vgMatchAgain?.performClick() }
    }


    /**
     * Maps each matchMode value to panel visibility. Example: mode 4 with showTools false hides
     * the camera, success and explanation panels. Mode 0 still shows the pre-match panel but not
     * the explanation.
     */
    fun registerLdCallback() {
        mcViewModel.apply {
            matchMode.observe(viewLifecycleOwner) {
                matchPreVisibility1.value = show(it.mode == 1 || it.mode == 0)
                cameraVisibility.value = show(it.mode == 2 || (it.mode == 4 && it.showTools))
                matchingVisibility2.value = show(it.mode == 2)
                matchSuccVisibility3.value = show(it.mode == 4 && it.showTools)
                explanationVisibility.value = show(it.mode != 0 && it.showTools)
            }
        }
    }

    /**
     * Acts only while the animation runs; it also clears the drawable so the loaded frames are
     * dropped.
     */
    fun stopLoadingAnimation() {
        mcBinding?.svgaLoading?.apply {
            if (isAnimating) {
                mcBinding?.svgaLoading?.stopAnimation()
                ImageLoadUtils.clearDrawable(this)
            }
        }
    }

    fun show(boolean: Boolean): Int {
        return if (boolean) View.VISIBLE else View.GONE
    }

    fun createEngineEnterRoom() {
        AudioEngineManager.get().startRtcEngine(mLocalUid)
    }

    /**
     * Shows the fee of the first play item whose playEnum is 0. If no item matches, indexing the
     * empty filtered list throws, the exception is swallowed, and "150" is kept. A null list
     * leaves the price unchanged. The error argument is ignored.
     */
    fun initMaskPrice() {
        val disposable = OrderTakingModel.getPlayList()
            .compose(bindToDestroy())
            .subscribe { list, _ ->
                if (list != null) {
                    var perStr = "150"  // 默认显示
                    try {
                        perStr = list.filter { it.playEnum == 0 }[0].fee
                    } catch (ignore: Exception) {
                    }
                    mcViewModel.matchPrice.set(perStr)
                }
            }
        mCompositeDisposable.add(disposable)
    }

    /**
     * Returns at once when the bundle exists, because onSetViews has already started the engine.
     * Otherwise it downloads the resource. Completion starts the engine. An error shows a toast,
     * releases the room data and closes the activity.
     */
    fun initEffectRes() {
        if (mTagFile.exists()) return
        DownloadUtils.downloadIfNotExist(
            "mask", XChatConstants.MASK_RES_URL, true, object : DownloadUtils.IDownload {
                override fun onStart() {}
                override fun onComplete(path: String) {
                    createEngineEnterRoom()
                }

                override fun onError() {
                    SingleToastUtil.showToast("网络错误，请稍后重试")
                    AvRoomDataManager.get().release()
                    if (activity != null) activity!!.finish()
                }

                override fun onProgressChange(current: Long, max: Long) {}
            })
    }

    /**
     * Called after joining, and only when the bundle exists. The four engine calls run in the
     * order the step comments give. The license and enable results are only logged, so a failure
     * does not stop the later steps.
     */
    fun initCV() {
        val file = File(getDownloadEffectPath(), "LicenseBag.bundle")
        val modelFile = File(getDownloadEffectPath(), "ModelResource.bundle")
        val stickerFile = File(getDownloadEffectPath(), "StickerResource.bundle")
        val licensePath = file.absolutePath + "/qianyin2nd_20220614_20230613_com.jingyou.huanhuan_4.2.3.licbag"
        // 1. 检查证书文件是否存在，返回值如果小于 0，则表示证书文件验证失败
        val licCheckRes = AudioEngineManager.get().getRTCEngine().checkVideoEffectLicense(BasicConfig.appContext, licensePath)
        L.d(TAG, "licCheckRes:$licCheckRes")

        // 2. 设置算法模型的路径，在引擎初始化后调用
        AudioEngineManager.get().getRTCEngine().setVideoEffectAlgoModelPath(modelFile.absolutePath)

        // 3. 开启特效功能：返回值为0表示成功，返回其他值表示鉴权失败。
        val effectOpenRes = AudioEngineManager.get().getRTCEngine().enableVideoEffect(true)
        L.d(TAG, "effectOpenRes:$effectOpenRes")

        // 4. 指定要使用的贴纸编号目录，可调用 removeVideoEffectNode 移除无用贴纸，释放资源
        val stickerNodes = ArrayList<String>()
        stickerNodes.add(File(stickerFile, "animoji/animoji_duoshanbingqilin").absolutePath)
        AudioEngineManager.get().setVideoEffectNodes(stickerNodes)
    }

    /**
     * Uses the same key and URL as the download in initEffectRes, so mTagFile and initCV look
     * inside the unzipped download.
     */
    fun getDownloadEffectPath(): String {
        return DownloadUtils.getDownloadUnzipPath("mask", XChatConstants.MASK_RES_URL)
    }


    override fun showBottomViewForDifRole() {
        super.showBottomViewForDifRole()
        // The music player from the base room view is not used on this screen.
        mBaseFraBinding.musicPlayerView.visibility = View.GONE
    }

    fun switchCamera() {
        mCameraID =
            if (mCameraID == CameraId.CAMERA_ID_FRONT) CameraId.CAMERA_ID_BACK else CameraId.CAMERA_ID_FRONT
        AudioEngineManager.get().switchCamera(mCameraID)
    }

    /**
     * Empties both containers, then re-adds each view. Example: isLocalBig goes from true to
     * false, so showLocal picks the small container and showRemote picks the big one.
     */
    fun switchContainer() {
        this.isLocalBig = !this.isLocalBig
        mcBinding?.layoutContainerSmall?.removeAllViews()
        mcBinding?.layoutContainerBig?.removeAllViews()
        showLocal(mLocalCanvas, mLocalTV)
        showRemote(mRemoteCanvas, mRemoteTV)
    }

    /**
     * Fills the canvas with the local uid and render mode 1. It puts the render view full size
     * into the container chosen by isLocalBig, then hands the canvas to the engine.
     */
    fun showLocal(canvas: VideoCanvas?, renderView: TextureView?) {
        if (canvas != null) {
            canvas.uid = mLocalUid.toString()
            canvas.renderView = renderView
            canvas.isScreen = false
            canvas.renderMode = 1
        }
        var container = if (isLocalBig) mcBinding?.layoutContainerBig else mcBinding?.layoutContainerSmall
        container?.removeAllViews()
        container?.addView(canvas?.renderView, FrameLayout.LayoutParams(-1, -1))
        AudioEngineManager.get().setLocalVideoCanvas(canvas)
    }

    /**
     * Mirror of showLocal for the peer. It takes the container showLocal does not use, and binds
     * the canvas to the numeric mRemoteUid.
     */
    fun showRemote(canvas: VideoCanvas?, renderView: TextureView?) {
        if (canvas != null) {
            canvas.uid = mRemoteUid
            canvas.renderView = renderView
            canvas.isScreen = false
            canvas.renderMode = 1
        }

        var container = if (isLocalBig) mcBinding?.layoutContainerSmall else mcBinding?.layoutContainerBig
        container?.removeAllViews()
        container?.addView(canvas?.renderView, FrameLayout.LayoutParams(-1, -1))
        AudioEngineManager.get().setRemoteVideoCanvas(mRemoteUid.toLong(), canvas)
    }

    /**
     * A non-zero duration flips targetGender and animates the item. A zero duration, used at
     * start-up, keeps the gender and animates only when targetGender is false. The label is always
     * refreshed. Example: with false and the default 600, the gender becomes true and the label
     * names the female option.
     */
    fun changePaidMatchItem(duration: Int = 600) {
        if (duration != 0) {
            matchVM.targetGender = !matchVM.targetGender
            mcBinding?.vgPaidMatch?.start(duration = duration)
        } else if (!matchVM.targetGender) {
            mcBinding?.vgPaidMatch?.start(duration = duration)
        }
        mcBinding?.vChangeMatchType?.let { it.text = String.format("切换%s神匹配", if (matchVM.targetGender) "女" else "男") }
    }

    /**
     * The dialog text depends on matchPreMode. The cancel button calls cancelMatch, and OK only
     * logs. The analytics inside the dialog fire only in matchPreMode, while the outer event fires
     * every time.
     */
    fun showCancelMatching() {
        getDialogManager().showOkCancelDialog(
            if (mcViewModel.matchPreMode) "马上就要匹配成功了，确定要取消吗？" else "马上就要邀请成功了，真的要取消吗？",
            if (mcViewModel.matchPreMode) "继续匹配" else "继续等待", "取消",
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    if (mcViewModel.matchPreMode) uploadClickEvent("cancel_confirm_dialog", "continue_match")
                }

                override fun onCancel() {
                    cancelMatch()
                    if (mcViewModel.matchPreMode) uploadClickEvent("cancel_confirm_dialog", "cancel")
                }
            }
        )
        uploadClickEvent("mask_chat_matching", "cancel")
    }

    /**
     * Leaves the RTC channel, stops both timers, cancels the server-side matching, and asks the
     * room activity to move back.
     */
    fun cancelMatch() {
        AudioEngineManager.get().leaveChannel()
        cancelCountDown()
        cancelTimer10()
        OrderTakingModel.cancelInner()
        (activity as? AVRoomActivity?)?.toBack()
    }

    override fun onPause() {
        super.onPause()
        // Only free matching in progress (matchPreMode with mode 2) is abandoned on pause. The
        // timers and server request are stopped, and changeMode() with no argument resets the
        // panels with cleared tips.
        if (mcViewModel.matchPreMode) {
            if (mcViewModel.matchMode.value?.mode == 2) {
                cancelCountDown()
                cancelTimer10()
                OrderTakingModel.cancelInner()
                mcViewModel.changeMode()
                mcViewModel.tipsCenter.set("")
                mcViewModel.tipsCheck.set("")
            }
        }
    }

    /**
     * Fires once after 20 seconds on the main thread and is skipped while any dialog shows. It
     * offers the opposite-gender paid match: gender 1 gets the female option, and any other gender
     * or a missing user gets the male option. cancelCountDown disposes it.
     */
    fun freeMatchCountDown() {
        mCountDownDisposable = Observable.just("")
            .delay(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (getDialogManager().isDialogShowing) return@subscribe
                val userInfo = mcViewModel.user.value
                val matchStr = if (userInfo != null) {
                    if (userInfo.gender == 1) "女神匹配" else "男神匹配"
                } else "男神匹配"
                val contentStr = SpannableStringBuilder()
                    .append("确认", ForegroundColorSpan(Color.WHITE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                // The start offset is taken before the price is appended, so the 10 dp size span
                // covers only the price line and not the white confirm word.
                val start = contentStr.length
                contentStr.append(
                    mcViewModel.matchPrice.get() + "淘乐币/分钟", ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.white_alpha_70)
                    ), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                ).setSpan(
                    AbsoluteSizeSpan(10, true), start,
                    contentStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                getDialogManager().showOkCancelDialog(
                    "当前普通匹配人数较少,是否切换$matchStr,${matchStr}响应更快~", contentStr,
                    "取消", object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                            // Calls the fragment's paidMatch directly. onClickOk has already done
                            // the certification check.
                            paidMatch()
                            SingleToastUtil.showToast("已经切换至$matchStr")
                        }

                        // When the user is certified, onOk runs the paid match. When not
                        // certified, the call timer and server match stop, the screen resets and
                        // the certification tips show. With no cached user, matching is cancelled,
                        // the screen resets and true is returned.
                        override fun onClickOk(): Boolean {
                            val loginUserInfo = UserModel.get().getCacheLoginUserInfo()
                            if (loginUserInfo != null && getDialogManager() != null) {
                                if (!loginUserInfo.isCertified) {
                                    cancelTimer10()
                                    OrderTakingModel.cancelInner()
                                    reset()
                                    getDialogManager().showCertificationTips()
                                } else {
                                    onOk()
                                }
                                return loginUserInfo.isCertified
                            }
                            OrderTakingModel.cancelInner()
                            reset()
                            SingleToastUtil.showToast("请稍后重试")
                            return true
                        }
                    })
            }
    }

    /**
     * Cancels any previous call timer first, so only one runs. It ticks every second for 600
     * ticks, which is ten minutes. Tick values start at 0, so the first tick shows one second
     * waited. Reaching all 600 ticks shows the timeout toast and cancels matching. Errors are
     * ignored.
     */
    fun startTimer10() {
        cancelTimer10()
        timeCount = 0
        callTimerDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).take(10 * 60)
            .subscribe({
                val formatStr = String.format("正在呼叫中~\n已等待 %s", TimeUtils.getTimeStrMSBySecond(it.toInt() + 1))
                mcViewModel.tipsCenter.set(formatStr)
                timeCount++
                if (timeCount == 60) {
                    getDialogManager().showOkCancelWithTitleWithCloseDialog(
                        "提示", "对方可能暂时无法接听，换个人连麦或者去匹配大厅看看吧~",
                        "去匹配大厅", "继续等待", false,
                        object : DialogManager.OkCancelDialogListener {
                            // Going to the match hall cancels matching, opens MatchActivity and
                            // closes the current activity.
                            override fun onOk() {
                                activity?.apply {
                                    cancelMatch()
                                    this@OrderMaskRoomFragment.startActivity(Intent(this, MatchActivity::class.java))
                                    finish()
                                }
                            }

                            override fun onCancel() {
                                super.onCancel()
                                timeCount = 0
                            }

                            override fun onCloseClick(di: DialogInterface?): Boolean {
                                timeCount = 0
                                return super.onCloseClick(di)
                            }
                        })
                }
            }, {}, {
                    toast("匹配超时，请稍后重试")
                    cancelTimer10()
                    cancelMatch()
                }
            )
    }

    fun cancelTimer10() {
        // The field is kept after disposal. Disposing it again, as cancelMatch and other paths do,
        // has no further effect.
        callTimerDisposable?.dispose()
    }

    /**
     * Returns to mode 1 with empty tips and the match button enabled, ready for a new attempt.
     */
    fun reset() {
        mcViewModel.changeMode(1)
        mcViewModel.tipsCenter.set("")
        mcViewModel.tipsCheck.set("")
        mcViewModel.matchBtnField.set(true)
    }

    fun cancelCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable!!.isDisposed) {
            mCountDownDisposable!!.dispose()
        }
    }

    override fun onSendGiftV2BtnClick(giftInfo: GiftInfo, uid: Long, count: Int, message: String, anonymous: Boolean, combo: Int) {
        super.onSendGiftV2BtnClick(giftInfo, uid, count, message, anonymous, combo)
        uploadClickEvent("reward")
    }

    /**
     * Event 2000 leaves loading when matching, sets role 1 and shows the local preview. It applies
     * effects when the bundle exists and enables the match button. Event 2001 stores the peer
     * account, shows mode 4 and calls switchContainer. Because local was big after 2000, the peer
     * now fills the big container.
     */
    override fun receiveRoomEvent(event: RoomEvent?) {
        super.receiveRoomEvent(event)
        when (event?.event) {
            2000 -> {
                if (mRoomInInfo == null) {
                    mcViewModel.changeMode(1)
                    mcViewModel.tipsCenter.set("")
                }
                stopLoadingAnimation()
                AudioEngineManager.get().setRole(1)
                showLocal(mLocalCanvas, mLocalTV)
                if (mTagFile.exists()) initCV()
                mcViewModel.matchBtnField.set(true)
            }
            2002 -> {
                (activity as?AVRoomActivity?)?.exitAvRoom()
            }
            2001 -> {
                // A null account ends handling, so mode and layout stay unchanged.
                mRemoteUid = event?.account ?: return
                mcViewModel.changeMode(4)
                mcViewModel.tipsCenter.set("")
                mcViewModel.tipsCheck.set("")
                switchContainer()
                initIncome()
            }
            // The other branches only open the recharge dialog (16) or reveal the message view
            // (34, 51).
            16 -> {
                RechargeDialogFragment.module = "out_room"
                RechargeDialogFragment.from = "cp_dating"
                getDialogManager().showNeedRechargeInDialog(childFragmentManager)
            }
            34, 51 -> {
                mcBinding?.messageView?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Confirming stops local capture and the streams before leaving the room, so media ends even
     * if the exit is slow.
     */
    fun showHangUpDialog() {
        uploadClickEvent("hang_up")
        getDialogManager().showGlobalOkCancelDialog("正在面具聊中，\n要挂断吗？", "挂断", "取消", true, true, object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                rtcShowOver()
                (activity as? AVRoomActivity?)?.exitAvRoom()
                uploadClickEvent("confirm_dialog", "hang_up")
            }

            override fun onCancel() {
                uploadClickEvent("confirm_dialog", "cancel")
            }
        })
    }

    fun showExplainDialog() {
        // The big container is passed only to give the inflated view layout parameters. It is not
        // attached there, and it must exist when this runs.
        val popupExplainView = LayoutInflater.from(activity).inflate(R.layout.dialog_mask_explain, mcBinding?.layoutContainerBig!!, false)
        popupExplainView.findViewById<TextView>(R.id.tv_explain_known).setOnClickListener {
            getDialogManager().dismissDialog()
        }
        getDialogManager().showCustomViewDialog2(popupExplainView)
    }

    /**
     * Video views and timers are released before the binding is unbound and nulled. Otherwise
     * timers could still touch views after this point. super runs last.
     */
    override fun onDestroyView() {
        stopLoadingAnimation()
        releaseCanvas()
        cancelCountDown()
        cancelTimer10()
        if (mcBinding != null) {
            mBaseFraBinding.roomRootView.removeAllViews()
            mcBinding?.unbind()
            mcBinding = null
        }
        getDialogManager().dismissDialog()
        mContext = null
        super.onDestroyView()
    }

    /**
     * Detaches the texture views from the containers before dropping them. It then tells the
     * engine to release the local canvas and gives uid 0 a blank remote canvas.
     */
    fun releaseCanvas() {
        mcBinding?.layoutContainerSmall?.removeAllViews()
        mcBinding?.layoutContainerBig?.removeAllViews()
        mLocalCanvas?.apply { this.renderView = null }
        mRemoteCanvas?.apply { this.renderView = null }
        mLocalTV = null
        mRemoteTV = null
        mLocalCanvas = null
        mRemoteCanvas = null
        AudioEngineManager.get().releaseLocalVideoCanvas()
        AudioEngineManager.get().setRemoteVideoCanvas(0, VideoCanvas())
    }

    /**
     * An open end drawer is closed first. While matching (mode 2) the cancel dialog asks instead.
     * Any other matching state releases room data and returns false so the default back handling
     * runs. Inside a room the hang-up dialog opens.
     */
    override fun onBackPressed(): Boolean {
        if (mBaseFraBinding.dlRoom.isDrawerOpen(Gravity.END)) {
            mBaseFraBinding.dlRoom.closeDrawers()
            return true
        }
        if (mRoomInInfo == null) {
            if (mcViewModel.matchMode.value?.mode == 2) {
                showCancelMatching()
                return true
            } else {
                AvRoomDataManager.get().release()
                return false
            }
        } else {
            showHangUpDialog()
            return true
        }
    }


    /**
     * Click handlers reached from the layout through dataBinding.proxyClick. Handlers with the
     * same names as fragment methods forward with a qualified this.
     */
    inner class ProxyClick {

        fun back() {
            AvRoomDataManager.get().release()
            activity?.finish()
        }

        fun switchCamera() {
            this@OrderMaskRoomFragment.switchCamera()
        }

        /**
         * Starts the 20-second paid-match prompt and shows the matching panel before the request
         * goes out, so the button is disabled while it is pending.
         */
        fun freeMatch() {
            uploadClickEvent("mask_chat", "ordinary_match")
            freeMatchCountDown()
            mcViewModel.changeMode(2)
            mcViewModel.matchBtnField.set(false)
            this@OrderMaskRoomFragment.freeMatch()
        }

        fun paidMatch() {
            // Gender 2 logs the male-option event; any other value logs the female one. The
            // real-name check gates the paid match.
            if (mcViewModel.user.value?.gender == 2) uploadClickEvent("mask_chat", "Malegod_match")
            else uploadClickEvent("mask_chat", "goddess_match")
            checkRealName { this@OrderMaskRoomFragment.paidMatch() }
        }

        fun changePaidMatch() {
            changePaidMatchItem()
        }

        fun report() {
            // Opens the report page with the peer's uid as the reported user.
            CommonWebViewActivity.start(context, "${UriProvider.JAVA_WEB_URL}/h5/modules/project/index.html#/inform?reportUid=$mRemoteUid")
            uploadClickEvent("report")
        }

        fun explanation() {
            this@OrderMaskRoomFragment.showExplainDialog()
            uploadClickEvent("doubt")
        }

        /**
         * Flips the shared gift-effect flag and mirrors the new value into the view model, then
         * toasts whether effects are now on or off.
         */
        fun switchGiftEffect() {
            val need = AvRoomDataManager.get().mIsNeedGiftEffect
            AvRoomDataManager.get().mIsNeedGiftEffect = !need
            mcViewModel.isGiftOn.set(!need)
            SingleToastUtil.showToast(if (!need) "开启礼物特效" else "关闭礼物特效")
        }

        fun mute() {
            // A null or true value becomes false, and false becomes true. Example: an initial null
            // leaves the user unmuted. Capture is stopped or restarted to match, and the manager's
            // mute flag follows.
            mcViewModel.isMute.set(mcViewModel.isMute.get() == false)
            val boolean = mcViewModel.isMute.get()
            if (boolean != null) {
                SingleToastUtil.showToast(if (boolean) "已静音" else "已取消静音")
                val engine = AudioEngineManager.get().getRTCEngine()
                if (engine != null) {
                    if (boolean) engine.stopAudioCapture()
                    else engine.startAudioCapture()
                }
                AudioEngineManager.get().setMute(boolean)
            }
        }

        fun switchContainer() {
            // Swapping the views is allowed only in mode 4, when both videos exist.
            if (mcViewModel.matchMode.value?.mode == 4) this@OrderMaskRoomFragment.switchContainer()
        }

        fun cancelMatching() {
            showCancelMatching()
        }

        fun showDetail() {
            showCancelMatchDialog()
        }

        fun hangUp() {
            showHangUpDialog()
        }


        fun sendGift() {
            // Opens the gift panel on the default tab, aimed at the peer.
            EventBus.getDefault().post(ShowGiftPanelEvent.build(roomDefaultGiftTab, mRemoteUid.toLong()))
            uploadClickEvent("gift")
        }

        /**
         * Re-invites the peer. A purse-lock error opens its dialog. Server code 2103 sets pay type
         * 8 and opens recharge. Code 90031 offers the match hall, and either button ends matching.
         * Other errors show a network tip. On success the call timer starts in mode 2.
         */
        fun matchAgain() {
            uploadClickEvent("matching_record", "invite_panel", "invite_button")
            OrderTakingModel.againMatch("0", mRemoteUid).compose(bindToDestroy()).subscribe { _, e ->
                if (e != null) {
                    if (e is ServerException && e.showPurseLock()) {
                        getDialogManager().showPurseLockDialog()
                    } else if (e is ServerException && e.code == 2103) {
                        PayModel.CURRENT_FORM_PAY_TYPE = 8
                        RechargeDialogFragment.module = "out_room"
                        RechargeDialogFragment.from = "cp_dating"
                        getDialogManager().showNeedRechargeInDialog(childFragmentManager)
                    } else if (e is ServerException && e.code == 90031) {
                        getDialogManager().showOkCancelWithTitleWithCloseDialog(
                            "提示", "对方当前无法接收邀请，换个人连麦或者去匹配大厅看看吧~",
                            "去匹配大厅", "取消", false,
                            object : DialogManager.OkCancelDialogListener {
                                override fun onOk() {
                                    activity?.apply {
                                        cancelMatch()
                                        this@OrderMaskRoomFragment.startActivity(Intent(this, MatchActivity::class.java))
                                        finish()
                                    }
                                }

                                override fun onCancel() {
                                    super.onCancel()
                                    cancelMatch()
                                }
                            })
                    } else {
                        ErrorTipUtils.showNetErrorTip(e)
                    }
                } else {
                    mcViewModel.tipsCenter.set("正在呼叫中~")
                    mcViewModel.tipsCheck.set("聊天过程中，一旦发现衣着暴露、涉黄、骚扰等行为，会自动切断视频，严重者会被禁止使用、封号等！")
                    mcViewModel.changeMode(2)
                    mcViewModel.matchBtnField.set(false)
                    startTimer10()
                }
            }
        }
    }

    /**
     * Needs a cached login user, otherwise it toasts and returns. Certified users run the action;
     * others see the certification tips.
     */
    fun checkRealName(function: () -> Unit) {
        if (UserModel.get().getCacheLoginUserInfo() == null || getDialogManager() == null) {
            SingleToastUtil.showToast("请稍后重试")
            return
        }
        if (UserModel.get().getCacheLoginUserInfo()?.isCertified != true) getDialogManager().showCertificationTips()
        else function()
    }

    /**
     * Starts the call timer before the request and dismisses any dialog when the reply arrives. An
     * error or a failure code stops both timers and resets. Code 90030 is the one failure that
     * leaves timers and mode running.
     */
    fun freeMatch() {
        startTimer10()
        OrderTakingModel.freeMatch(0).compose(bindToDestroy()).subscribe { t, e ->
            getDialogManager().dismissDialog()
            if (e != null) {
                cancelCountDown()
                cancelTimer10()
                reset()
                ErrorTipUtils.showNetErrorTip(e)
            } else {
                if (t.isSuccess) {
                    mcViewModel.tipsCenter.set("正在呼叫中~")
                    mcViewModel.tipsCheck.set("聊天过程中，一旦发现衣着暴露、涉黄、骚扰等行为，会自动切断视频，严重者会被禁止使用、封号等！")
                } else if (t.code != 90030) {
                    cancelCountDown()
                    cancelTimer10()
                    reset()
                    toast(t.message)
                }
            }
        }
    }

    /**
     * Like freeMatch, the call timer starts before the request. A failure code stops it and
     * resets, then opens recharge for 2103 or the purse lock for 4444. Any other code is toasted.
     * Success shows mode 2 and disables the button.
     */
    fun paidMatch() {
        startTimer10()
        OrderTakingModel.paidMatch(0, matchVM.targetGender).compose(bindToDestroy()).subscribe { t, e ->
            getDialogManager().dismissDialog()
            if (e != null) {
                ErrorTipUtils.showNetErrorTip(e)
            } else {
                if (t.isSuccess) {
                    mcViewModel.tipsCenter.set("正在呼叫中~")
                    mcViewModel.tipsCheck.set("聊天过程中，一旦发现衣着暴露、涉黄、骚扰等行为，会自动切断视频，严重者会被禁止使用、封号等！")
                    mcViewModel.changeMode(2)
                    mcViewModel.matchBtnField.set(false)
                } else {
                    cancelTimer10()
                    reset()
                    if (t.code == 2103) {
                        RechargeDialogFragment.module = "out_room"
                        RechargeDialogFragment.from = "cp_dating"
                        getDialogManager().showNeedRechargeInDialog(childFragmentManager)
                    } else if (t.code == 4444) getDialogManager().showPurseLockDialog()
                    else toast(t.message)
                }
            }
        }
    }

    // 匹配成功，延迟 1 秒后进入房间
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMatchSuccess(orderMatchSuccessEvent: OrderMatchSuccessEvent) {
        // Both timers stop at once so no timeout or prompt fires during the one-second wait.
        cancelCountDown()
        cancelTimer10()
        AvRoomDataManager.get().release()
        // Subscribing adds the delay's disposable to mCompositeDisposable, so it is cancelled
        // together with the fragment's other subscriptions. The room uid comes from the event
        // attachment.
        Completable.timer(1, TimeUnit.SECONDS).doOnSubscribe {
            mCompositeDisposable.add(it)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe() {
            EnterRoomUtil.get().enterRoom(activity, orderMatchSuccessEvent.orderMatchSuccessAttachment.roomUid, 0, 45, -1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOrderMatchEnd(orderMatchEndEvent: OrderMatchEndEvent) {
        super.onOrderMatchEnd(orderMatchEndEvent)
        // Observers of the shared order-time data are removed before media stops, so they no
        // longer run after the order has ended.
        AvRoomDataManager.get().orderTimeLiveData.removeObservers(this)
        rtcShowOver()
    }

    /**
     * Stops audio and video capture and unpublishes both stream types, then unsubscribes from the
     * peer. It does nothing while there is no engine.
     */
    fun rtcShowOver() {
        val engine = AudioEngineManager.get().getRTCEngine()
        if (engine != null) {
            engine.stopAudioCapture()
            engine.stopVideoCapture()
            val streamType = MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH
            engine.unpublishStream(streamType)
            engine.unsubscribeStream(mRemoteUid, streamType)
        }
    }

    override fun onCheckFaceResult(success: Boolean) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickedOutEvent(event: KickOutEvent) {
        // Media is stopped before leaving the room after a kick-out.
        rtcShowOver()
        (activity as? AVRoomActivity?)?.exitAvRoom()
    }

    /**
     * Only the call timer stops here. Going to the match hall opens MatchActivity and finishes
     * without cancelMatch. Cancel or close ends matching; close routes through onCancel and
     * returns false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRejectMatch(orderAgainRejectEvent: OrderAgainRejectEvent) {
        callTimerDisposable?.dispose()
        getDialogManager().showOkCancelWithTitleWithCloseDialog(
            "提示", "对方现在不太方便，拒绝了您的邀请，换个人连麦或者去匹配大厅看看吧~",
            "去匹配大厅", "取消", false,
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    activity?.apply {
                        this@OrderMaskRoomFragment.startActivity(Intent(this, MatchActivity::class.java))
                        finish()
                    }
                }

                override fun onCancel(di: DialogInterface?) {
                    super.onCancel(di)
                    cancelMatch()
                }

                override fun onCloseClick(di: DialogInterface?): Boolean {
                    onCancel(di)
                    return false
                }
            })
    }

    override fun onReceiveNewCar(roomNewCarIn: RoomNewCarIn) {}

    override fun getBusinessModule(): String {
        return "mask_chat";
    }

    override fun getPageName(): String {
        return "match"
    }
}
