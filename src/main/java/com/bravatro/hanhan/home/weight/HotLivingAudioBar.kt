/*
 * Voice bar that shows a clip's length and counts it down once per second during playback.
 * setAudioInfo stores the length in duration, and startChronometer runs a CountDownTimer from that
 * value. Each tick saves the remaining time in leftTime, so resumeChronometer can restart from
 * that point. The full length is shown again after stop, on completion and when the timer
 * finishes, and stopAndRelease runs when the view is detached.
 */
package com.bravatro.hanhan.home.weight

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutHotLivingAudioBarBinding
import com.mellador.siyu.circle.widget.BaseAudioBar

/**
 * @Description: 主页圈子里的语音控件
 */
class HotLivingAudioBar @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioBar<LayoutHotLivingAudioBarBinding>(context, set, defStyleAttr) {

    var duration: Long = 0

    var countDownTimer: CountDownTimer? = null
    var leftTime:Long = 0

    override fun getLayoutId(): Int = R.layout.layout_hot_living_audio_bar

    override fun initView(context: Context, fromXml: Boolean) {
        super.initView(context, fromXml)
        mEnableTimer = true
    }

    override fun setAudioInfo(audioFilePath: String, time: Int) {
        super.setAudioInfo(audioFilePath, time)
        // The value is treated as milliseconds, because the same number becomes the
        // CountDownTimer's length.
        duration = time.toLong()
        mBinding.tvVoiceTime.text = TimeUtils.ms2MS(duration)
    }

    override fun stop() {
        super.stop()
        mBinding.tvVoiceTime.text = TimeUtils.ms2MS(duration)
    }

    override fun startChronometer() {
        startChronometer(duration)
    }

    override fun resumeChronometer() {
        super.resumeChronometer()
        // The countdown resumes from the last tick's remaining time, not from the full duration.
        startChronometer(leftTime)
    }

    fun startChronometer(millis: Long) {
        // Any earlier timer is cancelled first, so only one timer updates the text at a time.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millis: Long) {
                leftTime = millis
                mBinding.tvVoiceTime.text = TimeUtils.ms2MS(millis)
            }

            override fun onFinish() {
                mBinding.tvVoiceTime.isSelected = false
                mBinding.tvVoiceTime.text = TimeUtils.ms2MS(duration)
            }

        }
        countDownTimer?.start()

    }

    override fun getVoiceAnimDrawable(): AnimationDrawable {
        return mBinding.voiceIcon.background as AnimationDrawable
    }

    override fun showPauseUi() {
        mBinding.tvVoiceTime.isSelected = true
    }

    override fun showPlayUi() {
        mBinding.tvVoiceTime.isSelected = false
        // Cancelling the timer freezes the countdown, and leftTime keeps the value that
        // resumeChronometer restarts from.
        countDownTimer?.cancel()
    }

    override fun onComplete() {
        super.onComplete()
        mBinding.tvVoiceTime.text = TimeUtils.ms2MS(duration)
    }

    override fun onDetachedFromWindow() {
        // Playback is stopped and released before the base class handles the detach.
        stopAndRelease()
        super.onDetachedFromWindow()
    }
}
