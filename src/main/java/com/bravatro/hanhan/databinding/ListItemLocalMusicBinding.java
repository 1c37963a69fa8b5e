/*
 * Connects the list_item_local_music layout, rooted in a RelativeLayout, to five typed child
 * views. The inflate methods create the tree and hand its root to bind. Bind resolves the children
 * by id in a fixed order and returns a holder of final references only when all five are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ListItemLocalMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView okBtn;

  /**
   * Stores the views as passed with no checks. Bind guarantees the non-null values this
   * constructor's annotations assume.
   */
  public ListItemLocalMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView artistName, @NonNull TextView duration, @NonNull TextView musicName,
      @NonNull ImageView okBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.artistName = artistName;
    this.duration = duration;
    this.musicName = musicName;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attachment is deferred so the returned view is the
    // inflated root that bind searches.
    View root = inflater.inflate(R.layout.list_item_local_music, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocalMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so if duration and ok_btn are both missing, the reported name is
    // duration.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must really be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new ListItemLocalMusicBinding((RelativeLayout) rootView, addBtn, artistName, duration,
          musicName, okBtn);
    }
    // id still holds the id of the lookup that returned null, since each check assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
