/*
 * Draggable home-screen entry view for order taking, with one normal and one mini layout. It shows
 * counts or dots for three kinds of pending items and picks an animated or static background.
 * While the view is attached or visible, it observes the count and switch LiveData on
 * OrderTakingModel and WorkBenchConfig, and every change re-runs updateView. Releasing a drag near
 * a side edge switches to mini mode and snaps to that edge, while a release elsewhere returns to
 * normal mode. A click opens the official message conversation.
 */
package com.galvavia.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.binding.ViewAdapter
import com.bravatro.hanhan.common.svga.RvSVGAImageView
import com.bravatro.hanhan.databinding.LayoutMainOrderContentBinding
import com.bravatro.hanhan.ext.gone
import com.bravatro.hanhan.ext.visible
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils
import com.bravatro.hanhan.ui.widget.DragLayout
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.ordertaking.NewerHallRedEvent
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  首页工作台主入口
 */
class OrderCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DragLayout(context, attrs, defStyleAttr) {

    /**
     * Records whether the forever-observers are registered, so that addObserve and removeObserve
     * each act only once per pairing even though attach, detach and visibility changes can all
     * call them.
     */
    private var resisted = false

    private val binding: LayoutMainOrderContentBinding =
        LayoutMainOrderContentBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Only a change to totalNotify re-arms the animated background; the other observers just
     * redraw with the current flag.
     */
    private val observer =
        Observer<Int> {
            shouldShowNewSvga = true
            updateView()
        }

    private val observerStatus = Observer<Boolean> {
        updateView()
    }
    private val observerNotify = Observer<Boolean> {
        updateView()
    }
    var miniMode = false

    /**
     * When true and some count is showing, updateView plays the SVGA background. A click clears it
     * until totalNotify changes again.
     */
    private var shouldShowNewSvga = false

    init {
        shouldShowNewSvga = true
        // The click handler clears the animation flag before it does anything else, so the static
        // background stays even if updateView runs afterwards.
        setOnClickListener {
            shouldShowNewSvga = false
            UploadPointUtils.uploadClick(
                "order_center",
                "order_center_entrance", " "
            )
            // Navigation needs an Activity context, so in any other context the click only reports
            // the event and does nothing visible.
            if (context is Activity) {
                if (binding.redPointView.visibility == View.VISIBLE) {
                    binding.redPointView.gone()
                }

                NimP2PMessageActivity.start(getContext(), RecentContactUtils.PUSH_OFFICIAL.toString())
                // Replaces any running animation with the static image for the current mode.
                Glide
                    .with(this)
                    .load(if (miniMode) R.drawable.ic_bg_main_order_mini else R.drawable.ic_bg_main_order)
                    .into(getBgView())
            }
        }
    }

