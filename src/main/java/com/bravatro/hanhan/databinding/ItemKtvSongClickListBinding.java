/*
 * Gives typed access to the views of one item_ktv_song_click_list row: an avatar, delete and top
 * icons, an SVGA animation view and three text views under a ConstraintLayout root. inflate
 * creates the row detached, optionally adds it to a parent, and passes the root to bind. bind
 * resolves all seven ids in order and throws naming the first missing one. Otherwise it builds an
 * instance whose final fields keep those view references for as long as the instance is held.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemKtvSongClickListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final SVGAImageView svgaWare;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvSongSinger;

  /**
   * Accepts the views unchecked; code that calls it directly bypasses the presence checks done in
   * bind.
   */
  public ItemKtvSongClickListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivTop, @NonNull SVGAImageView svgaWare,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvSongName,
      @NonNull AppCompatTextView tvSongSinger) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivTop = ivTop;
    this.svgaWare = svgaWare;
    this.tvNum = tvNum;
    this.tvSongName = tvSongName;
    this.tvSongSinger = tvSongSinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKtvSongClickListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes have no container to resolve
    // against, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKtvSongClickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout params. Attach is false here, so
    // the returned root is the row itself, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ktv_song_click_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKtvSongClickListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // svga_ware is looked up fourth. If it is the only absent view, the three views before it have
    // already been found and the message names svga_ware.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.svga_ware;
      SVGAImageView svgaWare = ViewBindings.findChildViewById(rootView, id);
      if (svgaWare == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_song_singer;
      AppCompatTextView tvSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSongSinger == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws.
      return new ItemKtvSongClickListBinding((ConstraintLayout) rootView, ivAvatar, ivDelete, ivTop,
          svgaWare, tvNum, tvSongName, tvSongSinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
