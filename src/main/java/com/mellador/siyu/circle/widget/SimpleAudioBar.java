/*
 * A minimal BaseAudioBar that supplies only its layout. It has no animation, and its pause/play
 * and chronometer hooks are empty, so playback state changes show nothing here.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutSimpleAudioBarBinding;

public class SimpleAudioBar extends BaseAudioBar<LayoutSimpleAudioBarBinding>{


    public SimpleAudioBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleAudioBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_simple_audio_bar;
    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        return null;
    }

    /**
     * Intentionally empty, like the next two hooks, so this bar's layout stays unchanged during
     * playback.
     */
    @Override
    public void showPauseUi() {

    }

    @Override
    public void showPlayUi() {

    }

    @Override
    public void startChronometer() {

    }
}
