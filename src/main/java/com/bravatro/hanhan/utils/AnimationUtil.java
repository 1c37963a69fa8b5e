/*
 * Fades a view in or out over the given duration with an AlphaAnimation. Visibility is set before
 * the fade starts, and on a hide the view is passed to ViewUtils.removeViewThis once the fade
 * ends.
 */
package com.bravatro.hanhan.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.bravatro.xchat_android_library.utils.ViewUtils;

public class AnimationUtil {

    public enum  AnimationState{
        STATE_SHOW,
        STATE_HIDDEN
    }

    public static void showAndHiddenAnimation(View animationView, AnimationState state, long duration){

        float startAlpha = 0.0f;
        float endAlpha = 0.0f;

        // A null or other state leaves both alphas at 0 and visibility unchanged, so the fade runs
        // from 0 to 0.
        if(state == AnimationState.STATE_SHOW){
            animationView.setVisibility(View.VISIBLE);
            startAlpha = 0.0f;
            endAlpha = 1.0f;
        } else if(state == AnimationState.STATE_HIDDEN){
            animationView.setVisibility(View.INVISIBLE);
            startAlpha = 1.0f;
            endAlpha = 0.0f;
        }

        AlphaAnimation mHiddenAction = new AlphaAnimation(startAlpha, endAlpha);
        mHiddenAction.setDuration(duration);
        // Holds the end alpha after the last frame until onAnimationEnd clears the animation.
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationView.clearAnimation();
                if(state == AnimationState.STATE_HIDDEN){
                    ViewUtils.removeViewThis(animationView);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationView.setAnimation(mHiddenAction);
        mHiddenAction.start();
    }
}
