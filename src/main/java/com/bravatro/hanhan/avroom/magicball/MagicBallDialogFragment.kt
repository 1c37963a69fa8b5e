/*
 * Runs the magic ball box dialog: it shows lamp, key and prize state and lets the user open the
 * ball once or start a timed auto-open loop. Lamp status comes from an initial model query when
 * the view is attached and later from room events; both paths update the lamp images and then
 * nextPlayType, which onAnimComplete reads to pick the next ball clip. Opening goes through the
 * base class openBox with openBoxResultListener, and the auto loop fires openBox on an Rx interval
 * until the key count runs out or the user pauses it. The flag _autoOpenBox, the interval
 * disposable and num are shared by the click handlers, the popup and the result listener.
 */
package com.bravatro.hanhan.avroom.magicball

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBoxDialog
import com.bravatro.hanhan.avroom.goldbox.BoxJackpotDialog
import com.bravatro.hanhan.avroom.goldbox.BoxRankActivity
import com.bravatro.hanhan.avroom.widget.AnimEffectView
import com.bravatro.hanhan.databinding.DialogMagicBallBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.LampStatus
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_core.room.box.event.OpenGiftDialog
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.zyyoona7.lib.EasyPopup

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 魔幻球弹框
 */
class MagicBallDialogFragment(context: Context) : BaseBoxDialog(context),
    AnimEffectView.Listener {

    /**
     * 下一次播放随机还是中奖的动效
     * 0 无效
     * 1 随机状态
     * 2 中奖状态
     */
    private var nextPlayType = 1

    //绿灯状态（0 关闭，1开启）
    private var _greenLampStatus = 0

    //紫灯状态（0 关闭，1开启）
    private var _purpleLampStatus = 0

    //是否自动开宝箱
    private var _autoOpenBox = false

    /**
     * Holds the auto-open interval; it is replaced in startCountDown and disposed in stopCountDown
     * and onDetachedFromWindow.
     */
    private var disposable: Disposable? = null
    /**
     * Bound to the main looper so the auto-open loop, which ticks off the main thread, can post
     * toast and view updates back to the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    //单次开球个数
    private var num = NUM_1

    //选择自动开球个数的弹窗
    val popupWindow: EasyPopup by lazy {
        // Built on first access, which is the first tap on the auto-open button.
        val easyPopup = EasyPopup(context)
        val root = layoutInflater.inflate(R.layout.layout_magic_ball_choose_count, null) as RadioGroup
        for (i in 0 until root.childCount) {
            root.getChildAt(i).setOnClickListener {
                val tagStr = it?.tag?.toString()
                // Each option's tag gives the batch size; a missing or non-numeric tag falls back
                // to 1. For example, a tag of "20" sets num to 20, and startCountDown then ticks
                // every 50 ms.
                num = tagStr?.toIntOrNull() ?: 1
                easyPopup.dismiss()
                UploadPointUtils.uploadClick(
                    "g_room",
                    "magic_ball",
                    "begin_m_ball_divination_auto",
                    "$num"
                )
                // Picking an option both closes the popup and starts the loop at once; there is no
                // separate confirm step.
                startCountDown()
            }
        }
        easyPopup.setContentView(root)
        easyPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        easyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        easyPopup.setFocusAndOutsideEnable(true)
        easyPopup.createPopup()
    }

    /**
     * mBinding must be bound here before initView or any click or event handler touches it.
     * boxType 3 is what the rank and more screens receive.
     */
    override fun findViewbyId() {
        mBinding = DataBindingUtil.bind(inflate)!!
        boxType = 3
    }

    private lateinit var mBinding: DialogMagicBallBinding

    override fun getLayoutId(): Int {
        return R.layout.dialog_magic_ball
    }

    /**
     * Listeners are attached before initResource starts the looping ball clip.
     */
    override fun initView() {
        mBinding.prizeView.setInMagicBall(true)
        initListener()
        initResource()
    }

    /**
     * Only the purple lamp decides the clip: on means the winning clip (2), anything else means
     * the random clip (1). A value of 0 freezes the choice, and an unchanged choice returns early
     * so the running loop is not cut off. When the choice changes, the current clip is stopped;
     * onAnimComplete is the method that reads nextPlayType to start the chosen clip.
     */
    fun updateMagicBallState() {
        //紫灯开启时播中奖动效，否则播随机动效
        if (_purpleLampStatus == LampStatus.ON) {
            if (nextPlayType == 0 || nextPlayType == 2) return
            nextPlayType = 2
        } else {
            if (nextPlayType == 0 || nextPlayType == 1) return
            nextPlayType = 1
        }
        if (mBinding.avMagicBall.isAnimating) {
            mBinding.avMagicBall.stopAnimation()
        }
    }

    /**
     * 绿灯变亮/灭
     */
    fun updateGreenLightStatus(lightStatus: Int) {
        // Any status other than OFF is treated as lit here, while updatePurpleLightStatus only
        // lights on ON.
        _greenLampStatus = lightStatus
        when (lightStatus) {
            LampStatus.OFF -> {
                if (mBinding.ivGreenBall.isAnimating)
                    mBinding.ivGreenBall.stopAnimation()
                // Clears the SVGA load before the static drawable is set.
                ImageLoadUtils.clear(mBinding.ivGreenBall)
                mBinding.ivGreenBall.setImageResource(R.drawable.room_magicball_greenlight_normal)
            }
            else -> {
                // Leaves a running glow alone so repeated ON events do not restart it.
                if (mBinding.ivGreenBall.isAnimating) return
                ImageLoadUtils.loadSvga(
                    mBinding.ivGreenBall,
                    "file:///android_asset/SVGA/green_light_on.svga"
                )
            }
        }
    }

    /**
     * 紫灯变亮/灭
     */
    fun updatePurpleLightStatus(lightStatus: Int) {
        _purpleLampStatus = lightStatus
        when (lightStatus) {
            LampStatus.OFF -> {
                if (mBinding.ivPurpleBall.isAnimating)
                    mBinding.ivPurpleBall.stopAnimation()
                ImageLoadUtils.clear(mBinding.ivPurpleBall)
                mBinding.ivPurpleBall.setImageResource(R.drawable.room_magicball_purplelight_normal)
            }
            LampStatus.ON -> {
                if (mBinding.ivPurpleBall.isAnimating) return
                ImageLoadUtils.loadSvga(
                    mBinding.ivPurpleBall,
                    "file:///android_asset/SVGA/purple_light_on.svga"
                )
            }
        }
    }

    /**
     * Plays the open effect once per result; a new result while it is still playing is skipped,
     * not queued. The view is stopped on both completion and error.
     */
    fun drawAnimOpenView() {
        if (mBinding.magicAnim.isAnimating) return
        mBinding.magicAnim.setLoop(1)
        mBinding.magicAnim.showSvga(AnimUrl.magic_anim)
        mBinding.magicAnim.setListener(object : AnimEffectView.Listener {
            override fun onAnimComplete() {
                mBinding.magicAnim.stopAnimation()
            }

            override fun onAnimError(e: Exception?) {
                mBinding.magicAnim.stopAnimation()
            }
        })
    }

    fun initResource() {
        nextPlayType = 1
        // Int.MAX_VALUE loops makes the idle clip effectively endless until updateMagicBallState
        // stops it.
        mBinding.avMagicBall.setLoop(Int.MAX_VALUE)
        // Registers this dialog so onAnimComplete can swap clips when playback ends.
        mBinding.avMagicBall.setListener(this@MagicBallDialogFragment)
        mBinding.avMagicBall.showVap(AnimUrl.magicball_normal_state)
    }

    override fun changeKeyNum(keyNum: Long, view: TextView?) {
        super.changeKeyNum(keyNum, view)
        // The open button stays enabled only while at least one key is left; 0 or a negative count
        // disables it.
        mBinding.ivOpen.isEnabled = keyNum >= 1
    }

    fun initListener() {
        mBinding.vgRoot.setOnClickListener {
            dismiss()
            //点击全屏
        }
        //排行榜
        mBinding.ivRank.setOnClickListener {
            clickRank()
        }
        //兑换
        mBinding.ivExchange.setOnClickListener {
            clickExchange()
        }
        //礼物奖池
        mBinding.ivGiftPool.setOnClickListener {
            clickJackpot()
        }
        //更多
        mBinding.ivMore.setOnClickListener {
            clickMore()
        }
        //打开魔幻球
        mBinding.avMagicBall.setOnClickListener {
            clickOpenMagicBall()
        }
        //打开魔幻球
        mBinding.ivOpen.setOnClickListener {
            clickOpenMagicBall()
        }
        //自动打开
        mBinding.ivAutoOpen.setOnClickListener {
            clickAutoOpenMagicBall()
        }

        mBinding.ivGet.setOnClickListener {
            clickGift()
        }
    }

    fun clickMore() {
        showBoxMoreDialog(boxType)
    }

    /**
     * 排行榜
     */
    fun clickRank() {
        // Taps within 500 ms of the previous one are ignored.
        if (ViewUtils.isFastDoubleClick(500)) {
            return
        }
        BoxRankActivity.start(context, boxType)
    }

    /**
     * 点击礼物奖池
     */
    fun clickJackpot() {
        if (ViewUtils.isFastDoubleClick(500)) {
            return
        }
        //魔幻球礼物奖池
        BoxJackpotDialog(mContext, 3).show()
    }

    //是否开启自动开启宝箱模式
    fun isAutoOpenBox(): Boolean {
        return _autoOpenBox
    }

    /**
     * 兑换页面
     */
    fun clickExchange() {
        CommonWebViewActivity.start(mContext, UriProvider.getMagicBallExchange())
    }

    /**
     * 开启魔幻球
     */
    fun clickOpenMagicBall() {
        // Manual opens are refused while auto mode runs, so the two paths never open at the same
        // time.
        if (isAutoOpenBox()) {
            SingleToastUtil.showToast("你已开启自动点灯")
            return
        }
        if (mKeyNum <= 0) {
            SingleToastUtil.showToast("剩余数量不足")
            return
        }
        // A manual open always opens exactly one, whatever batch size num holds.
        openBox(1, openBoxResultListener)
    }

    /**
     * 开启或暂停自动开启宝箱
     */
    fun clickAutoOpenMagicBall() {
        // When auto mode is off, the tap only shows the count picker, shifted by minus 10 dp
        // vertically from mBinding.space; the loop starts from the picker's click handler.
        if (!isAutoOpenBox()) {
            UploadPointUtils.uploadClick(
                "g_room",
                "magic_ball",
                "choose_m_ball_divination"
            )
            if (!popupWindow.popupWindow.isShowing)
                popupWindow.showAtAnchorView(
                    mBinding.space,
                    1,
                    0,
                    0,
                    -ScreenUtils.dp2px(10f)
                )
            return
        }
        UploadPointUtils.uploadClick(
            "g_room",
            "magic_ball",
            "pauce_m_ball_divination_auto"
        )
        //倒计时中，需要暂停
        stopCountDown()
        // Refreshes the key label and open button after pausing.
        changeKeyNum(mKeyNum, mBinding.tvNum)
    }

    /**
     * States 0 and 2 show the same selector; state 1 picks a badge from num, and a batch size
     * other than 10, 20 or 30 gets the generic image.
     */
    fun updateAutoOpenBoxState(state: Int) {
        //0 默认  1 自动开启中 2 数量不足
        when (state) {
            0 -> {
                mBinding.ivAutoOpen.setImageResource(R.drawable.selector_magic_auto_open)
            }
            1 -> {
                when (num) {
                    NUM_10 -> {
                        mBinding.ivAutoOpen.setImageResource(R.drawable.ic_btn_room_magic_ball_auto_10)
                    }
                    NUM_20 -> {
                        mBinding.ivAutoOpen.setImageResource(R.drawable.ic_btn_room_magic_ball_auto_20)
                    }
                    NUM_30 -> {
                        mBinding.ivAutoOpen.setImageResource(R.drawable.ic_btn_room_magic_ball_auto_30)
                    }
                    else -> {
                        mBinding.ivAutoOpen.setImageResource(R.drawable.btn_room_magic_ball_random_false)
                    }
                }
            }
            2 -> {
                mBinding.ivAutoOpen.setImageResource(R.drawable.selector_magic_auto_open)
            }
        }
    }

    private val openBoxResultListener: BaseBoxDialog.OpenBoxResultListener =
        object : BaseBoxDialog.OpenBoxResultListener {
            override fun showPurseLock() {
                super.showPurseLock()
                // Ends any auto loop when the purse lock is shown.
                stopCountDown()
            }

            override fun openBoxFailNotMoney() {
                //开启失败，数量按0更新
                changeKeyNum(0, mBinding.tvNum)
            }

            override fun openBoXSuccess(result: OpenBoxResult?) {
                // A null result leaves the prize view and counter unchanged.
                if (result == null) return
                drawAnimOpenView()
                mBinding.prizeView.addPrize(result.prizeItemList)
                // Passes the server's remaining key count and the current batch size num to the
                // base countDown.
                countDown(
                    mBinding.tvNum,
                    1,
                    result.remainKeyNum,
                    num
                )
            }
        }

    /**
     * 开启自动开球
     */
    fun startCountDown() {
        // A second start while already running does nothing, so only one interval exists at a
        // time.
        if (isAutoOpenBox()) return
        _autoOpenBox = true
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        updateAutoOpenBoxState(1)//变红
        // The period splits one second across the batch: num 10 gives 100 ms, num 30 gives 33 ms
        // after integer division.
        val interval: Long = 1000 / num.toLong()
        // The interval starts at 0 ms, so the first batch opens immediately; onTerminateDetach
        // drops the upstream and downstream references once the stream ends or is disposed.
        disposable = Observable.interval(0, interval, TimeUnit.MILLISECONDS)
            .onTerminateDetach()
            .takeWhile {
                // Checked before every tick; once keys reach 0 the stream completes and stops
                // emitting.
                if (mKeyNum <= 0) {
                    // The interval emits on an Rx background scheduler, so UI work and the
                    // auto-mode reset are posted to the main thread.
                    handler.post {
                        SingleToastUtil.showToast("剩余数量不足")
                        stopCountDown()
                        changeKeyNum(mKeyNum, mBinding.tvNum)
                    }
                    return@takeWhile false
                }
                return@takeWhile true
            }
            .subscribe {
                openBox(num, openBoxResultListener)
            }
    }

    fun stopCountDown() {
        _autoOpenBox = false
        // State 2 marks stopping because keys are exhausted, 0 a user pause.
        updateAutoOpenBoxState(if (mKeyNum <= 0) 2 else 0)
        // Copied to a local so the null and disposed checks apply to the same object.
        val _disposable = disposable
        if (_disposable != null && !_disposable.isDisposed)
            _disposable.dispose()
    }

    /**
     * 打开礼物盒子
     */
    fun clickGift() {
        // Asks another listener, through the bus, to open the gift dialog for type 3, then closes
        // this dialog.
        RxBus.get().post(
            OpenGiftDialog()
                .setType(3)
        )
        dismiss()
    }

    override fun getOpenBoxSingle(count: Int): Single<ServiceResult<OpenBoxResult>> {
        // Any count above 1 uses the multi-open request; both calls pass 1 and the model's message
        // setting.
        return if (count > 1) {
            BoxModel.get().magicBallMultiOpen(1, BoxModel.get().isMsgOpen)
        } else {
            BoxModel.get().magicBallOpen(1, BoxModel.get().isMsgOpen)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // One query syncs keys, both lamps and the clip choice when the dialog appears; a null
        // status or an error is ignored. The subscription is kept in mCompositeDisposable.
        mCompositeDisposable.add(
            BoxModel.get().magicBallLampStatus
                .subscribe { status: LampStatus?, throwable: Throwable? ->
                    if (status == null || throwable != null) return@subscribe
                    changeKeyNum(status.keyNum.toLong(), mBinding.tvNum)
                    updateGreenLightStatus(status.greenLampStatus)
                    updatePurpleLightStatus(status.purpleLampStatus)
                    updateMagicBallState()
                }
        )
    }

    override fun onDetachedFromWindow() {
        // Ends the auto loop so it stops opening once the dialog is gone.
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }

        // Unregisters this dialog so onAnimComplete no longer runs for the ball view.
        mBinding.avMagicBall.setListener(null)
        subscribe?.dispose()
        if (mBinding.magicAnim.isAnimating) {
            mBinding.magicAnim.stopAnimation()
        }
        // The base teardown runs last, after this class's streams and animations are stopped.
        super.onDetachedFromWindow()
    }

    override fun handleOtherRoomEvent(roomEvent: RoomEvent?) {
        super.handleOtherRoomEvent(roomEvent)
        if (roomEvent == null) return
        // Each lamp event updates the image, then re-evaluates the clip; green events leave the
        // clip choice as it was, since only purple affects it.
        when (roomEvent.event) {
            781//绿灯亮了
            -> {
                updateGreenLightStatus(LampStatus.ON)
                updateMagicBallState()
            }
            782//绿灯灭了
            -> {
                updateGreenLightStatus(LampStatus.OFF)
                updateMagicBallState()
            }
            783//紫灯亮了
            -> {
                updatePurpleLightStatus(LampStatus.ON)
                updateMagicBallState()
            }
            784//紫灯灭了
            -> {
                updatePurpleLightStatus(LampStatus.OFF)
                updateMagicBallState()
            }
        }
    }

    /**
     * 播放结束
     */
    override fun onAnimComplete() {
        // Ignores completions that arrive after the content view was detached or never inflated.
        if (inflate == null || !inflate.isAttachedToWindow) return
        if (nextPlayType == 0) return
        when (nextPlayType) {
            1 -> {//随机播放
                mBinding.avMagicBall.showVap(AnimUrl.magicball_normal_state)
            }
            2 -> {//中奖播放
                mBinding.avMagicBall.showVap(AnimUrl.magic_ball_magic_state)
            }
        }
    }

    /**
     * NUM_1 is the default batch size; 10, 20 and 30 are the sizes that have their own auto-open
     * badges.
     */
    companion object {
        private const val NUM_1 = 1
        private const val NUM_10 = 10
        private const val NUM_20 = 20
        private const val NUM_30 = 30
    }
}
