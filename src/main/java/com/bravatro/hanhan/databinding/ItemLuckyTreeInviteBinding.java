/*
 * View binding for the lucky tree invite item: two avatars, an icon, an invite image, a nickname
 * and a title inside a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind. bind finds six children by id in a fixed order and throws on the first one missing. The
 * root is exposed both as rootView and as vgRoot.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemLuckyTreeInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ShapeableImageView ivTargetAvatar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  public ItemLuckyTreeInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivIcon, @NonNull ImageView ivInvite,
      @NonNull ShapeableImageView ivTargetAvatar, @NonNull TextView tvNick,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivInvite = ivInvite;
    this.ivTargetAvatar = ivTargetAvatar;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyTreeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyTreeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always gets the item root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lucky_tree_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in a fixed order. For example, with iv_invite and tv_nick both absent, only
   * iv_invite is reported because it comes first.
   */
  @NonNull
  public static ItemLuckyTreeInviteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Breaking out skips the return and falls through to the exception; reaching the return means
    // all six children were found.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_target_avatar;
      ShapeableImageView ivTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vgRoot is the root itself, so it needs no lookup and cannot be the missing id.
      ConstraintLayout vgRoot = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout throws ClassCastException at the cast.
      return new ItemLuckyTreeInviteBinding((ConstraintLayout) rootView, ivAvatar, ivIcon, ivInvite,
          ivTargetAvatar, tvNick, tvTitle, vgRoot);
    }
    // getResourceName turns the id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
