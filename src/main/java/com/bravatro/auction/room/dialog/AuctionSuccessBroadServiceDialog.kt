/*
 * Shows a borderless banner across the top of the screen announcing a successful auction bid,
 * built from the broadcast data passed to the constructor. onCreate inflates and binds the layout,
 * styles the window, builds a coloured scrolling sentence and an avatar animation, then starts two
 * timers: one begins the text scroll and one closes the banner after the bean's duration. Tapping
 * the text or the animation goes through enterRoom, which asks for confirmation before entering
 * the auction room. dismiss tears down the confirmation dialog and both timers, because they share
 * one CompositeDisposable.
 */
package com.bravatro.auction.room.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.AuctionSuccessBroadBannerBinding
import com.bravatro.hanhan.ui.widget.dialog.AllServiceBaseDialog
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol
import com.bravatro.xchat_android_library.utils.JavaUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 拍卖会竞拍成功全局弹窗
 */
@SuppressLint("CheckResult")
class AuctionSuccessBroadServiceDialog(context: Context, val dataBean: AllServiceGiftProtocol.DataBean?) : AllServiceBaseDialog(context) {
    var mBinding: AuctionSuccessBroadBannerBinding? = null
    /**
     * Holds both timers from onCreate, so that a single dispose in dismiss cancels them together.
     */
    val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Created only on first use, which is either enterRoom or dismiss.
     */
    val dialogManager by lazy { DialogManager(context) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.auction_success_broad_banner, null)
        setContentView(v.rootView)
        mBinding = DataBindingUtil.bind(v)
        // Without data or a binding there is nothing to show, so the banner closes at once and no
        // timers are started.
        if (dataBean == null || mBinding == null) {
            dismisDialog()
            return
        }
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // A zero dim amount leaves the screen behind the banner undarkened.
            attributes.dimAmount = 0f
            attributes.gravity = Gravity.TOP
            attributes.x = 0
            // Places the banner 40dp below the top edge rather than flush against it.
            attributes.y = ScreenUtils.dp2px(40f)
            // Touches outside the banner pass through to the windows behind it, and the banner
            // never takes input focus, so the user can keep using the screen underneath.
            it.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            it.attributes = attributes
            it.setWindowAnimations(R.style.anim_left)
        }
        dataBean?.apply {
            // Copies the bean's duration into the dialog's own duration field, which the
            // auto-dismiss timer below reads in seconds.
            this@AuctionSuccessBroadServiceDialog.duration = this.duration
            val nick1 = this.nick1
            val nick2 = this.nick2
            val avatar1 = this.avatar1
            val roomName = this.roomTitle
            val giftName = this.giftName
            val giftPrice = this.sendGoldNum
            val giftPrice1 = JavaUtil.transBigNum(giftPrice.toDouble())//礼物价格
            val time = this.textScrollTime
            mBinding?.tvContent?.scrollSpeed = time
            val textColor = Pair.create<String, Any?>("text_color", Color.parseColor("#FFFFFF"))
            val giftNameColor = Pair.create<String, Any?>("text_color", Color.parseColor("#86FBFF"))
            // The sentence joins the bidder, the room, the formatted price, the second nickname
            // and the gift name.
            val content = nick1 + " 豪掷千金，在 " + roomName + " 用 " + giftPrice1 + " 淘乐币成功竞拍得 " + nick2 + " " + giftName
            // Pairs each substring of content with a colour entry for setRichText: white for the
            // names, room and amount, and a separate colour for the gift name.
            val list = arrayListOf<Pair<String, Pair<String, Any?>>>()
            list.add(Pair.create(nick1, textColor))
            list.add(Pair.create(roomName, textColor))//房间名
            list.add(Pair.create(nick2, textColor))
            list.add(Pair.create(giftPrice1, textColor))//金额
            list.add(Pair.create(giftName, giftNameColor))//礼物名

            mBinding?.tvContent?.setRichText(content, list)

            mBinding?.anim?.let { avgView ->
                avgView.setLoop(-1)
                avgView.newBuilder().putImg("avatar", avatar1, 38f, 38f, true, R.drawable.default_avatar)
                    .showAnim(this.bannerMp4Url, this.svga)
            }

            // Posting defers the one-second scroll timer until the text view has been laid out.
            mBinding?.tvContent?.post {
                mCompositeDisposable.add(
                    Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            mBinding?.tvContent?.scrollText()
                        }
                )
            }

            // Closes the banner after duration seconds; for example, a duration of 5 closes it
            // five seconds after onCreate.
            mCompositeDisposable.add(
                Observable.timer(this@AuctionSuccessBroadServiceDialog.duration.toLong(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { dismisDialog() }
            )
            // The text and the animation lead to the same room-entry flow.
            mBinding?.tvContent?.setOnClickListener { enterRoom() }
            mBinding?.anim?.setOnClickListener { enterRoom() }
        }
    }

    fun enterRoom() {
        // The click is logged before any check, so taps that cannot jump are still recorded.
        UploadPointUtils.uploadClick("trigger_banner", "trigger_banner", "auction_success_banner")

        if (dataBean == null) {
            SingleToastUtil.showToast(context.getString(R.string.room_cant_jump))
            return
        }
        // If the room is not accessible, the method stops here and shows no confirmation.
        if (!EnterRoomUtil.checkRoomAccessible(
                dataBean!!.isBlack,
                dataBean!!.isLockRoom,
                dataBean!!.isSkipRoom,
                dataBean!!.roomUid
            )
        ) {
            return
        }
        // Enters the room only after the user confirms in the dialog.
        dialogManager.showConfirmEnterRoomDialog { EnterRoomUtil.get()?.enterRoom(activity, dataBean!!.roomUid, 0, 16, -1) }
    }

    override fun dismiss() {
        // Closes any open confirmation dialog first, so it does not outlive the banner. The later
        // dispose cancels pending scroll and dismiss timers.
        dialogManager.dismissDialog()
        super.dismiss()
        mCompositeDisposable.dispose()
    }


}
