/*
 * Binds a music list row with ten children: four text views, a container layout, three image
 * views, an SVGA animation view and a radio button. Both inflate overloads pass the inflated row
 * to bind, which looks the ten children up by id in declaration order. The first one absent stops
 * the lookup and throws a NullPointerException naming its resource. Only when all ten are found is
 * the instance built around the RelativeLayout root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public final class ListItemAddMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView musicDownloadingIv;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicNumTv;

  @NonNull
  public final ImageView musicPlayingIv;

  /**
   * The only field whose type comes from an outside animation library rather than the platform.
   */
  @NonNull
  public final SVGAImageView musicPlayingRsiv;

  @NonNull
  public final RadioButton musicSelectRb;

  /**
   * Takes the views as given; bind is the only path here that checks each one exists before
   * calling this.
   */
  public ListItemAddMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView artistName,
      @NonNull LinearLayout container, @NonNull ImageView deleteBtn, @NonNull TextView duration,
      @NonNull ImageView musicDownloadingIv, @NonNull TextView musicName,
      @NonNull TextView musicNumTv, @NonNull ImageView musicPlayingIv,
      @NonNull SVGAImageView musicPlayingRsiv, @NonNull RadioButton musicSelectRb) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.duration = duration;
    this.musicDownloadingIv = musicDownloadingIv;
    this.musicName = musicName;
    this.musicNumTv = musicNumTv;
    this.musicPlayingIv = musicPlayingIv;
    this.musicPlayingRsiv = musicPlayingRsiv;
    this.musicSelectRb = musicSelectRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the row itself, which bind needs; the parent only lends
    // layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_add_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddMusicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.artist_name;
      // The lookup searches the root's descendants, not the root itself.
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.music_downloading_iv;
      ImageView musicDownloadingIv = ViewBindings.findChildViewById(rootView, id);
      if (musicDownloadingIv == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_num_tv;
      TextView musicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (musicNumTv == null) {
        break missingId;
      }

      id = R.id.music_playing_iv;
      ImageView musicPlayingIv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayingIv == null) {
        break missingId;
      }

      id = R.id.music_playing_rsiv;
      // Assignment to SVGAImageView is a typed cast, so a view of another class under this id
      // throws ClassCastException before the null check.
      SVGAImageView musicPlayingRsiv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayingRsiv == null) {
        break missingId;
      }

      id = R.id.music_select_rb;
      RadioButton musicSelectRb = ViewBindings.findChildViewById(rootView, id);
      if (musicSelectRb == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a RelativeLayout root.
      return new ListItemAddMusicBinding((RelativeLayout) rootView, artistName, container,
          deleteBtn, duration, musicDownloadingIv, musicName, musicNumTv, musicPlayingIv,
          musicPlayingRsiv, musicSelectRb);
    }
    // Example: if music_num_tv is missing, the six earlier lookups succeed, id holds that id, and
    // the message ends with id/music_num_tv; the later three are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
