package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.R;

public class PlayerView extends FrameLayout {

    public ImageView playerIv;
    public TextView timeTv;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // The layout is inflated without a parent, so its root layout_ attributes are not applied.
        // addView gives it FrameLayout's default params. Both fields point into that inflated tree.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_audio_player_view, null);
        addView(inflate);
        playerIv = inflate.findViewById(R.id.player_iv);
        timeTv = inflate.findViewById(R.id.time_tv);
    }

}
