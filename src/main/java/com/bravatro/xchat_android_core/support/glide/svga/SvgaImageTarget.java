/*
 * Glide target that places an SVGA drawable in an SVGAImageView and decides whether to start its
 * animation. The constructor turns off the view's clear-after-detach, so a loaded drawable stays
 * when the view leaves the window. setResource then starts playback when forced, when the drawable
 * had been marked cleared, or when a drawable is shown but idle.
 */
package com.bravatro.xchat_android_core.support.glide.svga;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

public class SvgaImageTarget extends ImageViewTarget<SVGADrawable> {
    private final SVGAImageView svgaImageView;
    private final boolean forcePlay;

    public SvgaImageTarget(SVGAImageView svgaImageView, boolean forcePlay) {
        super(svgaImageView);
        this.svgaImageView = svgaImageView;
        this.forcePlay = forcePlay;
        if (svgaImageView.getClearsAfterDetached()) {
            svgaImageView.setClearsAfterDetached(false);
        }
    }

    @Override
    public void setResource(@Nullable SVGADrawable resource) {
        // Starts from the caller's flag; the steps below can only turn it on, never off.
        boolean play = forcePlay;
        if (resource != null &&
                resource != svgaImageView.getDrawable()) {
            // A drawable flagged as cleared gets the flag reset and is forced to play, so it runs
            // again instead of staying stopped.
            if (resource.getCleared()) {
                play = true;
                resource.setCleared$com_opensource_svgaplayer(false);
            }
            svgaImageView.setImageDrawable(resource);
        } else {
            if (svgaImageView.getDrawable() instanceof SVGADrawable) {
                if (((SVGADrawable) svgaImageView.getDrawable()).getCleared()) {
                    play = true;
                    ((SVGADrawable) svgaImageView.getDrawable()).setCleared$com_opensource_svgaplayer(false);
                }
            }
        }
        // The view is started even without a forced play when it shows an idle drawable. For
        // example, forcePlay false, flag not cleared, and not animating still calls
        // startAnimation.
        if (play || (svgaImageView.getDrawable() != null && !svgaImageView.isAnimating())) {
            svgaImageView.startAnimation();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }
}
