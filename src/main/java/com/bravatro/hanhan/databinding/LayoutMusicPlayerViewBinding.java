/*
 * Gives typed access to the views of a music player layout, including a TextView for the name, a
 * SeekBar, several ImageViews and an SVGAImageView from the SVGA player library. inflate creates
 * the tree from the layout resource, optionally adds it to a parent, and hands the root to bind.
 * bind casts the root to FrameLayout, then finds the eight children in a fixed order. A child that
 * cannot be found stops binding and raises an exception naming it, so a partly filled binding is
 * never returned.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public final class LayoutMusicPlayerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RelativeLayout musicBoxLayout;

  @NonNull
  public final ImageView musicListMore;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicPlayNext;

  @NonNull
  public final ImageView musicPlayPause;

  @NonNull
  public final ImageView musicPlayerIv;

  /**
   * Typed as the library's SVGAImageView, so the view with this id must be of that class. The
   * generic result of findChildViewById is cast on assignment in bind, and a different class fails
   * there with ClassCastException.
   */
  @NonNull
  public final SVGAImageView musicPlayerRsiv;

  @NonNull
  public final SeekBar voiceSeek;

  public LayoutMusicPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull RelativeLayout musicBoxLayout,
      @NonNull ImageView musicListMore, @NonNull TextView musicName,
      @NonNull ImageView musicPlayNext, @NonNull ImageView musicPlayPause,
      @NonNull ImageView musicPlayerIv, @NonNull SVGAImageView musicPlayerRsiv,
      @NonNull SeekBar voiceSeek) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.musicBoxLayout = musicBoxLayout;
    this.musicListMore = musicListMore;
    this.musicName = musicName;
    this.musicPlayNext = musicPlayNext;
    this.musicPlayPause = musicPlayPause;
    this.musicPlayerIv = musicPlayerIv;
    this.musicPlayerRsiv = musicPlayerRsiv;
    this.voiceSeek = voiceSeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes root the layout's
    // own root in both cases. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_music_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast first, before any child lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before the missing-view check runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Lookups run in this order. If, say, both music_name and voice_seek are missing, only
      // music_name is reported, because the block is left at the first failure.
      id = R.id.music_box_layout;
      RelativeLayout musicBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicBoxLayout == null) {
        break missingId;
      }

      id = R.id.music_list_more;
      ImageView musicListMore = ViewBindings.findChildViewById(rootView, id);
      if (musicListMore == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_next;
      ImageView musicPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayNext == null) {
        break missingId;
      }

      id = R.id.music_play_pause;
      ImageView musicPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayPause == null) {
        break missingId;
      }

      id = R.id.music_player_iv;
      ImageView musicPlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerIv == null) {
        break missingId;
      }

      id = R.id.music_player_rsiv;
      SVGAImageView musicPlayerRsiv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerRsiv == null) {
        break missingId;
      }

      id = R.id.voice_seek;
      SeekBar voiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeek == null) {
        break missingId;
      }

      return new LayoutMusicPlayerViewBinding((FrameLayout) rootView, flRoot, musicBoxLayout,
          musicListMore, musicName, musicPlayNext, musicPlayPause, musicPlayerIv, musicPlayerRsiv,
          voiceSeek);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