    /**
     * Runs on the main thread when a NewerHallRedEvent reaches this subscriber. It only ever shows
     * redPointView; the click handler hides it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewerRedPoint(event: NewerHallRedEvent) {
        if (binding.redPointView.visibility == View.GONE) {
            binding.redPointView.visible()
        }
    }

    /**
     * Recomputes every badge and the background from the current LiveData values, treating null as
     * zero or false. It has no side effects beyond the views, so any observer can call it
     * repeatedly.
     */
    fun updateView() {
        if (miniMode) {
            val orderTakingModel = OrderTakingModel
            // 首页接单按钮
            val enableMatch: Boolean = orderTakingModel.singleNotify.value ?: false
            // 首页盲盒按钮
            val enableBlind: Boolean = orderTakingModel.blindBoxNotify.value ?: false
            // 首页单挑按钮
            val singleCount: Int =
                if (enableMatch) orderTakingModel.singleCount.value ?: 0 else 0
            // 首页盲盒按钮
            val blindCount: Int =
                if (enableBlind) orderTakingModel.blindCount.value ?: 0 else 0
            // The order count is not gated by a notify flag, unlike the single and blind counts.
            val orderCount: Int =
                orderTakingModel.orderCount.value ?: 0
            // totalCount decides whether anything is shown at all, while notifyCount only adds the
            // kinds whose WorkBenchConfig switch is on. For example, single 3 with its notify on,
            // blind 0 and order 2 give a total of 5. If only the order switch is on, notifyCount
            // is 2 and the badge reads "2". With no switch on, a plain red point shows instead.
            val totalCount = singleCount + blindCount + orderCount
            //如果开关全关数字角标就关闭，其他情况
            var notifyCount = 0
            //接单开关
            if (WorkBenchConfig.isEnableOrder()) {
                notifyCount = orderCount + notifyCount
            }
            //盲盒开关
            if (WorkBenchConfig.isEnableBlind()) {
                notifyCount = blindCount + notifyCount
            }
            //单挑开关
            if (WorkBenchConfig.isEnableSingle()) {
                notifyCount = singleCount + notifyCount
            }
            var shouldShowBg = false
            if (totalCount == 0) {
                //隐藏主按钮
                shouldShowBg = false
                //清空数字角标
                getRedPointView().visibility = View.GONE
                getNumberView().visibility = View.GONE
            } else {
                //主按钮是显示的
                shouldShowBg = true
                if (notifyCount == 0) {
                    //角标是那个红点
                    getRedPointView().visibility = View.VISIBLE
                    //数字没有数
                    getNumberView().visibility = View.GONE
                } else {
                    //隐藏红点
                    getRedPointView().visibility = View.GONE
                    //数字角标显示出来
                    getNumberView().visibility = View.VISIBLE
                    //设置红点数字
                    getNumberView().text = getRangeNumber(notifyCount)
                }
            }
            //展示动画
            if (shouldShowBg && shouldShowNewSvga) {
                ViewAdapter.loadSvgaFromAssets(getBgView(), "SVGA/match_bg_center_mini.svga")
            } else {
                Glide
                    .with(this)
                    .load(R.drawable.ic_bg_main_order_mini)
                    .into(getBgView())
            }
        } else {
            // Normal mode shows each kind in its own group: a number when the config switch is on,
            // otherwise a dot.
            val orderTakingModel = OrderTakingModel
            val singleCount: Int =
                orderTakingModel.singleCount.value ?: 0
            var bShowBg = false

            // The single group needs both a non-zero count and singleNotify being exactly true; a
            // null notify value hides it.
            if (singleCount == 0 || orderTakingModel.singleNotify.value != true) {
                binding.vgSingle.gone()
            } else {
                bShowBg = true
                binding.vgSingle.visible()
                if (WorkBenchConfig.isEnableSingle()) {
                    binding.tvSingleNum.text = getNum(singleCount)
                    binding.tvSingleNum.visible()
                    binding.tvSinglePoint.gone()
                } else {
                    binding.tvSinglePoint.visible()
                    binding.tvSingleNum.gone()
                }
                //专属标识
                binding.vSingleExclusive.visibility =
                    if (orderTakingModel.singleHasExclusive.value == true) View.VISIBLE else View.GONE
            }

            val blindCount: Int =
                orderTakingModel.blindCount.value ?: 0

            if (blindCount != 0 && orderTakingModel.blindBoxNotify.value == true) {
                bShowBg = true
                binding.vgBlind.visible()
                if (WorkBenchConfig.isEnableBlind()) {
                    binding.tvBlindNum.text = getNum(blindCount)
                    binding.tvBlindNum.visible()
                    binding.tvBlindPoint.gone()
                } else {
                    binding.tvBlindPoint.visible()
                    binding.tvBlindNum.gone()
                }
                //专属标识
                binding.vBlindExclusive.visibility =
                    if (orderTakingModel.blindHasExclusive.value == true) View.VISIBLE else View.GONE
            } else {
                binding.vgBlind.gone()
            }

            val orderCount: Int =
                orderTakingModel.orderCount.value ?: 0
            // A negative order count hides the group the same way zero does.
            if (orderCount <= 0) {
                binding.vgOrder.gone()
            } else {
                bShowBg = true
                binding.vgOrder.visible()
                if (WorkBenchConfig.isEnableOrder()) {
                    binding.tvMatchOrderNum.text = getNum(orderCount)
                    binding.tvMatchOrderNum.visible()
                    binding.tvOrderPoint.gone()
                } else {
                    binding.tvOrderPoint.visible()
                    binding.tvMatchOrderNum.gone()
                }
            }
            // bShowBg is true when at least one of the three groups was made visible.
            if (bShowBg && shouldShowNewSvga) {
                ViewAdapter.loadSvgaFromAssets(getBgView(), "SVGA/match_bg_center.svga")
            } else {
                Glide
                    .with(this)
                    .load(R.drawable.ic_bg_main_order)
                    .into(getBgView())
            }
        }

    }

