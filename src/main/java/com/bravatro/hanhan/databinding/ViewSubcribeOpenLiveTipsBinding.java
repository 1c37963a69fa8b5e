/*
 * Inflates view_subcribe_open_live_tips and exposes eight child views and the ConstraintLayout
 * root as final fields. inflate creates the view detached and adds it to the parent itself when
 * asked, then passes the root to bind. bind looks up each child by id in a fixed order. If any
 * lookup returns null, bind stops at that id and throws a NullPointerException naming the missing
 * resource, so a binding exists only once every field is found.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for view_subcribe_open_live_tips.
 */
public final class ViewSubcribeOpenLiveTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final SVGAImageView imgClick;

  @NonNull
  public final ImageView imgGuideClose;

  @NonNull
  public final ImageView imgRootBg;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ViewSubcribeOpenLiveTipsBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar, @NonNull ConstraintLayout clUserInfo, @NonNull SVGAImageView imgClick, @NonNull ImageView imgGuideClose, @NonNull ImageView imgRootBg, @NonNull ImageView imgTips, @NonNull TextView tvEnterRoom, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clUserInfo = clUserInfo;
    this.imgClick = imgClick;
    this.imgGuideClose = imgGuideClose;
    this.imgRootBg = imgRootBg;
    this.imgTips = imgTips;
    this.tvEnterRoom = tvEnterRoom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubcribeOpenLiveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubcribeOpenLiveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params, and makes inflate
    // return the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.view_subcribe_open_live_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubcribeOpenLiveTipsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each break skips the return at the end of the block and lands on the throw below. A
    // successful run always leaves through that return.
    missingId: {
      id = R.id.avatar;
      // The search covers only views below rootView. A null result means the layout has no view
      // with this id.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.img_click;
      SVGAImageView imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.img_guide_close;
      ImageView imgGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideClose == null) {
        break missingId;
      }

      id = R.id.img_root_bg;
      ImageView imgRootBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRootBg == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tv_enter_room;
      TextView tvEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes this layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewSubcribeOpenLiveTipsBinding((ConstraintLayout) rootView, avatar, clUserInfo, imgClick, imgGuideClose, imgRootBg, imgTips, tvEnterRoom, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
