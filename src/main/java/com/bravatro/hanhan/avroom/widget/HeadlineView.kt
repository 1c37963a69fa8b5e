/*
 * Shows the room headline banner with an optional countdown. While attached, it observes
 * HeadlineManager's live data with the hosting AVRoomActivity as owner. Each value goes to
 * dealHeadlineInfo, which either hides the banner or binds the headline, restarts the countdown
 * and shows it if canShow allows. Clicks arrive through the data-bound click variable: the publish
 * icon opens the headline dialog, and the banner opens the sender's room or profile page.
 * Detaching cancels the timer and unregisters the observer.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.tordarel.log.L
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.room.newhomepartyroom.headline.HeadlineDialogFragment
import com.bravatro.hanhan.databinding.ViewHeadlineBinding
import com.bravatro.hanhan.user.PersonalHomePageActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.HeadlineManager
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.hanhan.BR

/**
 * 头条的view，支持抢购，用计时器
 */
class HeadlineView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes), View.OnClickListener {

    private val TAG = "HeadlineView"
    /**
     * Inflated without attaching. The init block adds the root and binds this view as the click
     * handler under BR.click, so the layout routes clicks to onClick.
     */
    private val binding: ViewHeadlineBinding =
        ViewHeadlineBinding.inflate(LayoutInflater.from(context), this, false)
    private var countDownTimer: CountDownTimer? = null
    /**
     * Tick interval of the countdown, in milliseconds.
     */
    private val ONECE_TIME: Long = 500
    /**
     * Whether a headline may make the view visible. dealHeadlineInfo passes the current value, and
     * showHeadlineInfo stores whatever flag it receives.
     */
    private var canShow = true

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attributeSet,
        defStyleAttr,
        0
    )

    init {
        // The banner starts hidden until a valid headline arrives.
        setVisible(false)
        addView(binding.root)
        binding.setVariable(BR.click, this)
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == binding.headlineRobPublishIv.id) {
            //发布一个头条
            HeadlineDialogFragment.show((context as FragmentActivity).supportFragmentManager)
            UploadPointUtils.uploadClick("room", "headline", "rob")
        } else if (viewId == binding.headlineRobCl.id) {
            val headlineInfo = HeadlineManager.get().getHeadlineInfo()
            headlineInfo?.let {
                // If the lookup fails, result is null and the profile page opens. The user joins
                // the room only when the sender is in a room other than the current one.
                AvRoomModel.get().getUserRoom(it.uid).subscribe { result, _ ->
                    if (result != null && result.isSuccess && result.data != null
                        && result.data.uid != 0L && result.data.uid != AvRoomDataManager.get().roomUid
                    ) {
                        EnterRoomUtil.get().followEnterRoom(
                            context,
                            result.data.uid,
                            109,
                            it.uid.toString(),
                            it.senderName
                        )
                    } else {
                        //其他没有在房间，或者连上房间接口没有请求到，直接进入用户主页
                        PersonalHomePageActivity.startByUserId(context, it.uid)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers again on every attach, and the context must be an AVRoomActivity. LiveData
        // then delivers the current value, so an existing headline shows right away.
        HeadlineManager.get().headlineInfoLiveData.observe(
            context as AVRoomActivity,
            observer
        )
    }

    /**
     * Initialized during construction, even though it is declared below onAttachedToWindow, so it
     * is ready before any attach.
     */
    private val observer = Observer<HeadlineInfo?> { dealHeadlineInfo(it) }

    fun dealHeadlineInfo(info: HeadlineInfo?) {
        L.i(TAG, "receiveRoomEvent")
        // A null value, an id of 0 or an expired id all hide the banner. Only a live headline is
        // shown.
        when {
            info == null -> {
                hideHeadlineInfo()
            }
            info.id == 0L -> {
                hideHeadlineInfo()
            }
            else -> {
                if (HeadlineManager.get().isExpiredHeadline(info.id)) {
                    hideHeadlineInfo()
                } else {
                    showHeadlineInfo(
                        info, canShow
                    )
                }
            }
        }
    }

    fun showHeadlineInfo(info: HeadlineInfo, canShow: Boolean) {
        L.i(
            TAG,
            "showHeadlineInfo senderName:" + info.senderName + " content:" + info.headlineContent
        )
        // Ignored while detached, so a value that arrives then is neither bound nor shown.
        if (!isAttachedToWindow) {
            return
        }
        binding.headlineInfo = info
        val countDownTime: Long = HeadlineManager.get().getCountDownTime()
        // A remaining time of zero or less leaves any earlier timer and its label as they were.
        if (countDownTime > 0) {
            resetCountDownTime(countDownTime)
        }
        this.canShow = canShow
        // When canShow is false, the data is bound but visibility is left unchanged.
        if (canShow) {
            setVisible(true)
        }
    }

    fun setCanShow(canShow: Boolean) {
        // Only stores the flag. It takes effect the next time a headline is shown.
        this.canShow = canShow
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hideHeadlineInfo() {
        L.i(TAG, "hideHeadlineInfo")
        if (!isAttachedToWindow) {
            return
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        binding.headlineInfo = null
        setVisible(false)
    }

    fun resetCountDownTime(count: Long) {
        // The label and divider are shown again because onFinish of an earlier timer hides them.
        binding.headlineRobTimeIv.visibility = View.VISIBLE
        binding.headlineRobLineV.visibility = View.VISIBLE
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(count, ONECE_TIME) {
            override fun onTick(l: Long) {
                // Seconds are truncated. For example, 12300 ms remaining shows 12S, and any tick
                // under 1000 ms shows 0S until onFinish hides the label.
                val time = (l / 1000).toInt().toString()
                binding.headlineRobTimeIv.text = "${time}S"
            }

            override fun onFinish() {
                binding.headlineRobTimeIv.visibility = View.GONE
                binding.headlineRobLineV.visibility = View.GONE
            }
        }

        countDownTimer?.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the timer and unregisters before the super call, so no tick or live-data update
        // reaches the view after it is detached.
        countDownTimer?.cancel()
        countDownTimer = null
        HeadlineManager.get().headlineInfoLiveData.removeObserver(observer)
        super.onDetachedFromWindow()
    }

}
