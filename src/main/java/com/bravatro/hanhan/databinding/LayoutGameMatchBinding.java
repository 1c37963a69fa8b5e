/*
 * Binds layout_game_match: a RelativeLayout root plus a close control, two images, a matching
 * container and a countdown text, all found by id beneath the root. Inflation adds the tree to the
 * parent only when asked. bind then resolves each view in turn and either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutGameMatchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeMatch;

  @NonNull
  public final RelativeLayout findPersonPlayRoot;

  @NonNull
  public final AppCompatImageView ivFindPlay;

  @NonNull
  public final AppCompatImageView ivGameRadar;

  @NonNull
  public final RelativeLayout rlGameMatching;

  @NonNull
  public final AppCompatTextView tvPlayCountdown;

  public LayoutGameMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeMatch, @NonNull RelativeLayout findPersonPlayRoot,
      @NonNull AppCompatImageView ivFindPlay, @NonNull AppCompatImageView ivGameRadar,
      @NonNull RelativeLayout rlGameMatching, @NonNull AppCompatTextView tvPlayCountdown) {
    this.rootView = rootView;
    this.closeMatch = closeMatch;
    this.findPersonPlayRoot = findPersonPlayRoot;
    this.ivFindPlay = ivFindPlay;
    this.ivGameRadar = ivGameRadar;
    this.rlGameMatching = rlGameMatching;
    this.tvPlayCountdown = tvPlayCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameMatchBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.close_match;
      LinearLayout closeMatch = ViewBindings.findChildViewById(rootView, id);
      if (closeMatch == null) {
        break missingId;
      }

      // findPersonPlayRoot is the root itself, not a looked-up child, so it and rootView refer to
      // the same RelativeLayout.
      RelativeLayout findPersonPlayRoot = (RelativeLayout) rootView;

      id = R.id.iv_find_play;
      AppCompatImageView ivFindPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivFindPlay == null) {
        break missingId;
      }

      id = R.id.iv_game_radar;
      AppCompatImageView ivGameRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRadar == null) {
        break missingId;
      }

      id = R.id.rl_game_matching;
      RelativeLayout rlGameMatching = ViewBindings.findChildViewById(rootView, id);
      if (rlGameMatching == null) {
        break missingId;
      }

      id = R.id.tv_play_countdown;
      AppCompatTextView tvPlayCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCountdown == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent the exception names only
      // the first. For example, close_match is reported before iv_find_play.
      return new LayoutGameMatchBinding((RelativeLayout) rootView, closeMatch,
          findPersonPlayRoot, ivFindPlay, ivGameRadar, rlGameMatching, tvPlayCountdown);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
