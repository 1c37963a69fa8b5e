/*
 * Shows a full-width banner near the top of the screen for an auction gift that was sent, filled
 * from one AllServiceGiftProtocol.DataBean. onCreate sets up the window and asks getAvatarBitmap
 * for the gift image. When the image arrives it builds scrolling rich text with the image in it,
 * and if the fetch fails it falls back to text only. onCreate also starts the banner animation
 * with the gift image and two avatars, and schedules both the text scroll and the auto-dismiss.
 * The image subscription and both timers go into mCompositeDisposable, which dismiss disposes, and
 * taps on the text or the animation go through enterRoom.
 */
package com.bravatro.auction.room.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.databinding.AuctionGiftBroadBannerBinding
import com.bravatro.hanhan.ui.widget.dialog.AllServiceBaseDialog
import com.bravatro.hanhan.utils.GlideCircleBorderTransform
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.base.BaseException
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.JavaUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * dataBean may be null: onCreate then dismisses at once, and enterRoom shows a toast instead of
 * navigating.
 */
class AuctionGiftBroadServiceDialog(context: Context,val dataBean: AllServiceGiftProtocol.DataBean?) : AllServiceBaseDialog(context) {
    private var mBinding: AuctionGiftBroadBannerBinding? = null
    /**
     * Created on first use and disposed in dismiss; after that, RxJava disposes anything added to
     * it straight away.
     */
    val mCompositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Holds the confirm-enter-room dialog opened by enterRoom, so dismiss can close it along with
     * the banner.
     */
    val dialogManager: DialogManager by lazy {
        DialogManager(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.auction_gift_broad_banner, null)
        setContentView(view.rootView)
        mBinding = DataBindingUtil.bind(view)

        // Bails out before any window setup or subscription, so a missing payload or a failed
        // binding never leaves timers running.
        if (dataBean == null || mBinding == null) {
            dismisDialog()
            return
        }
        run {
            val window = window
            window?.let {
                // A transparent background and zero dim keep only the banner visible. The window
                // fills the screen width and sits 40dp below the top edge.
                it.setBackgroundDrawable(ColorDrawable(0))
                val params = it.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.dimAmount = 0f
                params.gravity = Gravity.TOP
                params.x = 0
                params.y = ScreenUtils.dp2px(40f)
                // Not focusable plus not touch modal lets touches outside the banner reach the
                // windows behind it, so the room underneath stays usable.
                it.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )
                it.attributes = params

                it.setWindowAnimations(R.style.anim_left)
            }
        }
        val duration = dataBean.duration
        // Stored in the base dialog and read back below through getDuration() as the number of
        // seconds before auto-dismiss.
        setDuration(duration)
        val nick1 = dataBean.nick1
        val nick2 = dataBean.nick2
        val avatar1 = dataBean.avatar1
        val avatar2 = dataBean.avatar2
        val giftUrl = dataBean.giftUrl
        val roomTitle = dataBean.roomTitle
        val giftName = dataBean.giftName
        // Prefixed with an asterisk so the count reads as a multiplier after the gift name, e.g.
        // giftNum 3 gives "*3".
        val giftNum = "*${dataBean.giftNum}"
        val sendGoldNum = dataBean.sendGoldNum
        val sendGold = JavaUtil.transBigNum(sendGoldNum.toDouble())
        val textScrollTime = dataBean.textScrollTime
        mBinding?.tvContent?.scrollSpeed = textScrollTime
        // Each rich-text entry pairs a substring of the message with a style. The plain parts are
        // white, and the gift name and count get the highlight colour.
        val commonStyle: Pair<String, Any?> = Pair.create("text_color", Color.parseColor("#FFFFFF"))
        val hiliStyle: Pair<String, Any?> = Pair.create("text_color", Color.parseColor("#86FBFF"))
        val aboutText = " 老板大气，快来围观"
        // On failure the sentence is shown without an image. On success the fetched bitmap takes
        // the place of a literal IMAGE token in the same sentence.
        getAvatarBitmap(giftUrl)
            .compose(RxHelper.handleSchedulers())
            .doOnSubscribe {
                mCompositeDisposable.add(it)
            }
            .doOnError {
                //图片获取失败时只显示文字
                val watchText = "$nick1 在 $roomTitle 参与竞拍，送给 $nick2 价值$sendGold 淘乐币的 $giftName$giftNum$aboutText"
                val watchTextSet: ArrayList<Pair<String, Pair<String, Any?>>> = ArrayList()
                watchTextSet.add(Pair.create(nick1, commonStyle))
                watchTextSet.add(Pair.create(roomTitle, commonStyle))
                watchTextSet.add(Pair.create(nick2, commonStyle))
                watchTextSet.add(Pair.create(sendGold, commonStyle))
                watchTextSet.add(Pair.create(aboutText, commonStyle))
                watchTextSet.add(Pair.create(giftName, hiliStyle))
                watchTextSet.add(Pair.create(giftNum, hiliStyle))

                mBinding?.tvContent
                    ?.setRichText(watchText, watchTextSet)
            }
            .doOnSuccess {
                // Same sentence as the error branch plus an IMAGE token before the gift name. The
                // first entry maps that token to the bitmap so the view can draw it inline.
                val watchText = "$nick1 在 $roomTitle 参与竞拍，送给 $nick2 价值$sendGold 淘乐币的 IMAGE $giftName$giftNum$aboutText"

                val imageMap: Pair<String, Any?> = Pair.create("image", it)
                val watchTextSet: ArrayList<Pair<String, Pair<String, Any?>>> = ArrayList()
                watchTextSet.add(Pair.create("IMAGE", imageMap))
                watchTextSet.add(Pair.create(nick1, commonStyle))
                watchTextSet.add(Pair.create(roomTitle, commonStyle))
                watchTextSet.add(Pair.create(nick2, commonStyle))
                watchTextSet.add(Pair.create(sendGold, commonStyle))
                watchTextSet.add(Pair.create(aboutText, commonStyle))
                watchTextSet.add(Pair.create(giftName, hiliStyle))
                watchTextSet.add(Pair.create(giftNum, hiliStyle))

                mBinding?.tvContent
                    ?.setRichText(watchText, watchTextSet)
            }
            .subscribe()
        // Loads the gift image and both avatars into named slots of the animation, each with a
        // default drawable, then plays it from the MP4 or SVGA source in dataBean.
        mBinding?.anim?.let {
            it.loop = -1
            it.newBuilder()
                .putImg("gift_box", giftUrl, 50f, 50f, true, R.drawable.default_cover)//正方形图传值，长宽一致
                .putImg("avatar_mask1", avatar1, 27f, 27f, true, R.drawable.default_avatar)
                .putImg("avatar_mask2", avatar2, 27f, 27f, true, R.drawable.default_avatar)
                .showAnim(dataBean.bannerMp4Url, dataBean.svga)
        }

