/*
 * Shows a horizontally paged, zooming list of gift red packets, with a countdown on the centred
 * card and a grab button. The zoom helper reports the selected position. It then starts or
 * replaces the handler countdown, and the handler ticks each second through formatTime until the
 * packet's grab start time passes. Tapping an open packet calls requestRedPacketGrab, which spins
 * the button, posts bus events, removes the card, and then enters another room or shows a result
 * dialog. requestInfo and checkEnterRoomRedPacket decide between this dialog, room entry or a
 * result dialog for a single packet. The caller must call setData before show, because init copies
 * mDatas into the adapter.
 */
package com.mellador.bibi.redpachet.dialog

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.View.OnClickListener
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.avroom.widget.CircleProgressView
import com.bravatro.hanhan.databinding.DialogGiftRedPacketInfoBinding
import com.bravatro.hanhan.ext.getBaseHolder
import com.bravatro.hanhan.ui.login.CaptchaDialog
import com.bravatro.hanhan.ui.widget.recyclerview.zoom.ZoomCardHelper
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.im.GiftRedPacketEvent
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.mellador.bibi.redpachet.adapter.GiftRedPacketInfoAdapter
import com.mellador.bibi.redpachet.model.GiftRedPacketModel
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import java.lang.ref.WeakReference

/**
 * Dialog whose click callback receives the grab result's data after the open animation ends.
 */
