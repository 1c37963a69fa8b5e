// Stand-in for ExoPlayer 2's PlayerView (com.google.android.exoplayer2.ui), which no registry serves: holds a Player and
// the controller layout named by app:controller_layout_id (its exo_play / exo_pause buttons drive the player); it draws
// no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private Player player;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    private boolean useController = true;
    private View controller;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only controller_layout_id is read; the real view also reads attributes such as
        // resize_mode and use_controller.
        int attr = context.getResources().getIdentifier("controller_layout_id", "attr", context.getPackageName());
        int layout = 0;
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            layout = a.getResourceId(0, 0);
            a.recycle();
        }
        if (layout != 0) {
            controller = LayoutInflater.from(context).inflate(layout, this, false);
            addView(controller);
            bind("exo_play", true);
            bind("exo_pause", false);
        }
    }

    private void bind(String idName, boolean play) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View button = id == 0 ? null : controller.findViewById(id);
        if (button == null) return;
        button.setOnClickListener(v -> {
            if (player instanceof SimpleExoPlayer) ((SimpleExoPlayer) player).setPlayWhenReady(play);
        });
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // The player is only kept and nothing is attached to it, unlike the real view, which hands
        // it a video surface.
        this.player = player;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (controller != null) controller.setVisibility(useController ? VISIBLE : GONE);
    }
}
