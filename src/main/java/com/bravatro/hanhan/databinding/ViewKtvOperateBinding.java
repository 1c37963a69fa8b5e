/*
 * Holds typed references to the view_ktv_operate layout: a ConstraintLayout root and thirteen
 * child views found by id. The static inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child in a fixed order and either builds
 * the binding or throws, naming the first id it did not find. A binding keeps no state beyond its
 * final view fields, so callers read the views directly once bind has returned.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ViewKtvOperateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under this id and checks only that it is
   * present.
   */
  @NonNull
  public final View clickSingerAvatar;

  @NonNull
  public final CircleImageView ivSingerAvatar;

  @NonNull
  public final LinearLayout layoutOperateSongModel;

  @NonNull
  public final SVGAImageView svgaDaCall;

  @NonNull
  public final SVGAImageView svgaOrderSong;

  @NonNull
  public final SVGAImageView svgaSingerAvatar;

  @NonNull
  public final AppCompatTextView tvOperateNextSongName;

  @NonNull
  public final SuperTextView tvOperateSetting;

  @NonNull
  public final SuperTextView tvOperateSkip;

  @NonNull
  public final AppCompatTextView tvOperateSongBacking;

  @NonNull
  public final SuperTextView tvOperateSongNum;

  @NonNull
  public final AppCompatTextView tvOperateSongOriginal;

  @NonNull
  public final AppCompatTextView tvSingerName;

  /**
   * Stores its arguments as given, without checks; bind is the path that confirms each view exists
   * before calling this.
   */
  public ViewKtvOperateBinding(@NonNull ConstraintLayout rootView, @NonNull View clickSingerAvatar,
      @NonNull CircleImageView ivSingerAvatar, @NonNull LinearLayout layoutOperateSongModel,
      @NonNull SVGAImageView svgaDaCall, @NonNull SVGAImageView svgaOrderSong,
      @NonNull SVGAImageView svgaSingerAvatar, @NonNull AppCompatTextView tvOperateNextSongName,
      @NonNull SuperTextView tvOperateSetting, @NonNull SuperTextView tvOperateSkip,
      @NonNull AppCompatTextView tvOperateSongBacking, @NonNull SuperTextView tvOperateSongNum,
      @NonNull AppCompatTextView tvOperateSongOriginal, @NonNull AppCompatTextView tvSingerName) {
    this.rootView = rootView;
    this.clickSingerAvatar = clickSingerAvatar;
    this.ivSingerAvatar = ivSingerAvatar;
    this.layoutOperateSongModel = layoutOperateSongModel;
    this.svgaDaCall = svgaDaCall;
    this.svgaOrderSong = svgaOrderSong;
    this.svgaSingerAvatar = svgaSingerAvatar;
    this.tvOperateNextSongName = tvOperateNextSongName;
    this.tvOperateSetting = tvOperateSetting;
    this.tvOperateSkip = tvOperateSkip;
    this.tvOperateSongBacking = tvOperateSongBacking;
    this.tvOperateSongNum = tvOperateSongNum;
    this.tvOperateSongOriginal = tvOperateSongOriginal;
    this.tvSingerName = tvSingerName;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor, which bind got by
   * casting the inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ViewKtvOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKtvOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // makes inflate return the layout's own root rather than parent, and bind needs that root.
    // Attaching is done by the next step instead.
    View root = inflater.inflate(R.layout.view_ktv_operate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen children in the order they are declared and stops at the first one that
   * is absent, so later ids are never checked in that call.
   */
  @NonNull
  public static ViewKtvOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which is how the code after the block knows which view was missing.
    missingId: {
      id = R.id.click_singer_avatar;
      // findChildViewById returns null when no descendant has this id. A view with the id but of
      // another class fails on this assignment with ClassCastException.
      View clickSingerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clickSingerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_singer_avatar;
      CircleImageView ivSingerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerAvatar == null) {
        break missingId;
      }

      id = R.id.layout_operate_song_model;
      LinearLayout layoutOperateSongModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperateSongModel == null) {
        break missingId;
      }

      id = R.id.svga_da_call;
      SVGAImageView svgaDaCall = ViewBindings.findChildViewById(rootView, id);
      if (svgaDaCall == null) {
        break missingId;
      }

      id = R.id.svga_order_song;
      SVGAImageView svgaOrderSong = ViewBindings.findChildViewById(rootView, id);
      if (svgaOrderSong == null) {
        break missingId;
      }

      id = R.id.svga_singer_avatar;
      SVGAImageView svgaSingerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaSingerAvatar == null) {
        break missingId;
      }

      id = R.id.tv_operate_next_song_name;
      AppCompatTextView tvOperateNextSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateNextSongName == null) {
        break missingId;
      }

      id = R.id.tv_operate_setting;
      SuperTextView tvOperateSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSetting == null) {
        break missingId;
      }

      id = R.id.tv_operate_skip;
      SuperTextView tvOperateSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSkip == null) {
        break missingId;
      }

      id = R.id.tv_operate_song_backing;
      AppCompatTextView tvOperateSongBacking = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSongBacking == null) {
        break missingId;
      }

      id = R.id.tv_operate_song_num;
      SuperTextView tvOperateSongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSongNum == null) {
        break missingId;
      }

      id = R.id.tv_operate_song_original;
      AppCompatTextView tvOperateSongOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSongOriginal == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      AppCompatTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. Casting rootView to ConstraintLayout
      // throws ClassCastException if the layout's root is another class.
      return new ViewKtvOperateBinding((ConstraintLayout) rootView, clickSingerAvatar,
          ivSingerAvatar, layoutOperateSongModel, svgaDaCall, svgaOrderSong, svgaSingerAvatar,
          tvOperateNextSongName, tvOperateSetting, tvOperateSkip, tvOperateSongBacking,
          tvOperateSongNum, tvOperateSongOriginal, tvSingerName);
    }
    // Example: if tv_operate_skip is absent, the first eight lookups succeed and id is left as
    // R.id.tv_operate_skip. getResourceName then returns a full name of the form
    // package:id/tv_operate_skip, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
