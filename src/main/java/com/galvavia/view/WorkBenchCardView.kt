/*
 * Shows a floating card that counts down the time left to claim a work-bench attachment. The card
 * dismisses itself when the count ends, on an upward fling, or after a tap opens the matching
 * single or blind-box screen. setData must run before any tap, because the gesture listener reads
 * the lateinit data. setData also stores the tag and the mode that stopCountDownAndDismiss uses to
 * pick which manager call removes the card. The timer subscription is kept in timerDisposable, so
 * both dismissal and detaching from the window can cancel it.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.galvavia.WorkBenchFloatViewManager
import com.galvavia.blindbox.BlindBoxActivity
import com.galvavia.single.SingleActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutFloatSingleTipsBinding
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class WorkBenchCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var timerDisposable: Disposable? = null
    val binding: LayoutFloatSingleTipsBinding

    private lateinit var data: WorkBenchUnclaimedAttachment
    var tag:String? = null
    private var isSingle:Boolean = false
    private var myGestureDetector: MyGestureDetector? = null
    private var mGestureDetector: GestureDetector? = null
    init {
        binding =  LayoutFloatSingleTipsBinding.inflate(LayoutInflater.from(context.applicationContext),this,true)
        // The guide layers show only while the stored flag is unset, since it defaults to true and
        // is written false straight after, so later cards hide all four guide views at once.
        if(MMKV.defaultMMKV().getBoolean("GUIDE_WORK_BENCH",true)){
            Glide.with(context).load("file:///android_asset/attention_guide.svga")
                .skipMemoryCache(true)
                .into(binding.imgClick)
            binding.imgGuideClose.setOnClickListener {
                binding.imgClick.visibility = GONE
                binding.imgGuideClose.visibility = GONE
                binding.imgRootBg.visibility = GONE
                binding.imgTips.visibility = GONE
            }
            MMKV.defaultMMKV().putBoolean("GUIDE_WORK_BENCH",false).apply()
        }else{
            binding.imgClick.visibility = GONE
            binding.imgGuideClose.visibility = GONE
            binding.imgRootBg.visibility = GONE
            binding.imgTips.visibility = GONE
        }
        myGestureDetector = MyGestureDetector()
        mGestureDetector = GestureDetector(context, myGestureDetector)
        // Every touch goes to the gesture detector and is reported as consumed, so the card
        // receives the whole gesture and views beneath it never get these events.
        setOnTouchListener { _, event ->
            mGestureDetector?.onTouchEvent(event)
          true
        }
    }
    inner class MyGestureDetector: GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            // The mode is read from data, which throws if setData has not run yet. The tap opens
            // the matching screen, asks the manager to dismiss all cards of that mode, then stops
            // this card's own timer.
            if(data.isSingleMode()){
                SingleActivity.start(context)
                WorkBenchFloatViewManager.dismissAllSingle()
            }else{
                BlindBoxActivity.start(context)
                WorkBenchFloatViewManager.dismissAllBlind()
            }
            stopCountDownAndDismiss()
            return super.onSingleTapUp(e)
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Only an upward fling dismisses: the first touch must be more than 100 pixels below
            // the last, so y 500 to 380 gives 120 and dismisses. Downward or shorter flings are
            // ignored but still consumed.
            if (e1.y - e2.y > 100F) {
                stopCountDownAndDismiss()
            }
            return true
        }
    }

    fun setData(workBenchUnclaimedAttachment: WorkBenchUnclaimedAttachment,key:String) {
        if (workBenchUnclaimedAttachment.isSingleMode()) {
            binding.tvTitle.text = "单身交友-专属领取"
            binding.ivAvatar.setImageResource(R.drawable.ic_work_bench_avatar_tip_single)
        } else {
            binding.tvTitle.text = "盲盒交友-专属领取"
            binding.ivAvatar.setImageResource(R.drawable.ic_work_bench_avatar_tip_blind)
        }
        this.tag = key
        // Expiry values below 60 are raised to 60, so an expire of 10 shows 60 and the card lives
        // at least a minute. Larger values pass through unchanged.
        val timeLeft = workBenchUnclaimedAttachment.expire.coerceAtLeast(60)
        binding.tvTime.text = "${timeLeft}"
        // interval emits 0 after the first second and take stops after timeLeft ticks. With 60,
        // the label starts at 60, the ticks show 59, …, 0 and then doOnComplete dismisses the card.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .take(timeLeft.toLong())
            .doOnComplete {
                stopCountDownAndDismiss()
            }
            .subscribe { time ->
                binding.tvTime.text = "${timeLeft - time.toInt() - 1}"
            }
        // The mode is kept apart from data because stopCountDownAndDismiss reads it, including
        // when it is called from the timer's completion.
        this.isSingle = workBenchUnclaimedAttachment.isSingleMode()
      this.data = workBenchUnclaimedAttachment
    }

    fun stopCountDownAndDismiss() {
        // Disposing first stops further ticks. The manager then receives tag, which is still null
        // if setData never ran.
        timerDisposable?.dispose()
        if (isSingle) {
            WorkBenchFloatViewManager.dismissSingle(tag)
        }else{
            WorkBenchFloatViewManager.dismissBlind(tag)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This only cancels the countdown so it stops updating a detached view's label. It makes
        // no manager call.
        timerDisposable?.dispose()

    }

    companion object
}
