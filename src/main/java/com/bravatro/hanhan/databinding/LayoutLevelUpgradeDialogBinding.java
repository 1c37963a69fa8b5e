/*
 * Holds typed references to the root ConstraintLayout of the level-upgrade dialog layout and to
 * its four child views, so callers reach them without repeated lookups. Callers get an instance
 * either from inflate, which creates the view tree from R.layout.layout_level_upgrade_dialog and
 * hands it to bind, or from bind directly on a tree that is already inflated. bind resolves every
 * child before it calls the constructor, so an instance returned by bind never holds a null view.
 * A missing child ends in an exception that names its id.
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

public final class LayoutLevelUpgradeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avAvatar;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView tvNick;

  public LayoutLevelUpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avAvatar, @NonNull ImageView ivDialogBg,
      @NonNull ImageView ivLevelIcon, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.ivDialogBg = ivDialogBg;
    this.ivLevelIcon = ivLevelIcon;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // always done below by hand. When attachToParent is true, a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_level_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelUpgradeDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.av_avatar;
      CircleImageView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dialog_bg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new LayoutLevelUpgradeDialogBinding((ConstraintLayout) rootView, avAvatar, ivDialogBg,
          ivLevelIcon, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
