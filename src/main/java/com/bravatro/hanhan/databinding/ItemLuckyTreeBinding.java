/*
 * View binding for the lucky tree record item: two avatars, an icon, two nicknames, a title and
 * two date texts inside a ConstraintLayout root. inflate builds the layout and hands its root to
 * bind. bind finds eight children by id in a fixed order and throws on the first one missing. The
 * root is exposed twice, as rootView and as vgRoot.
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

public final class ItemLuckyTreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivTargetAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDiff;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTargetNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the same object as rootView; bind assigns it without any lookup.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  public ItemLuckyTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivIcon,
      @NonNull ShapeableImageView ivTargetAvatar, @NonNull TextView tvDate,
      @NonNull TextView tvDateDiff, @NonNull TextView tvNick, @NonNull TextView tvTargetNick,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivTargetAvatar = ivTargetAvatar;
    this.tvDate = tvDate;
    this.tvDateDiff = tvDateDiff;
    this.tvNick = tvNick;
    this.tvTargetNick = tvTargetNick;
    this.tvTitle = tvTitle;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind gets the item root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lucky_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in a fixed order. For example, if tv_date and tv_title are both absent, the
   * exception names tv_date because it is checked first.
   */
  @NonNull
  public static ItemLuckyTreeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Breaking out of this block skips the return and lands at the exception below.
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

      id = R.id.iv_target_avatar;
      ShapeableImageView ivTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_diff;
      TextView tvDateDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDiff == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_target_nick;
      TextView tvTargetNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vgRoot needs no lookup because it is the root itself, so it can never be the missing id.
      ConstraintLayout vgRoot = (ConstraintLayout) rootView;

      // Both root arguments are the same view; a root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ItemLuckyTreeBinding((ConstraintLayout) rootView, ivAvatar, ivIcon, ivTargetAvatar,
          tvDate, tvDateDiff, tvNick, tvTargetNick, tvTitle, vgRoot);
    }
    // getResourceName converts the id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
