/*
 * Shows on-screen gift combo banners for a chat room, stacked vertically with at most two visible
 * at a time. When the view is attached, it subscribes to room events, and gift events that carry
 * combo data become GiftComboInfo values that go to add. add either refreshes a matching banner,
 * shows a new one, or parks the info in a priority queue. Each shown banner has a 2-second handler
 * timer that is restarted on every combo update. When the timer fires, the banner slides out, its
 * view goes back to a small pool, and the next waiting info is shown.
 */
package com.bravatro.hanhan.avroom.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.util.Pools

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.getDefaultByEmpty
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog
import com.bravatro.xchat_android_core.room.event.GiftComboHiddenEvent
import com.bravatro.xchat_android_core.support.glide.svga.SvgaImageTarget
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.PriorityQueue

import io.reactivex.disposables.Disposable

import java.util.Collections
import java.util.LinkedList
import java.util.Queue

class GiftComboView : LinearLayout, View.OnClickListener {

    private val inflater = LayoutInflater.from(context)
    private var disposable: Disposable? = null
    /**
     * Infos currently on screen, in the order they were shown; its size alone decides
     * isShowingFull.
     */
    private val showingList: Queue<GiftComboInfo> = LinkedList()
    /**
     * Infos waiting for a free slot, offered with giftTotalValue as their priority.
     */
    private val waitingQueue = PriorityQueue<GiftComboInfo>(true)
    /**
     * Holds up to 3 detached banner views for reuse; each keeps the ViewHolder stored in its tag
     * when it was first inflated.
     */
    private val cacheView = Pools.SimplePool<View>(3)
    val screenWidth = ScreenUtils.getScreenWidth()

    // Message 1: the combo item's display time is over, animate it out
    private val handle = Handler(Looper.getMainLooper(), {
        if (it.what == 1) {
            val info = it.obj as GiftComboInfo
            // A message can still fire after its banner is gone, so the map lookup skips infos
            // that are no longer shown.
            if (map[info] != null) {
                viewAnimationOut(info)
            }
        }
        true
    })

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * The divider is an empty drawable 6 dp tall, so it only spaces banners apart. APPEARING and
     * DISAPPEARING animators are nulled because banners run their own slide animations; the
     * transition only moves the remaining siblings.
     */
    fun init() {
        orientation = VERTICAL
        dividerDrawable = GradientDrawable().apply {
            setSize(0, ScreenUtils.dp2px(6))
        }
        showDividers = SHOW_DIVIDER_MIDDLE
        layoutTransition = LayoutTransition().apply {
            setAnimator(LayoutTransition.APPEARING, null)
            setAnimator(LayoutTransition.DISAPPEARING, null)
        }
    }

    /**
     * Both shorter constructors delegate here, so init runs exactly once whichever constructor
     * inflation uses.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Links each shown info to its banner view; an info with no entry has no banner to animate or
     * update.
     */
    private val map: MutableMap<GiftComboInfo, View> = mutableMapOf()


    private fun getComboChildView(): View {
        // A view from the pool already carries its ViewHolder, so only a freshly inflated view
        // needs one created.
        return cacheView.acquire() ?: inflater.inflate(R.layout.item_gift_combo, this, false)
            .apply { createViewHolder(this) }
    }

    fun showNext() {
        // Does nothing when the queue is empty.
        showingInternal(waitingQueue.poll() ?: return)
    }

