/*
 * A floating card that offers to reconnect with a previous match: setData fills in the partner's
 * details and starts a 60-second countdown that closes the card when it ends. The reject and
 * accept buttons, the close button and an upward fling all close the card through
 * stopCountDownAndDismiss, which stops the timer and dismisses the EasyFloat window registered
 * under mTag. Accepting goes through in-room checks, a play-type support check and, for playEnum
 * 0, a permission and resource-download gate before doReplay's request. Every Rx subscription is
 * gathered in compositeDisposable and released on detach. Until setData supplies non-null info,
 * the reject and accept buttons do nothing.
 */
package com.galvavia.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.chinaums.pppay.R.string.cancel
import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.TimeUtils
import com.lzf.easyfloat.EasyFloat
import com.galvavia.dialog.OrderInviteTipsDialog
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ViewOrderInviteAgainCardBinding
import com.bravatro.hanhan.utils.GradientDrawableUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_constants.XChatConstants
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 重新邀请卡片
 */
class OrderInviteAgainCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Collects the network and timer subscriptions so onDetachedFromWindow can cancel them all at
     * once; once disposed, RxJava disposes anything added later straight away.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the current countdown, so setData can cancel it before starting a new one.
     */
    private var timerDisposable: Disposable? = null
    private var mData: OrderMatchInfo? = null
    private val mBinding = ViewOrderInviteAgainCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Key used to dismiss this card's EasyFloat window and to label log lines; set only by
     * setData.
     */
    private var mTag: String? = null
    private var mGestureDetector: GestureDetector? = null
    private var myGestureDetector: MyGestureDetector? = null

    /**
     * Taken at construction rather than when the card is shown; onDetachedFromWindow reports the
     * time elapsed since then.
     */
    var startTime = 0L

    init {
        initView()
        initListener()
        //进入查看卡片
        UploadPointUtils.uploadView(
            "order_center",
            "top_invitation_popup",
            "enter_intitation_popup"
        )
        startTime = System.currentTimeMillis()
    }

    fun initView() {
        val ltDrawable = GradientDrawableUtils.create( R.color.transparent_10_FF5C9D, 14)
        val rtDrawable = GradientDrawableUtils.create(R.color.color_FF5C9D_1, 14)

        mBinding.mTvReject.background = ltDrawable
        mBinding.mTvOk.background = rtDrawable
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initListener() {
         //监听滑动关闭弹窗
        myGestureDetector = MyGestureDetector()
        mGestureDetector = GestureDetector(context, myGestureDetector)
        mBinding.mIvClose.setOnClickListener {
            //关闭
            UploadPointUtils.uploadClick(
                "order_center",
                "top_invitation_popup",
                "close_button")
            stopCountDownAndDismiss()
        }
        //拒绝
        mBinding.mTvReject.setOnClickListener {
            mData?.let { orderMatchInfo ->
                UploadPointUtils.uploadClick(
                    "order_center",
                    "top_invitation_popup",
                    "reject_button")
                // The card closes and a toast confirms only on success; on failure an error tip is
                // shown and the card and its countdown stay as they are.
                OrderTakingModel.rejectAgainMatch(orderMatchInfo.id)
                    .doOnSubscribe { disposable ->
                        compositeDisposable.add(disposable)
                    }
                    .subscribe { _, throwable ->
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable)
                        } else {
                            stopCountDownAndDismiss()
                            SingleToastUtil.showToast("已拒绝本次连麦邀请")
                        }
                    }
            }
        }
        //同意
        mBinding.mTvOk.setOnClickListener {
            mData?.let { orderMatchInfo ->
                if (AvRoomDataManager.get().inRoom()) {
                    // Inside a licensed room while on mic, joining is blocked outright; in any
                    // other room the user must confirm first, because joining leaves the current
                    // room.
                    if (AvRoomDataManager.get().isLicenseRoom && AvRoomDataManager.get().myIsOnMic()) {
                        SingleToastUtil.showToast("需要下麦或者退出房间才能连麦~")
                    } else {
                        val dialog = DialogManager(context)
                        dialog.showOkCancelDialog("立即连麦则默认退出当前房间，是否确定连麦？", "确认连麦", "退出", true
                        ) {
                            // Runs only from the dialog's confirm callback; choosing the other
                            // button leaves the card open.
                            doReplay(orderMatchInfo)
                        }
                    }
                } else {
                    // Outside a room, no confirmation is needed.
                    doReplay(orderMatchInfo)
                }
            }
        }
        mBinding.mTvTitle.setOnClickListener {
            //说明
            UploadPointUtils.uploadClick(
                "order_center",
                "top_invitation_popup",
                "description_button")
            OrderInviteTipsDialog(context).show()
        }
        //触摸事件交给手势识别，返回true拦截事件
        setOnTouchListener { _, event ->
            mGestureDetector?.onTouchEvent(event)
           // Consuming every touch that reaches the card, including ACTION_DOWN, keeps the rest of
           // the gesture flowing to the detector, which onFling needs; buttons still handle their
           // own clicks first.
           true
        }
    }


    /**
     *  设置重新邀请内容
     */
    fun setData(info: OrderMatchInfo?, tag: String?) {
        // Both fields are assigned even when info is null, which turns the buttons into no-ops but
        // leaves the shown text and any running timer untouched.
        mData = info
        mTag = tag
        info?.let {
            ImageLoadUtils.loadAvatarByContext(mBinding.mIvAvatar, info.avatar)
            mBinding.mTvName.text = info.nick
            // Only gender 2 gets the female icon; every other value, including unknown ones, shows
            // the male icon.
            mBinding.mIvSex.setImageResource(if (info.gender == 2) R.drawable.ic_female else R.drawable.ic_male)
            mBinding.mTvPre.text = "上次匹配模式及时长：${OrderMatchInfo.getMatchNameByMatchType(info.lastMatchType)} ${TimeUtils.getTimeStrHMSOpBySecond(info.lastDuration)}"
            mBinding.mTvTime.text = "已等待 ${TimeUtils.getTimeStrMSBySecond(info.waitTime)}"
            // The fee is truncated, not rounded: a fee of 12.9 shows as "12" followed by
            // feeTypeName and "/分钟".
            mBinding.mTvGold.text =
                String.format("%s/分钟", "${info.fee.toInt()}${info.feeTypeName}")
            mBinding.mTvDesc.text = "【${info.playName}】"
            // Without this, calling setData again would leave two countdowns running and let the
            // old one dismiss the card early.
            timerDisposable?.dispose()
            // Each tick shows waitTime plus the seconds elapsed since setData. After 60
            // ticks, about 60 s, the card dismisses itself.
            timerDisposable =
                Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .take(60)
                    .doOnSubscribe { disposable -> compositeDisposable.add(disposable) }
                    .doOnComplete {
                        // Fires after the 60th tick; a timer that is disposed early never
                        // completes, so it never reaches this.
                        stopCountDownAndDismiss()
                    }
                    .subscribe {
                        // The tick index starts at 0 one second after subscribing, hence the +1:
                        // with waitTime 30, the first tick shows 31 and the last (index 59) shows
                        // 90.
                        mBinding.mTvTime.text = "已等待 ${TimeUtils.getTimeStrMSBySecond(info.waitTime + it.toInt() + 1)}"
                    }
        }
    }

    //滑动手势类
    inner class MyGestureDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Only vertical distance counts: the finger must end more than 100 pixels above where
            // it started. Velocity and horizontal movement are ignored, and the fling is reported
            // as handled either way.
            if (e1.y - e2.y > 100) {
                //向上滑动,关闭
                UploadPointUtils.uploadClick(
                    "order_center",
                    "top_invitation_popup",
                    "close_button")
                stopCountDownAndDismiss()
                return true
            }
            return true
        }
    }

    @SuppressLint("CheckResult")
    fun doReplay(info: OrderMatchInfo) {
        //同意
        UploadPointUtils.uploadClick(
            "order_center",
            "top_invitation_popup",
            "agree_button")
        // The agree click is already logged, but an unsupported play type stops here, before any
        // permission prompt or request.
        if (!OrderTakingModel.supportPlayType(info.playType)) {
            SingleToastUtil.showToast("当前版本不支持${info.playName},请更新app")
            return
        }
        // The replay request is sent only if this gate calls the lambda; otherwise the card stays
        // open with nothing sent.
        checkMaskChatPermission(info) {
            OrderTakingModel.replay(info.id, info.uid)
                .doOnSubscribe { disposable ->
                    compositeDisposable.add(disposable)
                }
                .subscribe { jsonElement, throwable ->
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable)
                        // Only a ServerException with this code closes the card after the error
                        // tip; any other failure leaves it open so the user can retry.
                        if (throwable is ServerException && throwable.code == 50001) {
                            stopCountDownAndDismiss()
                        }
                    } else {
                        // The "uid" field of the response becomes the room to enter; if it is
                        // absent, reading it throws inside this callback.
                        val mineUid = jsonElement.getAsJsonPrimitive("uid").asLong
                        EnterRoomUtil.get().enterRoom(context, mineUid, 0, 45, -1)
                        SingleToastUtil.showToast("已成功连麦")
                        // Dismissal comes after the room is entered, so the card closes as the
                        // room opens.
                        stopCountDownAndDismiss()
                    }
                }
        }

    }

    fun checkMaskChatPermission(info: OrderMatchInfo, function: () -> Unit = {}) {
        // For playEnum 0, the lambda runs only after audio and camera permissions are granted and
        // the mask resource is available locally; any other value runs it immediately.
        if (info.playEnum == 0) {
            val topActivity = ActivityLifecycleUtil.getTopActivity()
            // When the top activity is not a BaseActivity, nothing happens: no prompt, no message,
            // and the lambda is never called.
            if (topActivity is BaseActivity) {
                val activity = topActivity
                activity.checkPermission(
                    {
                        DownloadUtils.downloadIfNotExist(
                            "mask", XChatConstants.MASK_RES_URL, true,
                            object : DownloadUtils.IDownload {
                                override fun onComplete(path: String) {
                                    function.invoke()
                                }

                                override fun onProgressChange(soFarBytes: Long, totalBytes: Long) {
                                }

                                // A failed download shows a toast and never calls the lambda, so
                                // no replay request is sent.
                                override fun onError() {
                                    SingleToastUtil.showToast("网络错误，请稍后重试")
                                }

                                override fun onStart() {
                                }
                            })
                    },
                    R.string.tips_carema_tips,
                    R.string.go_open,
                    cancel,
                    *arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    )
                )
            }
        }else {
            function.invoke()
        }
    }


    /**
     * Shared exit path for the close button, fling, reject, replay results and timer completion;
     * calling it again after the window is gone just repeats both calls.
     */
    fun stopCountDownAndDismiss () {
        L.i("OrderInviteAgainCardView", "$mTag stopCountDownAndDismiss")
        timerDisposable?.dispose()
        EasyFloat.dismiss(mTag)
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending requests and the timer so their callbacks no longer touch this detached
        // view, then reports how long the card existed.
        compositeDisposable.dispose()
        UploadPointUtils.uploadView(
            "order_center",
            "top_invitation_popup",
            "leaver_intitation_popup",
            System.currentTimeMillis() - startTime)
    }



}