    /**
     * Registration follows window attachment so that forever-observers never outlive the view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addObserve()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObserve()
    }

    /**
     * observeForever ignores lifecycle, so each registration here must be matched by
     * removeObserve, or the model's LiveData keeps this view reachable.
     */
    fun addObserve() {
        if (resisted) return
        OrderTakingModel.let {
            it.singleNotify.observeForever(observerStatus)
            it.blindBoxNotify.observeForever(observerStatus)
            it.totalNotify.observeForever(observer)
            it.singleHasExclusive.observeForever(observerStatus)
            it.blindHasExclusive.observeForever(observerStatus)
        }
        WorkBenchConfig.let {
            it.order.observeForever(observerNotify)
            it.single.observeForever(observerNotify)
            it.blind.observeForever(observerNotify)
        }
        resisted = true

    }


    /**
     * Any call switches to mini mode. The argument only chooses which side the mini badge and
     * point are constrained to. The anchors are updated before the early return, so re-snapping to
     * the other edge while already in mini mode still moves them.
     */
    fun miniMode(miniMode: Boolean) {
        setMinRedView(miniMode)
        setRedPointView(miniMode)
        if (this.miniMode) return
        this.miniMode = true
        binding.vgMini.visibility = View.VISIBLE
        binding.vgNormal.visibility = View.GONE
        // Swapping which group is visible also changes what getNumberView and getBgView return, so
        // updateView must run after miniMode has been set.
        invalidate()
        updateView()
    }

    fun normalMode() {
        this.miniMode = false
        binding.vgNormal.visibility = View.VISIBLE
        binding.vgMini.visibility = View.GONE
        invalidate()
        updateView()
    }

    fun removeObserve() {
        if (!resisted) return
        OrderTakingModel.let {
            it.singleNotify.removeObserver(observerStatus)
            it.blindBoxNotify.removeObserver(observerStatus)
            it.totalNotify.removeObserver(observer)
            it.singleHasExclusive.removeObserver(observerStatus)
            it.blindHasExclusive.removeObserver(observerStatus)
        }
        WorkBenchConfig.let {
            it.order.removeObserver(observerNotify)
            it.single.removeObserver(observerNotify)
            it.blind.removeObserver(observerNotify)
        }
        resisted = false

    }

    /**
     * INVISIBLE matches neither branch, so observers stay registered while the view is invisible.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            VISIBLE -> addObserve()
            GONE -> {
                removeObserve()
            }
        }
    }


    /**
     * Clamps to the badge's text range, for example -3 gives "0", 42 gives "42" and 150 gives
     * "99+".
     */
    fun getNum(num: Int): String {
        return when {
            num < 0 -> "0"
            num > 99 -> "99+"
            else -> num.toString()
        }
    }

    fun getRangeNumber(
        count: Int
    ): String {
        return when {
            count < 0 -> "0"
            count > 99 -> "99+"
            else -> count.toString()
        }
    }