    /**
     * Ignored while detached, because onDetachedFromWindow has cleared the timers that would
     * remove banners. An info with start set never merges and always gets its own slot. Otherwise,
     * a shown banner with the same gift, sender, receiver and isAll that is not over takes the new
     * count; if several match, the last one wins. A waiting info is matched the same way, without
     * the over check.
     */
    fun add(_info: GiftComboInfo?) {
        if (!isAttachedToWindow) return
        val info = _info ?: return
        var showInfo: GiftComboInfo? = null
        if (!info.start) {
            for (item in showingList) {
                item ?: continue
                if (item.giftId == info.giftId && item.senderUid == info.senderUid
                    && item.receiverUid == info.receiverUid && !item.over && item.isAll == info.isAll
                ) {
                    showInfo = item
                }
            }
        }
        if (showInfo != null) {
            showInfo.apply {
                comboNum = info.comboNum
                bg = info.bg
            }
            resetTime(showInfo)
            updateNum(showInfo)
            return
        }
        if (!isShowingFull()) {
            showingInternal(info)
            return
        }
        var waitingInfo: GiftComboInfo? = null
        if (!info.start) {
            for (item in waitingQueue) {
                item ?: continue
                if (item.giftId == info.giftId && item.senderUid == info.senderUid
                    && item.receiverUid == info.receiverUid && item.isAll == info.isAll
                ) {
                    waitingInfo = item
                }
            }
        }
        waitingInfo?.apply {
            comboNum = info.comboNum
            bg = info.bg
            return
        }
        // Only reached when both slots are taken and no waiting entry matched.
        waitingQueue.offer(info.giftTotalValue, info)
    }

    fun showingInternal(info: GiftComboInfo) {
        showingList.offer(info)
        val childView = getComboChildView().apply {
            setOnClickListener(this@GiftComboView)
        }
        // Index 0 puts the newest banner at the top of the column.
        addView(childView, 0)
        map.put(info, childView)
        getViewHolder(childView)?.showUi(info)
        viewAnimationIn(childView)
        resetTime(info)
    }

    /**
     * Releases the view to the pool only after clearing its holder, so a reused view starts with
     * no count tag. Then showNext fills the freed slot, which chains the queue forward one banner
     * at a time.
     */
    fun removeViewInternal(childView: View, info: GiftComboInfo) {
        getViewHolder(childView)?.clear()
        removeView(childView)
        cacheView.release(childView)
        map.remove(info)
        showingList.remove(info)
        RxBus.get().post(GiftComboHiddenEvent(info))
        showNext()
    }

    fun resetTime(info: GiftComboInfo) {
        // Removing earlier messages that carry this info means each new combo pushes the hide back
        // by a full 2000 ms instead of stacking timers.
        handle.removeMessages(1, info)
        handle.sendMessageDelayed(Message.obtain(handle, 1, info), 2000)
    }

