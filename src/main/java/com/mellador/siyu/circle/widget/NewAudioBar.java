/*
 * An audio bar built on BaseAudioBar with LayoutNewAudioBarBinding. It shows the clip length via
 * formatTime, swaps the play and pause icons, and counts up with a Chronometer while playing. An
 * optional delete icon reports clicks to OnChildClickListener.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutNewAudioBarBinding;

public class NewAudioBar extends BaseAudioBar<LayoutNewAudioBarBinding>{
    public NewAudioBar.OnChildClickListener mChildClickListener;

    /**
     * -1 means no tick has been counted since startChronometer last reset it.
     */
    public long chronometerValue = -1;

    public NewAudioBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewAudioBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, boolean bShowVoiceDelete) {
        super.initView(context,bShowVoiceDelete);

        // The delete icon shows only when the flag is true. Its clicks are dropped when no
        // listener is set.
        mBinding.ivVoiceDelete.setVisibility(bShowVoiceDelete ? VISIBLE : GONE);

        mBinding.ivVoiceDelete.setOnClickListener(v->{
            if(mChildClickListener!=null){
                mChildClickListener.clickDelete();
            }
        });
    }

    @Override
    public void setAudioInfo(@NonNull String path, int duration) {
        super.setAudioInfo(path, duration);
        mBinding.tvVoiceTime.setText(formatTime(duration));
    }

    public void setOnChildClickListener(@NonNull OnChildClickListener listener){
        this.mChildClickListener=listener;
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
    public void showNormalPlayState() {
        super.showNormalPlayState();
        // Stops counting and restores the full-length text, e.g. "07’’" for a duration of 7.
        mBinding.tvVoiceTime.stop();
        mBinding.tvVoiceTime.setText(formatTime(audioDuration));
    }

    @Override
    public void startChronometer() {
        mBinding.tvVoiceTime.setVisibility(VISIBLE);

        chronometerValue =-1;

        // The first tick reads getBase(), which is 0 after setBase(0); each later tick adds one.
        // Example with audioDuration 2: ticks show "00’’", "01’’" and "02’’", then the value 3
        // calls the inherited stop().
        mBinding.tvVoiceTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                if(chronometerValue ==-1){
                    chronometerValue =chronometer.getBase();
                }else{
                    chronometerValue ++;
                }

                if(chronometerValue >audioDuration){
                    stop();
                }else{
                    // Replaces the Chronometer's own clock text with the tick count.
                    chronometer.setText(formatTime(chronometerValue));
                }
            }
        });

        mBinding.tvVoiceTime.setBase(0);
        mBinding.tvVoiceTime.start();
    }

    public final String formatTime(long time){
        // Pads single digits: 5 gives "05’’", and 12 gives "12’’".
        return time < 10 ?  "0" +time+"’’" : time+"’’";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_audio_bar;
    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        // There is no voice animation for this bar.
        return null;
    }

    public interface OnChildClickListener{
        void clickDelete();
    }
}