    /**
     * A release at least 10 pixels from lastMoveX or lastMoveY on either axis counts as a drag,
     * and only that triggers snapping; shorter moves leave the mode unchanged. For example, with
     * parentWidth 1000 and width 100, a release at rawX 150 (below 200) snaps mini to the left. A
     * release past 700 snaps mini to the right, and anything between returns to normal mode.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val hasEaten = super.onTouchEvent(event)
        if (event?.action == MotionEvent.ACTION_UP && (Math.abs(event.rawX - this.lastMoveX).toInt() >= 10 || Math.abs(
                event.rawY - this.lastMoveY
            ).toInt() >= 10)
        ) {
            if (event.rawX < (parentWidth * 2 / 10)) {
                miniMode(true)
                this.mleft = 0
                reSetLayoutParams()
            } else if (event.rawX > parentWidth * 8 / 10 - this.getWidth()) {
                miniMode(false)
                // Deferred with post, so the measured width is read on a later pass of the main
                // thread, after the switch to the mini layout, rather than inside the touch
                // callback.
                post {
                    this.mleft = parentWidth - this.getMeasuredWidth()
                    reSetLayoutParams()
                }
            } else {
                normalMode()
            }
        }

        return hasEaten
    }

    /**
     * Each accessor picks its view by the current miniMode, so their results change whenever the
     * mode changes.
     */
    fun getNumberView(): ShapeTextView {
        return if (miniMode) binding.tvMatchOrderMini else binding.tvMatchOrder
    }

    fun getRedPointView(): ShapeTextView {
        return if (miniMode) binding.tvPointMini else binding.tvPointMini
    }

    fun getBgView(): RvSVGAImageView {
        return if (miniMode) binding.ivBgOrderCenterMini else binding.ivBgOrderCenter
    }

    /**
     * Caches the last side applied. A null value forces the first call to apply, and later calls
     * with the same side return early without touching layout params.
     */
    private var readInStart: Boolean? = null

    private fun setMinRedView(isMini: Boolean) {
        if (readInStart != null && isMini == readInStart) {
            return
        }
        // The change only applies when the parent is a ConstraintLayout. A value of -1 (UNSET)
        // clears the opposite constraint, so the badge is tied to just one parent edge.
        val layoutParams = binding.tvMatchOrderMini.layoutParams
        (layoutParams as? ConstraintLayout.LayoutParams)?.let {
            if (isMini) {
                //左边
                readInStart = true
                it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                it.startToStart = -1
            } else {
                //右边
                readInStart = false
                it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                it.endToEnd = -1
            }
            binding.tvMatchOrderMini.layoutParams = it
        }

    }

    private var readPointInStart: Boolean? = null

    /**
     * Same caching scheme as setMinRedView, but the point is constrained to the mini background
     * image instead of the parent.
     */
    private fun setRedPointView(isMini: Boolean) {
        if (readPointInStart != null && readPointInStart == isMini) {
            return
        }
        val layoutParams = binding.tvPointMini.layoutParams
        (layoutParams as? ConstraintLayout.LayoutParams)?.let {
            if (isMini) {
                //左边
                readPointInStart = true
                it.endToEnd = binding.ivBgOrderCenterMini.id
                it.startToStart = -1
            } else {
                //右边
                readPointInStart = false
                it.startToStart = binding.ivBgOrderCenterMini.id
                it.endToEnd = -1
            }
            binding.tvPointMini.layoutParams = it
        }

    }


    /**
     * Builds fresh wrap-content params that carry only the mleft and mTop margins, so the view is
     * placed by margins inside a RelativeLayout or FrameLayout parent. Params of any other parent
     * type are left unchanged.
     */
    override fun reSetLayoutParams() {
        if (this.layoutParams is RelativeLayout.LayoutParams) {
            val param = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            param.leftMargin = this.mleft
            param.topMargin = this.mTop
            setLayoutParams(param)
        } else if (this.layoutParams is FrameLayout.LayoutParams) {
            val p = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            p.leftMargin = mleft
            p.topMargin = mTop
            this.setLayoutParams(p)
        }
    }

}
