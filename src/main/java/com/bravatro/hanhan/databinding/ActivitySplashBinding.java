/*
 * Holds direct references to the views of the activity_splash layout so callers can use them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, and bind
 * can also be called on a root that is already inflated. bind resolves the six required children
 * by id, in order. It builds the instance only when every one is found; otherwise it throws,
 * naming the id that was missing. getRoot hands back the RelativeLayout that the whole layout
 * hangs from.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final SVGAImageView mIvJump;

  @NonNull
  public final ConstraintLayout mSplashView;

  @NonNull
  public final TextView mTvDoc;

  @NonNull
  public final TextView tvCountdown;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView imgActivity, @NonNull SVGAImageView mIvJump,
      @NonNull ConstraintLayout mSplashView, @NonNull TextView mTvDoc,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.content = content;
    this.imgActivity = imgActivity;
    this.mIvJump = mIvJump;
    this.mSplashView = mSplashView;
    this.mTvDoc = mTvDoc;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
    // layout params and addView below does the attaching. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on any break, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_activity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.mIvJump;
      SVGAImageView mIvJump = ViewBindings.findChildViewById(rootView, id);
      if (mIvJump == null) {
        break missingId;
      }

      id = R.id.mSplashView;
      ConstraintLayout mSplashView = ViewBindings.findChildViewById(rootView, id);
      if (mSplashView == null) {
        break missingId;
      }

      id = R.id.mTvDoc;
      TextView mTvDoc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDoc == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another view type throws
      // ClassCastException here.
      return new ActivitySplashBinding((RelativeLayout) rootView, content, imgActivity, mIvJump,
          mSplashView, mTvDoc, tvCountdown);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
