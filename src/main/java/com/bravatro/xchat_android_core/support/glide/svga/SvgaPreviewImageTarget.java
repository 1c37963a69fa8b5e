/*
 * Glide target that shows an SVGA drawable as a still preview. It resets the drawable's cleared
 * flag, moves it to frame 10, and sets it on the view without ever calling startAnimation.
 */
package com.bravatro.xchat_android_core.support.glide.svga;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

public class SvgaPreviewImageTarget extends ViewTarget<SVGAImageView, SVGADrawable> {

    public SvgaPreviewImageTarget(@NonNull SVGAImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(@NonNull SVGADrawable resource, @Nullable Transition<? super SVGADrawable> transition) {
        resource.setCleared$com_opensource_svgaplayer(false);
        resource.setCurrentFrame$com_opensource_svgaplayer(10);
        view.setImageDrawable(resource);
    }
}
