/*
 * Wraps the item_mute_words layout, whose root is a ConstraintLayout, and holds references to a
 * CircleImageView, an ImageView and two TextViews. inflate always produces a fresh view,
 * optionally attaches it to a parent, and hands it to bind. bind resolves the four children by id
 * and throws a NullPointerException naming the first id that is not present.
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
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemMuteWordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemove;

  public ItemMuteWordsBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivImage,
      @NonNull ImageView ivRole, @NonNull TextView tvNick, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRole = ivRole;
    this.tvNick = tvNick;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuteWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuteWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mute_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuteWordsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: iv_image, iv_role, tv_nick, tv_remove. id always holds the one
    // being checked, so a break reports exactly that view.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemMuteWordsBinding((ConstraintLayout) rootView, ivImage, ivRole, tvNick,
          tvRemove);
    }
    // Converts the missing numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
