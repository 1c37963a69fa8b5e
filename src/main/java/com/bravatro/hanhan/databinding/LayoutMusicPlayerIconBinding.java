/*
 * Binds a small music indicator layout whose root is a FrameLayout, exposing the root twice, as
 * rootView and as flRoot, along with an ImageView, its LinearLayout container and a title
 * TextView. inflate builds the tree from the layout resource, adds it to parent only if asked, and
 * hands the root to bind. bind casts the root and looks up the three children by id, throwing with
 * the name of the first missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMusicPlayerIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView musicFlag;

  @NonNull
  public final LinearLayout musicFlagLayout;

  @NonNull
  public final TextView tvMusicTitle;

  public LayoutMusicPlayerIconBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView musicFlag, @NonNull LinearLayout musicFlagLayout,
      @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.musicFlag = musicFlag;
    this.musicFlagLayout = musicFlagLayout;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicPlayerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflated root, not parent, is what bind
    // receives. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_music_player_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayerIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view exception below.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.music_flag;
      ImageView musicFlag = ViewBindings.findChildViewById(rootView, id);
      if (musicFlag == null) {
        break missingId;
      }

      id = R.id.music_flag_layout;
      LinearLayout musicFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicFlagLayout == null) {
        break missingId;
      }

      id = R.id.tv_musicTitle;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      return new LayoutMusicPlayerIconBinding((FrameLayout) rootView, flRoot, musicFlag,
          musicFlagLayout, tvMusicTitle);
    }
    // id still holds the id of the lookup that broke out of the block, so the message names that
    // view, for example one ending in id/music_flag when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