@ActLayoutRes(R.layout.dialog_gift_red_packet_info)
class GiftRedPacketInfoDialog(
    context: Context,
    val click: (GiftRedPacketInfo?) -> Unit
) : BaseBindingDialog<DialogGiftRedPacketInfoBinding>(context), OnClickListener {

    private var mAdapter: GiftRedPacketInfoAdapter? = null
    private var mManager: LinearLayoutManager? = null
    /**
     * Items passed through setData; read only once, in initData, when the dialog initialises.
     */
    private var mDatas: MutableList<GiftRedPacketInfo>? = null

    /**
     * Position last reported by the zoom helper; it is assigned but is not read in this class.
     */
    private var mCurrentPosition = 0

    private var mValueAnimator: ValueAnimator? = null
    /**
     * When true, the next formatTime call under 60 seconds restarts the progress animation, so it
     * starts once per crossing below one minute.
     */
    private var mIsStartAnim = false
    /**
     * Progress view of the currently centred card; the value animator writes into whichever view
     * this points to.
     */
    private var mCurProView: CircleProgressView? = null

    private var mCustomHandler: CustomHandler? = null
    /**
     * Blocks a second grab request while one is in flight or its open animation is running.
     */
    private var mIsGrab = false

    private var mAnim: ObjectAnimator? = null

    private var mZoomCardHelper: ZoomCardHelper? = null

    /**
     * Whether a successful grab may move the user into the packet's room.
     */
    private var mEnterRoom: Boolean = false

    /**
     * Builds the shared progress animator, the countdown handler and the zoom helper, then loads
     * the adapter; the animator's duration and range are set later in formatTime.
     */
    override fun init() {
        mValueAnimator = ValueAnimator().apply {
            interpolator = LinearInterpolator()
        }
        mValueAnimator?.addUpdateListener { anim: ValueAnimator ->
            val value = anim.animatedValue as Float
            mCurProView?.setProgress(value)
        }
        mCustomHandler = CustomHandler(this)
        mBinding?.ivClose?.setOnClickListener(this)

        mManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding?.rvList?.layoutManager = mManager
        // The four pixel sizes and 0.5f configure the zoom helper; the lambda receives the adapter
        // position of the newly centred card.
        mZoomCardHelper = ZoomCardHelper(
            mBinding?.rvList,
            ScreenUtils.dp2px(269f),
            ScreenUtils.dp2px(299f),
            ScreenUtils.dp2px(387f),
            ScreenUtils.dp2px(430f),
            0.5f
        ) {
            // Negative positions are ignored, so no card state changes.
            if (it >= 0) {
                mCurrentPosition = it
                // Stops the previous card's countdown and progress animation before taking over
                // the new card's views.
                mCustomHandler?.removeMessages(TYPE_COUNTDOWN)
                mValueAnimator?.cancel()
                val holder = mBinding?.rvList?.getBaseHolder(it)
                val item =
                    mAdapter?.getItem(it)
                val ivBtnBg = holder?.getView<ImageView>(R.id.iv_btn_bg)
                val tvTime = holder?.getView<TextView>(R.id.tv_time)
                mCurProView = holder?.getView(R.id.cpv_view)
                // Seconds until grabbing opens, using integer division of milliseconds; for
                // example, 90,500 ms ahead gives 90, and a missing item gives 0 minus now, which
                // is negative.
                val time = ((item?.grabStartTime ?: 0L) - System.currentTimeMillis()) / 1000
                if (time > 0) {
                    tvTime?.visibility = View.VISIBLE
                    mCurProView?.visibility = View.VISIBLE
                    ivBtnBg?.setImageResource(R.drawable.btn_bg_gift_redpack)
                    mIsStartAnim = true
                    formatTime(item?.grabStartTime, time, holder)
                    val msg = Message.obtain()
                    msg.what = TYPE_COUNTDOWN
                    msg.obj = holder
                    msg.arg1 = it
                    mCustomHandler?.removeMessages(TYPE_COUNTDOWN)
                    // The first tick comes one second later; CustomHandler then keeps re-posting
                    // until time reaches zero.
                    mCustomHandler?.sendMessageDelayed(msg, 1000)
                } else {
                    tvTime?.visibility = View.GONE
                    mCurProView?.visibility = View.GONE
                    ivBtnBg?.setImageResource(R.drawable.btn_bg_gift_redpack_rob)
                }
            }
        }
        UploadPointUtils.uploadView("gift_red_envelope", "g_r_envelop_model_in", "")
        initData()
    }

    /**
     * Creates the adapter and wires the button tap: the tap grabs when the start time has passed,
     * otherwise it plays a 200 ms shrink-and-return pulse as feedback.
     */
    fun initData() {
        mAdapter = GiftRedPacketInfoAdapter()
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_btn -> {
                    val item = mAdapter?.getItem(position)
                    item?.let {
                        // Start time is recomputed at tap time rather than taken from the
                        // countdown, so a tap in the final second still sees the real state.
                        val time = (it.grabStartTime - System.currentTimeMillis()) / 1000
                        if (time <= 0) {
                            requestRedPacketGrab(it, view, position, mEnterRoom, null)
                        } else {
                            val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f)
                            val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f)
                            val animSet = AnimatorSet().apply {
                                playTogether(scaleXAnim, scaleYAnim)
                                interpolator = LinearInterpolator()
                                duration = 200
                            }
                            animSet.start()
                        }
                    }
                }
            }
        }
        mBinding?.rvList?.adapter = mAdapter
        mDatas?.let { mAdapter?.addData(it) }
    }

    /**
     * Stores items and the room-entry flag and returns this for chaining; it has an effect only if
     * called before the dialog initialises.
     */
    fun setData(
        datas: MutableList<GiftRedPacketInfo>?,
        enterRoom: Boolean = false
    ): GiftRedPacketInfoDialog {
        mDatas = datas
        mEnterRoom = enterRoom
        return this
    }

    /**
     * Writes the remaining time into the card's text. At 60 seconds or more it shows minutes and
     * hides the ring. Below 60 seconds it shows seconds, and on the first such call it animates
     * the ring from the elapsed share to 100 over the remaining time.
     */
    fun formatTime(redPacketTime: Long?, leftTime: Long, holder: BaseViewHolder?) {
        val tvTime = holder?.getView<TextView>(R.id.tv_time)
        // Minutes modulo 60, so 125 s shows 2 and 3,725 s shows 2 as well, because hours are
        // dropped.
        val left = leftTime / 60 % 60
        val resultTime = if (leftTime >= 60) {
            // Re-arms the ring animation so it starts fresh once the count drops below a minute.
            mIsStartAnim = true
            mCurProView?.visibility = View.GONE
            "${left.toString()}分钟"
        } else {
            mCurProView?.visibility = View.VISIBLE
            (leftTime.toString() + "s").let {
                // Remaining fraction of a minute as a percentage; for example, 45 s gives 75, so
                // the ring starts at 25 and animates to 100 over 45,000 ms.
                val progress = leftTime / 60f * 100
                if (mIsStartAnim) {
                    mIsStartAnim = false
                    if (mValueAnimator?.isRunning == true) {
                        mValueAnimator?.cancel()
                    }
                    mCurProView?.setProgress(100 - progress)
                    mValueAnimator?.setFloatValues(mCurProView?.getProgress() ?: 0f, 100f)
                    mValueAnimator?.duration = leftTime * 1000
                    mValueAnimator?.start()
                }
                it
            }
        }
        tvTime?.text =
            SpannableStringUtils.getBuilder(resultTime).setProportion(1.4f).append("\n后可抢")
                .create()
    }

    @SuppressLint("CheckResult")
    fun requestRedPacketGrab(
        item: GiftRedPacketInfo,
        view: View?,
        position: Int,
        enterRoom: Boolean,
        smsCode: String?
    ) {
        // Two guards against repeats: a 100 ms quick-click check, then the in-flight flag, which
        // stays set until the request fails or the open animation ends.
        if (PreventDoubleClickUtil.isQuickClick(100)) {
            return
        }
        if (mIsGrab) {
            return
        }
        mIsGrab = true
        // The subscription is added to the dialog's composite disposable so it can be disposed
        // with the dialog.
        GiftRedPacketModel.requestRedPacketGrab(item.redPacketId, smsCode)
            .doOnSubscribe(mCompositeDisposable::add)
            .doOnSuccess { serviceResult: ServiceResult<GiftRedPacketInfo> ->
                if (serviceResult.isSuccess) {
                    // All success handling waits for the one-second spin to finish, including
                    // clearing mIsGrab.
                    openAnim(view) {
                        UploadPointUtils.uploadClick(
                            "gift_red_envelope",
                            "g_r_envelop_model_in",
                            "open"
                        )
                        click(serviceResult.data)
                        mIsGrab = false
                        // Only whole-room packets broadcast a status event carrying the id, the
                        // status and whether any gifts were won.
                        if (item.type == GiftRedPacket.TYPE_ALL) {
                            RxBus.get().post(
                                GiftRedPacketEvent(
                                    serviceResult.data?.redPacketId,
                                    serviceResult.data?.status ?: 0,
                                    (serviceResult.data?.giftNum ?: 0) > 0
                                )
                            )
                        }
                        // Marks the item completed and posts it, so other bus listeners can update
                        // the same packet.
                        item.status = GiftRedPacket.TYPE_COMPLE
                        RxBus.get().post(item)
                        try {
                            mAdapter?.remove(position)
                            // After the card is removed, the helper is re-run on the next frame so
                            // a new centred card is picked and its countdown starts.
                            mBinding!!.rvList.post {
                                mZoomCardHelper?.pageScrolled()
                            }
                        } catch (e: Exception) {
                        }
                        val dataSize = mAdapter?.data?.size ?: 0
                        // An emptied list closes the dialog; the room or result dialog below still
                        // opens because it uses the context.
                        if (dataSize == 0) {
                            dismiss()
                        }

                        // When room entry is allowed and the result is not opened, a packet from
                        // another room moves the user there with the result as the only item;
                        // otherwise a result dialog is shown.
                        if (enterRoom && serviceResult.data?.hasOpen == false) {
                            if (item.roomUid != AvRoomDataManager.get().roomUid && serviceResult.data != null) {
                                val list = mutableListOf<GiftRedPacketInfo>().apply {
                                    serviceResult.data?.let { add(it) }
                                }
                                EnterRoomUtil.get().giftRedpackedEnterRoom(
                                    context,
                                    item.roomUid,
                                    list,
                                    item.sendNick,
                                    item.sendUid,
                                    false
                                )
                            } else {
                                GiftRedPacketResultDialog.create(context)
                                    .setData(serviceResult.data)
                                    .show()
                            }
                        } else {
                            GiftRedPacketResultDialog.create(context).setData(serviceResult.data)
                                .show()
                        }
                    }
                } else {
                    mIsGrab = false
                    // Response code 2000 asks for a captcha; passing it repeats the same grab with
                    // the returned code as smsCode.
                    if (serviceResult.code == 2000) {
                        CaptchaDialog(context, onPassed = {
                            requestRedPacketGrab(item, view, position, enterRoom, it)
                        }).show()
                    } else {
                        SingleToastUtil.showToast(serviceResult.message)
                    }
                }
            }
            .doOnError {
                mIsGrab = false
                ErrorTipUtils.showNetErrorTip(it)
            }
            .subscribe()
    }

    /**
     * 查询红包信息
     */
    @SuppressLint("CheckResult")
    fun requestInfo(
        redPacketId: String?,
        actionType: Int? = -1,
        enterRoom: Boolean = false
    ): GiftRedPacketInfoDialog {
        GiftRedPacketModel.requestRedPacketInfo(redPacketId)
            .doOnSubscribe(mCompositeDisposable::add)
            .doOnSuccess { infoServiceResult: ServiceResult<GiftRedPacketInfo> ->
                if (infoServiceResult.isSuccess) {
                    // The bus event is posted only when room entry is on and actionType is null or
                    // anything other than the default -1.
                    if (enterRoom && (actionType == null || actionType != -1)) {
                        RxBus.get().post(
                            GiftRedPacketEvent(
                                infoServiceResult.data?.redPacketId,
                                infoServiceResult.data?.status ?: 0,
                                (infoServiceResult.data?.giftNum ?: 0) > 0
                            )
                        )
                    }
                    if ((infoServiceResult.data?.giftNum ?: 0) > 0) {
                        checkEnterRoomRedPacket(enterRoom, infoServiceResult.data)
                    } else {
                        val giftRedPacketInfo = infoServiceResult.data
                        var result = false
                        val expireTime = infoServiceResult.data?.expireTime ?: 0L
                        // A missing expiry time counts as 0, which is never in the future, so such
                        // a packet takes the else branch.
                        if (expireTime > System.currentTimeMillis()) {
                            result = true
                        }
                        if (giftRedPacketInfo != null
                            && giftRedPacketInfo.status == GiftRedPacket.TYPE_ONGOING && result
                        ) {
                            val list = arrayListOf<GiftRedPacketInfo>()
                            infoServiceResult.data?.let { list.add(it) }.let {
                                // The new dialog is shown only while the context is still valid,
                                // because the response may arrive after the screen has gone.
                                if(ActivityUtils.isValidContext(context)){
                                    create(context).setData(list, false)
                                        .show()
                                }
                            }
                        } else {
                            checkEnterRoomRedPacket(enterRoom, infoServiceResult.data)
                        }
                    }
                } else {
                    SingleToastUtil.showToast(infoServiceResult?.message)
                }
            }
            .subscribe()
        return this
    }

    /**
     * Chooses between entering the packet's room and showing its result as a record. Room entry
     * needs all four: enterRoom is true, the packet's room differs from the current one, it has
     * not expired, and it has no gifts. Any other case shows the result dialog.
     */
    fun checkEnterRoomRedPacket(
        enterRoom: Boolean,
        redPacketInfo: GiftRedPacketInfo?
    ) {
        // True when expired; a null info or missing expiry gives 0 and so counts as expired.
        var result = false
        val expireTime = redPacketInfo?.expireTime ?: 0L
        if (expireTime <= System.currentTimeMillis()) {
            result = true
        }

        if (enterRoom && redPacketInfo?.roomUid != AvRoomDataManager.get()
                .roomUid && !result && (redPacketInfo?.giftNum
                ?: 0) <= 0
        ) {
            val list = mutableListOf<GiftRedPacketInfo>()
            // A null info falls into this branch only if the current room uid is also null; then
            // nothing is shown.
            redPacketInfo?.let {
                list.add(it)
                EnterRoomUtil.get().giftRedpackedEnterRoom(
                    context,
                    it.roomUid,
                    list,
                    it.sendNick,
                    it.sendUid,
                    false
                )
            }
        } else {
            GiftRedPacketResultDialog.create(context).setData(redPacketInfo).setIsRecord(true)
                .show()
        }
    }

    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth(context)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
        }
    }

    /**
     * Logs a close event on every dismissal, including the automatic one when the last card is
     * removed.
     */
    override fun dismiss() {
        UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_model_in", "close")
        super.dismiss()
    }

    /**
     * Spins the view once around the Y axis in one second and calls end when it finishes;
     * cancelling the animation also triggers onAnimationEnd, so resetAnim removes the listener
     * after cancelling.
     */
    fun openAnim(view: View?, end: () -> Unit) {
        mAnim = ObjectAnimator.ofFloat(view, "rotationY", 0f, 360f).setDuration(1000).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    end()
                }
            })
        }
        mAnim?.interpolator = LinearInterpolator()
        mAnim?.start()
    }

    /**
     * Stops pending countdown ticks and the open animation and drops its listener.
     */
    fun resetAnim() {
        mCustomHandler?.removeMessages(TYPE_COUNTDOWN)
        mAnim?.cancel()
        mAnim?.removeAllListeners()
        mAnim = null
    }

    /**
     * Cancels every pending timer and animator before detaching, so no delayed message or update
     * writes into views of a closed dialog.
     */
    override fun onDetachedFromWindow() {
        resetAnim()
        mValueAnimator?.cancel()
        mValueAnimator?.removeAllUpdateListeners()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * The message what used for the one-second countdown ticks.
         */
        val TYPE_COUNTDOWN = 1

        /**
         * The default callback ignores the grab result.
         */
        fun create(
            context: Context,
            onGiftRedPacketClick: (GiftRedPacketInfo?) -> Unit = DefaultCreateClick
        ): GiftRedPacketInfoDialog {
            return GiftRedPacketInfoDialog(context, onGiftRedPacketClick)
        }

        /**
         * Runs countdown ticks on the main thread and holds the dialog only weakly, so a queued
         * message does not keep a dismissed dialog alive.
         */
        class CustomHandler(dialog: GiftRedPacketInfoDialog) :
            Handler(Looper.getMainLooper()) {
            private var mWrDialog: WeakReference<GiftRedPacketInfoDialog>? = WeakReference(dialog)

            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    TYPE_COUNTDOWN -> {
                        val dialog: GiftRedPacketInfoDialog =
                            mWrDialog?.get() ?: return
                        val holder = msg.obj as BaseViewHolder
                        val i = msg.arg1
                        val ivBtnBg = holder.getView<ImageView>(R.id.iv_btn_bg)
                        val tvTime = holder.getView<TextView>(R.id.tv_time)
                        val cpView = holder.getView<CircleProgressView>(R.id.cpv_view)
                        // The start time is re-read by index on each tick. If cards have been
                        // removed, the index may point to a different item or to none, which gives
                        // 0 and ends the countdown.
                        val grabStartTime =
                            dialog.mAdapter?.getItem(i)?.grabStartTime ?: 0L
                        val time: Long = (grabStartTime - System.currentTimeMillis()) / 1000
                        // Once the start time passes, the card switches to the grab button and the
                        // ticking stops.
                        if (time <= 0) {
                            tvTime?.visibility = View.GONE
                            cpView?.visibility = View.GONE
                            ivBtnBg?.setImageResource(R.drawable.btn_bg_gift_redpack_rob)
                            removeMessages(TYPE_COUNTDOWN)
                        } else {
                            dialog.formatTime(grabStartTime, time, holder)
                            val msg = Message.obtain()
                            msg.what = TYPE_COUNTDOWN
                            msg.obj = holder
                            msg.arg1 = i
                            // Schedules the next tick one second later with the same holder and
                            // index.
                            sendMessageDelayed(msg, 1000)
                        }
                    }
                }
            }
        }
    }

}
