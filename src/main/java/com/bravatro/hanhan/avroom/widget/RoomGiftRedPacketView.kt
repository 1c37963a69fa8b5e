/*
 * Shows a room widget for gift red packets. It stays hidden until there is at least one active
 * packet, then shows the first packet's sender avatar and either a mm:ss countdown to when
 * grabbing starts or a grab label with the packet count. Packets arrive in three ways: the host
 * calls showRedPacket, which reads the fragment arguments and fetches the valid list; a click
 * fetches the list again and opens the list dialog; and RxBus GiftRedPacketInfo events add or
 * remove single packets. Every path ends in parserData. A main-looper handler ticks the countdown
 * each second, and detaching stops the handler, the subscriptions and the animations.
 */
package com.bravatro.hanhan.avroom.widget

import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.databinding.ViewRoomGiftRedPacketBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.mellador.bibi.redpachet.dialog.GiftRedPacketInfoDialog
import com.mellador.bibi.redpachet.dialog.GiftRedPacketResultDialog
import com.mellador.bibi.redpachet.model.GiftRedPacketModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class RoomGiftRedPacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mBinding : ViewRoomGiftRedPacketBinding? = null
    /**
     * Packets on display. Only the first entry drives the avatar and the countdown, and the size
     * feeds the "(n)" suffix. It stays null until a fetch or an event fills it.
     */
    private var mInfos : MutableList<GiftRedPacketInfo>? = null
    private var mAnimatorSet : AnimatorSet? = null
    private var mAVRoomActivity : AVRoomActivity? = null
    private var mGiftRedPacketInfoDialog : GiftRedPacketInfoDialog? = null
    private var mDisposable : Disposable ? = null
    /**
     * Pads to two digits, so 5 formats as "05".
     */
    private val mFormat: DecimalFormat = DecimalFormat("00")
    /**
     * Room type taken from the host activity in showRedPacket. Types 5, 13 and 25 suppress the
     * jitter animation.
     */
    private var mCurrentRoomType = -1

    companion object {
        val WHAT_COUNTDOWN = 1

        /**
         * Holds the view only through a WeakReference, so a queued countdown message does not
         * strongly reference a view that has gone away.
         */
        class RedPacketHandler(view: RoomGiftRedPacketView) : Handler(Looper.getMainLooper()) {
            private var mWrView : WeakReference<RoomGiftRedPacketView>? = null
            init {
                mWrView = WeakReference(view)
            }
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when(msg.what){
                    WHAT_COUNTDOWN ->{
                        try {
                            val view = mWrView?.get()
                            if (view != null) {
                                // Seconds until the first packet's grab start, truncated, so 1500
                                // ms left gives 1. An empty list gives 0 minus now, which is
                                // negative and ends the ticking.
                                val time = ((view.mInfos?.firstOrNull()?.grabStartTime ?: 0L) - System.currentTimeMillis()) / 1000
                                if (time <= 0){
                                    // Passes false so setStatus does not post another tick; it
                                    // only switches the text to the grab label.
                                    view.setStatus(time, false)
                                    removeMessages(WHAT_COUNTDOWN)
                                }else{
                                    view.formatTime(time)
                                    // Each tick recomputes from the clock, so a late message does
                                    // not push the displayed time off.
                                    sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000)
                                }
                            }
                        }catch (e : Exception){}
                    }
                }
            }
        }
    }

    private var mHandler : RedPacketHandler? = null

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Hidden until refreshCount finds packets; visible only in the layout editor preview.
        visibility = if (isInEditMode) View.VISIBLE else View.GONE
        init()
    }

    private fun init() {
        mHandler = RedPacketHandler(this)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_room_gift_red_packet,
            this,
            false
        )
        // Inflated with attachToRoot false and then added here explicitly.
        addView(mBinding?.root)
        setOnClickListener {
            //点击按钮打点
            UploadPointUtils.uploadClick("g_room", "gift_red_envelope", "get_g_r_envelope")
            // A click always fetches again and opens the list dialog when the result is non-empty.
            requestRedPacketValidList(true)
        }
        // Lives as long as the view and is disposed in onDetachedFromWindow.
        mDisposable = RxBus.get().toFlowable(GiftRedPacketInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateCount(it)
            }
    }

    private var mIsFirst = true
    fun showRedPacket(){
        var openDialog = false
        if (context is AVRoomActivity) {
            mAVRoomActivity = context as AVRoomActivity?
            if (mAVRoomActivity?.fromType == 12) {
                //获取参数
                val arguments = mAVRoomActivity?.currentFragment?.arguments
                // Unchecked cast; if the argument is missing, packetInfo is null and no dialog
                // opens.
                val packetInfo = arguments?.getSerializable("gift_red_packet_info") as MutableList<GiftRedPacketInfo>?
                openDialog = arguments?.getBoolean("gift_red_packet_open_info_list") ?: false

                // First packet ongoing with giftNum above 0 opens the result dialog; ongoing with
                // 0 opens the list dialog; any other status opens the result dialog.
                if ((packetInfo?.size ?: 0) > 0){
                    val info = packetInfo?.get(0)
                    if (info?.status == GiftRedPacket.TYPE_ONGOING){
                        if ((info?.giftNum ?: 0) > 0) {
                            GiftRedPacketResultDialog.create(context).setData(info).show()
                        } else {
                            //打开列表 显示 点此去抢
                            GiftRedPacketInfoDialog.create(context) {
                                if ((it?.giftNum ?: 0) > 0) {
                                    mAVRoomActivity?.currentFragment?.updateFollowRoomUI(false)
                                }
                            }.setData(packetInfo).show()
                        }
                    }else{
                        GiftRedPacketResultDialog.create(context).setData(info).show()
                    }
                }
            }
            // Recorded whenever the context is AVRoomActivity, whatever fromType is. A null room
            // type becomes 0.
            mCurrentRoomType = mAVRoomActivity?.currentRoomType ?: 0
        }
        requestRedPacketValidList(openDialog)
    }

    private fun updateCount(info: GiftRedPacketInfo?) {
        try {
            // The membership test relies on GiftRedPacketInfo equality. A known packet is dropped
            // once it is complete or overdue; an unknown one is appended only when ongoing.
            if (mInfos?.contains(info) == true){
                if (info?.status == GiftRedPacket.TYPE_COMPLE || info?.status == GiftRedPacket.TYPE_OVERDUE) {
                    mInfos?.remove(info)
                }
                parserData()
            }else{
                if (mInfos == null) mInfos = mutableListOf()
                if (info != null && info.status == GiftRedPacket.TYPE_ONGOING){
                    mInfos?.add(info)
                }
                parserData()

                // Plays the send animation for any packet not already in the list whose sendUid
                // matches the current user, whatever its status.
                if (info?.sendUid == AuthModel.get().currentUid.toString()){
                    animSendRoomRedpacket()
                }
            }

        }catch (e : Exception){}
    }

    /**
     * On success, openDialog shows the list dialog. The server list then replaces mInfos, which
     * discards packets merged from events before this.
     */
    private fun requestRedPacketValidList(openDialog : Boolean) {
        GiftRedPacketModel.requestRedPacketValidList()
            .doOnSubscribe {
                // Registered so that onDetachedFromWindow can clear a request still in flight.
                compositeDisposable.add(it)
            }
            .doOnSuccess {
                if (it != null && it.isSuccess){
                    if (openDialog){
                        if ((it.data as MutableList<GiftRedPacketInfo?>?)?.isNotEmpty() == true) {
                            // Dismisses the previous dialog so only one list dialog is tracked and
                            // shown.
                            if (mGiftRedPacketInfoDialog?.isShowing == true) {
                                mGiftRedPacketInfoDialog?.dismiss()
                            }
                            mGiftRedPacketInfoDialog = GiftRedPacketInfoDialog
                                .create(context) {
                                    if ((it?.giftNum ?: 0) > 0) {
                                        mAVRoomActivity?.currentFragment?.updateFollowRoomUI(false)
                                    }
                                }.setData(it.data as MutableList<GiftRedPacketInfo>?)
                            mGiftRedPacketInfoDialog?.show()
                        }
                    }
                    mInfos = it.data as MutableList<GiftRedPacketInfo>?
                    parserData()
                    // Jitter runs only outside room types 5, 13 and 25, and only on the first
                    // non-empty fetch because of mIsFirst.
                    if (mCurrentRoomType != 5
                        && mCurrentRoomType != 13
                        && mCurrentRoomType != 25){
                        animJitter()
                    }
                }
            }
            .subscribe()
    }

    private fun parserData() {
        // With a null or empty list, the avatar and text keep their old values and refreshCount
        // hides the view.
        mInfos?.firstOrNull()?.apply {
            ImageLoadUtils.loadCircleImage(context, sendAvatar, mBinding?.ivAvatar, R.drawable.default_avatar)
            // Uses the default checkCountDown true, so a positive time restarts the handler chain.
            setStatus((grabStartTime - System.currentTimeMillis()) / 1000)
        }
        refreshCount()
    }

    private fun setStatus(l: Long, checkCountDown : Boolean = true) {
        if (l > 0){
            formatTime(l)
            if (checkCountDown){
                // Removing before posting keeps exactly one tick chain running, even when
                // parserData runs repeatedly.
                mHandler?.removeMessages(WHAT_COUNTDOWN)
                mHandler?.sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000)
            }
        }else{
            val size = mInfos?.size ?: 0
            // With 3 packets the label reads "抢红包 (3)"; with one it has no count.
            if (size > 1) mBinding?.tvStatueFm?.text = "抢红包 ($size)" else mBinding?.tvStatueFm?.text = "抢红包"
        }
    }

    private fun refreshCount() {
        // GONE for a null or empty list, VISIBLE otherwise.
        visibility = if ((mInfos?.size ?: 0) == 0) View.GONE else View.VISIBLE
    }

    private fun formatTime(l: Long) {
        // Hours are dropped: 3725 s gives 62 % 60 = 2 minutes and 5 seconds, which shows as
        // "02:05".
        val minute = l / 60 % 60
        val second = l % 60
        val timeStr = "${mFormat.format(minute)}:${mFormat.format(second)}"
        var size = mInfos?.size ?: 0
        val count = if (size > 1) " ($size)" else ""
        // The count suffix is added only for two or more packets; the formatted string is parsed
        // as HTML.
        mBinding?.tvStatueFm?.text = Html.fromHtml(resources.getString(R.string.room_gift_redPacket_count_down, timeStr, count))
    }

    override fun onDetachedFromWindow() {
        mHandler?.removeMessages(WHAT_COUNTDOWN)
        mDisposable?.dispose()
        compositeDisposable.clear()
        mAnimatorSet?.cancel()
        if (context is AVRoomActivity) {
            val mAVRoomActivity = context as AVRoomActivity
            // Also tears down the fragment's send animation view, which animSendRoomRedpacket
            // starts.
            mAVRoomActivity.currentFragment?.mBaseFraBinding?.giftRedpackAnimView?.destory()
        }
        super.onDetachedFromWindow()
    }

    fun animSendRoomRedpacket(){
        if (context is AVRoomActivity) {
            val mAVRoomActivity = context as AVRoomActivity
            // Starts the fragment's animation view, passing flBg as the argument.
            mAVRoomActivity.currentFragment?.mBaseFraBinding?.giftRedpackAnimView?.startAnim(mBinding?.flBg)
        }
    }

    private fun animJitter(){
        if ((mInfos?.size ?: 0) > 0 && mIsFirst){
            mIsFirst = false
            // Rotates 0 to 3 degrees about the centre. CycleInterpolator(6) makes six
            // back-and-forth swings over 1500 ms, or 250 ms each.
            val rotateAnimation = RotateAnimation(
                0.0f,
                3.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.interpolator = CycleInterpolator(6.0f)
            rotateAnimation.duration = 1500
            mBinding?.flBg?.startAnimation(rotateAnimation)
        }
    }
}