    /**
     * Building the holder stores it in the view's tag_key_data tag, which getViewHolder and
     * onClick read back.
     */
    inner class ViewHolder(view: View) {
        lateinit var ivAvatar: ImageView
        lateinit var tvNick: TextView
        lateinit var tvReceiverNick: TextView
        lateinit var tvReceiverNickTip: TextView
        lateinit var ivGift: ImageView
        lateinit var tvNumber: TextView
        lateinit var tvGiftNum: TextView
        lateinit var vBg: SVGAImageView
        var giftComboInfo: GiftComboInfo? = null
        lateinit var ivFire: ImageView

        init {
            ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
            tvNick = view.findViewById<TextView>(R.id.tv_nick)
            tvReceiverNick = view.findViewById<TextView>(R.id.tv_receiver_nick)
            tvReceiverNickTip = view.findViewById<TextView>(R.id.tv_receiver_nick_tip)
            ivGift = view.findViewById<ImageView>(R.id.iv_gift)
            tvNumber = view.findViewById<TextView>(R.id.tv_number)
            tvGiftNum = view.findViewById<TextView>(R.id.tv_gift_num)
            vBg = view.findViewById<SVGAImageView>(R.id.v_bg)
            // Loops -1 plays the SVGA background endlessly, and clearsAfterStop false keeps its
            // last frame when it stops.
            vBg.loops = -1
            vBg.scaleType = ImageView.ScaleType.FIT_XY
            vBg.clearsAfterStop = false
            ivFire = view.findViewById(R.id.iv_fire)
            view.setTag(R.id.tag_key_data, this)
        }

        /**
         * The count is clamped to 1..9999, and the last count shown is kept in the number tag. A
         * lower count is dropped, so if 12 is shown and a late 11 arrives, the text stays at 12;
         * an equal count still redraws. The scale animation is built once per text view and
         * reused.
         */
        fun refreshNum(giftComboInfo: GiftComboInfo, animate: Boolean = false) {
            val comboNum = giftComboInfo.comboNum.coerceIn(1, 9999)
            val oldNum = tvNumber.getTag(R.id.number) as? Int
            if (oldNum != null && oldNum > comboNum) {
                return
            }
            tvNumber.text = getNumber(tvGiftNum.context, comboNum)
            tvNumber.setTag(R.id.number, comboNum)
            if (animate) {
                var animationIn = tvNumber.getTag(R.id.anim_frame) as? Animation
                if (animationIn == null) {
                    animationIn =
                        ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                            .apply {
                                duration = 200
                                tvNumber.setTag(R.id.anim_frame, this)
                            }
                }
                tvNumber.clearAnimation()
                tvNumber.startAnimation(animationIn)
            }
            // Falls back to the bundled SVGA when bg is empty, and the error request loads the
            // same asset if bg fails to load.
            val bg = giftComboInfo.bg.getDefaultByEmpty("file:///android_asset/SVGA/room_bg_gift_combo_item_1.svga")
            Glide.with(vBg).`as`(SVGADrawable::class.java)
                .load(bg)
                .error(Glide.with(vBg).`as`(SVGADrawable::class.java).load("file:///android_asset/SVGA/room_bg_gift_combo_item_1.svga"))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(SvgaImageTarget(vBg, false))
            //处理火焰
            //连击10以上需要显示火焰
            if (comboNum >= 10) {
                // Only toggles on a visibility change, so repeated refreshes above 10 don't
                // restart the fire animation.
                if (ivFire.visibility == GONE) {
                    ivFire.visibility = VISIBLE
                    (ivFire.drawable as? Animatable)?.apply { if (!isRunning) start() }
                }
            } else if (ivFire.visibility != GONE) {
                ivFire.visibility = GONE
                (ivFire.drawable as? Animatable)?.apply { if (isRunning) stop() }
            }
        }

        /**
         * Fills every field of a freshly bound banner; the count appears without the pop animation
         * that updateNum uses.
         */
        fun showUi(giftComboInfo: GiftComboInfo) {
            refreshNum(giftComboInfo)
            tvNick.text = giftComboInfo.senderNick
            tvReceiverNick.text = giftComboInfo.getReceiverNick_2()
            tvGiftNum.text = "x${giftComboInfo.giftNum.coerceAtLeast(1)}"
            ImageLoadUtils.loadImageByImageView(ivGift, giftComboInfo.giftUrl)
            ImageLoadUtils.loadImageByImageView(ivAvatar, giftComboInfo.senderAvatar)
            if (giftComboInfo.isAll) {
                // Hidden for isAll infos, which come from multi-receiver events.
                if (tvReceiverNickTip.visibility != GONE) tvReceiverNickTip.visibility = GONE
            } else {
                if (tvReceiverNickTip.visibility == GONE) tvReceiverNickTip.visibility = VISIBLE
            }
            this.giftComboInfo = giftComboInfo
        }

        /**
         * Clearing the number tag lets the next info bound to a reused view start at any count.
         */
        fun clear() {
            this.giftComboInfo = null
            tvNumber.setTag(R.id.number, null)
            tvNumber.clearAnimation()
        }
    }

    fun viewAnimationIn(childView: View) {
        // Reuses an animation still attached to the view, otherwise loads the slide-in.
        val anim = childView.animation ?: AnimationUtils.loadAnimation(context, R.anim.anim_right_in)
        childView.startAnimation(anim)
    }

