/*
 * Glide target that passes a downloaded File straight to its AnimView and starts playback.
 * Clearing and load failure leave the view as it is.
 */
package com.bravatro.hanhan.support.glide.vap;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qgame.animplayer.AnimView;

import java.io.File;

public class VapTarget extends CustomViewTarget<AnimView, File> {

    public VapTarget(@NonNull AnimView view) {
        super(view);
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull File animFileDrawable,
                                @Nullable Transition<? super File> transition) {
        // Playback starts as soon as Glide delivers the file, and the transition argument is
        // ignored.
        view.startPlay(animFileDrawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }
}
