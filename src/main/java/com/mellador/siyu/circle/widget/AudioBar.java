/*
 * Concrete voice bar on top of BaseAudioBar. It supplies the layout, the play and pause icons and
 * the wave animation, and adds an optional delete button. It also drives a Chronometer that shows
 * elapsed seconds while playing. The base class calls startChronometer when the playing UI appears
 * and the timer is enabled, and showNormalPlayState when playback ends. The time text therefore
 * switches between the elapsed count and the total length.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutAudioBarBinding;

/**
 * 语音条，带删除按钮和播放计时
 */
public class AudioBar extends BaseAudioBar<LayoutAudioBarBinding> {

    /**
     * Receives delete clicks. It may stay null, in which case a click on the delete icon does
     * nothing.
     */
    public OnChildClickListener mChildClickListener;

    // 已播放的秒数，-1 表示尚未开始计时
    public long chronometerValue = -1L;

    public interface OnChildClickListener {
        void clickDelete();
    }

    public AudioBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, boolean showDelete) {
        // The base constructor calls this method, so it runs before this class's field
        // initializers.
        super.initView(context, showDelete);

        // The showDelete flag comes from styleable index 0 and defaults to true.
        mBinding.ivVoiceDelete.setVisibility(showDelete ? VISIBLE : GONE);
        mBinding.ivVoiceDelete.setOnClickListener(view -> {
            if (mChildClickListener != null) {
                mChildClickListener.clickDelete();
            }
        });
    }

    @Override
    public void setAudioInfo(@NonNull String audioFilePath, int audioDuration) {
        super.setAudioInfo(audioFilePath, audioDuration);
        // The duration is in seconds and is converted to milliseconds for formatting. For example,
        // 15 becomes 15000 before it is passed to TimeUtils.ms2MS.
        mBinding.tvVoiceTime.setText(TimeUtils.ms2MS(audioDuration * 1000));
    }

    public void setOnChildClickListener(@NonNull OnChildClickListener listener) {
        mChildClickListener = listener;
    }

    @Override
    public void startChronometer() {
        mBinding.tvVoiceTime.setVisibility(VISIBLE);
        // Resetting to -1 makes the first tick load the base value instead of incrementing a count
        // left over from an earlier playback.
        chronometerValue = -1;
        mBinding.tvVoiceTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // 第一次回调从计时基准开始，之后每次加一秒
                if (chronometerValue == -1) {
                    // The base is set to 0 below, so the count starts at 0 and each later tick
                    // adds one second.
                    chronometerValue = chronometer.getBase();
                } else {
                    chronometerValue++;
                }

                // 超过音频总时长时停止播放
                if (chronometerValue > audioDuration) {
                    // With audioDuration 5, the ticks show 00:00 through 00:05. The sixth
                    // increment gives 6, which calls stop(), and that path reaches
                    // showNormalPlayState.
                    stop();
                } else {
                    // Zero-pads single digits: 7 shows as "00:07" and 12 as "00:12". The minutes
                    // part is fixed at "00".
                    chronometer.setText(chronometerValue < 10 ? "00:" + "0" + chronometerValue :
                            "00:" + chronometerValue);
                }
            }
        });
        // The base must be set before start() so the first tick reads 0 from getBase().
        mBinding.tvVoiceTime.setBase(0);
        mBinding.tvVoiceTime.start();
    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        // The voice icon's background must be an AnimationDrawable, otherwise the cast throws.
        return (AnimationDrawable) mBinding.voiceIcon.getBackground();
    }

    @Override
    public void showPauseUi() {
        mBinding.ivVoicePause.setVisibility(VISIBLE);
        mBinding.ivVoicePlay.setVisibility(GONE);
    }

    @Override
    public void showPlayUi() {
        mBinding.ivVoicePause.setVisibility(GONE);
        mBinding.ivVoicePlay.setVisibility(VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_audio_bar;
    }

    @Override
    public void showNormalPlayState() {
        super.showNormalPlayState();
        // Stops the ticking and then replaces the elapsed count with the total length, using the
        // same seconds-to-milliseconds formatting as setAudioInfo.
        mBinding.tvVoiceTime.stop();
        mBinding.tvVoiceTime.setText(TimeUtils.ms2MS(audioDuration * 1000));
    }

}