        // post holds the scroll start until after the text view has been laid out. A further
        // one-second delay then starts scrolling at the textScrollTime speed set above.
        mBinding?.tvContent?.post {
            mCompositeDisposable.add(
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        mBinding?.tvContent?.scrollText()
                    })
        }

        // Auto-dismiss timer. Because it is held in mCompositeDisposable, an earlier manual
        // dismiss cancels it.
        mCompositeDisposable.add(
            Observable.timer(getDuration().toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismisDialog()
                })

        // The text and the animation both lead to the same room-entry flow.
        mBinding?.tvContent?.setOnClickListener {
            enterRoom()
        }

        mBinding?.anim?.setOnClickListener {
            enterRoom()
        }
    }

    /**
     * Emits the image at the given URL as a 20dp square, center-cropped bitmap with a circular
     * border, or an error when no bitmap results. submit().get() blocks the subscribing thread
     * until Glide finishes, and Single.create turns any exception thrown there into an error.
     */
    fun getAvatarBitmap(avatar: String): Single<Bitmap> {
        return Single.create { emitter: SingleEmitter<Bitmap> ->
            val newAvatar = ImageLoadUtils.urlTransformForAvatar(avatar)
            var bitmap: Bitmap? = null
            // An empty transformed URL skips loading, which leaves bitmap null and takes the error
            // path.
            if (!TextUtils.isEmpty(newAvatar)) {
                val futureTarget =
                    Glide.with(context)
                        .asBitmap()
                        .load(newAvatar)
                        .override(ScreenUtils.dp2px(20f), ScreenUtils.dp2px(20f))
                        .centerCrop()
                        .transform(GlideCircleBorderTransform(0.5f, Color.WHITE))
                        .submit()
                bitmap = futureTarget.get()
            }

            if (bitmap != null) {
                emitter.onSuccess(bitmap)
            } else {
                emitter.onError(BaseException("获取图片失败"))
            }
        }
    }

    /**
     * Records the click before any check, so the event is logged even when navigation is refused.
     * Entry happens only if checkRoomAccessible passes and the user confirms.
     */
    fun enterRoom() {
        UploadPointUtils.uploadClick(
            "trigger_banner",
            "trigger_banner",
            "send_auction_gift_banner"
        )

        if (dataBean == null) {
            SingleToastUtil.showToast(context.getString(R.string.room_cant_jump))
            return
        }
        if (EnterRoomUtil.checkRoomAccessible(
                dataBean.isBlack,
                dataBean.isLockRoom,
                dataBean.isSkipRoom,
                dataBean.roomUid
            )) {
            dialogManager.showConfirmEnterRoomDialog {
                EnterRoomUtil.get()?.enterRoom(
                    activity, dataBean.roomUid, 0,
                    16, -1
                )
            }
        }
    }

    /**
     * Closes the confirm dialog first so it does not outlive the banner, then disposes every
     * subscription so no timer or image callback touches the dismissed views.
     */
    override fun dismiss() {
        dialogManager.dismissDialog()
        super.dismiss()
        mCompositeDisposable.dispose()
    }
}