    fun viewAnimationOut(info: GiftComboInfo) {
        // Marking the info over first stops add from merging new combos into a banner that is
        // leaving.
        info.over = true
        val childView = map.get(info) ?: return
        // The slide-out is cached on the banner's own anim_frame tag; the listener is replaced
        // each time, so it always removes the current info.
        val animationIn: Animation = (childView.getTag(R.id.anim_frame) as? Animation) ?: (AnimationUtils.loadAnimation(
            context,
            R.anim.anim_left_out
        ).apply {
            childView.setTag(R.id.anim_frame, this)
        })
        animationIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Removal is posted so it runs after the animation callback returns, not inside
                // it.
                childView.post {
                    childView.clearAnimation()
                    removeViewInternal(childView, info)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        childView.startAnimation(animationIn)
    }

    fun updateNum(info: GiftComboInfo) {
        val childView = map.get(info) ?: return
        getViewHolder(childView)?.refreshNum(info, true)
    }

    /**
     * Two is the visible limit; add and showingInternal keep the list from growing past it only
     * through this check.
     */
    fun isShowingFull() = showingList.size == 2

    fun roomEvent(event: RoomEvent) {
        when (event.event) {
            // Event 34 is a single-receiver gift and 35 a multi-receiver one passed on with isAll
            // true; either is ignored when it has no giftBatter.
            34 -> {
                val giftReceiveInfo = event.giftReceiveInfo ?: return
                giftReceiveInfo.giftBatter ?: return
                add(convertTo(giftReceiveInfo))
            }
            35 -> {
                val giftReceiveInfo = event.multiGiftReceiveInfo ?: return
                giftReceiveInfo.giftBatter ?: return
                add(convertTo(giftReceiveInfo, true))
            }
        }
    }

    /**
     * Receiver fields become one-element lists. comboNum comes from the current batter number,
     * start from the batter's start flag, over is false, and the batter's svgUrl becomes bg.
     */
    fun convertTo(info: GiftReceiveInfo, isAll: Boolean = false): GiftComboInfo {
        return GiftComboInfo(
            info.getGiftId().toString(),
            info.getGift().getGiftName(),
            info.getGift().getGiftUrl(),
            info.getGiftNum(),
            info.getGift().getGoldPrice(),
            info.getUid(),
            info.getNick(),
            info.getAvatar(),
            Collections.singletonList(info.getTargetUid()),
            Collections.singletonList(info.getTargetNick()),
            Collections.singletonList(info.getTargetAvatar()),
            isAll,
            info.getGiftBatter().getCurBatterNum(),
            info.getGiftBatter().isStart(),
            false,
            info.giftBatter?.svgUrl
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each event is handled inside try/catch, so one failing event is logged and does not end
        // the subscription.
        disposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe({ roomEvent: RoomEvent ->
            try {
                roomEvent(roomEvent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) { throwable -> throwable.printStackTrace() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.apply {
            if (!isDisposed) dispose()
        }
        // Drops every pending hide message, so banners still shown stay until reattached content
        // replaces them.
        handle.removeCallbacksAndMessages(null)
    }

    fun createViewHolder(view: View) {
        // The holder is kept only through the tag it sets on the view.
        ViewHolder(view)
    }

    fun getViewHolder(view: View): ViewHolder? {
        return view.getTag(R.id.tag_key_data) as? ViewHolder
    }

    override fun onClick(v: View) {
        val data = (getViewHolder(v) ?: return).giftComboInfo ?: return
        val senderUid = data.senderUid
        // A zero sender uid opens no dialog.
        if (senderUid == 0L) return
        RxBus.get().post(ShowUserInfoDialog(senderUid.toString(), -2))
    }

    companion object {
        private val NUMBER_LIST: List<Int> = listOf<Int>(
            R.drawable.ic_gift_combo_0,
            R.drawable.ic_gift_combo_1,
            R.drawable.ic_gift_combo_2,
            R.drawable.ic_gift_combo_3,
            R.drawable.ic_gift_combo_4,
            R.drawable.ic_gift_combo_5,
            R.drawable.ic_gift_combo_6,
            R.drawable.ic_gift_combo_7,
            R.drawable.ic_gift_combo_8,
            R.drawable.ic_gift_combo_9
        )

        /**
         * Builds the count from image spans, one per character. For example, 25 gives "X", "2",
         * "5" drawn with ic_gift_combo_x, ic_gift_combo_2 and ic_gift_combo_5. Each digit indexes
         * NUMBER_LIST directly, so only digit characters may reach it; refreshNum's clamp to
         * 1..9999 ensures this.
         */
        fun getNumber(context: Context, number: Int, showX: Boolean = true): SpannableStringBuilder {
            val value = number.toString()
            val ssb = SpannableStringBuilder()
            if (showX) {
                ssb.append(
                    "X",
                    ImageSpan(context.applicationContext, R.drawable.ic_gift_combo_x),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            for (index in 0 until value.length) {
                val ch = value[index].toString()
                ssb.append(
                    ch,
                    ImageSpan(context.applicationContext, NUMBER_LIST[ch.toInt()]),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return ssb
        }

    }
}
