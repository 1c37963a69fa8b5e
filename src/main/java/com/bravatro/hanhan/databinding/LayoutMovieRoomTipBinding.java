/*
 * Binds the movie-room tip layout, a FrameLayout holding two ImageViews, to typed fields. inflate
 * builds the view tree and hands its root to bind. bind looks up each required child by id and
 * builds the binding, or throws naming the first id it cannot find. getRoot returns the same
 * FrameLayout that bind received.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMovieRoomTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivMovieRoomTip;

  @NonNull
  public final ImageView ivMovieRoomTipBtn;

  public LayoutMovieRoomTipBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMovieRoomTip, @NonNull ImageView ivMovieRoomTipBtn) {
    this.rootView = rootView;
    this.ivMovieRoomTip = ivMovieRoomTip;
    this.ivMovieRoomTipBtn = ivMovieRoomTipBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attachment
    // is left to the explicit addView below, so a null parent with attachToParent false gives a
    // detached root.
    View root = inflater.inflate(R.layout.layout_movie_room_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieRoomTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the
    // view that was missing. Success returns from inside the block.
    missingId: {
      id = R.id.iv_movie_room_tip;
      ImageView ivMovieRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieRoomTip == null) {
        break missingId;
      }

      id = R.id.iv_movie_room_tip_btn;
      ImageView ivMovieRoomTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieRoomTipBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMovieRoomTipBinding((FrameLayout) rootView, ivMovieRoomTip, ivMovieRoomTipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
